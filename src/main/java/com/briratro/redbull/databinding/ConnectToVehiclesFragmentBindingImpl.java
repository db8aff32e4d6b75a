/*
 * Concrete binding for connect_to_vehicles_fragment, with no variables and no observed fields.
 * Construction maps the layout's views into an array, keeps the root ConstraintLayout, tags the
 * root and calls invalidateAll, which sets a dirty bit and requests a rebind. executeBindings only
 * clears the dirty flags, so a rebind changes nothing on screen. hasPendingBindings reports true
 * until that clearing happens.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConnectToVehiclesFragmentBindingImpl extends ConnectToVehiclesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ConnectToVehiclesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes and sViewsWithIds both null, mapBindings fills a one-slot array whose
        // index 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConnectToVehiclesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag stores this binding on the root, so a
        // later bind of the same view can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are written under the binding's lock because executeBindings and
        // hasPendingBindings read or reset them on the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store; the method returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass; afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
