/*
 * Concrete binding for the status change list item. It collects the twelve views with ids, plus
 * the root, into an array by index and passes them to the parent constructor. A single dirty-flag
 * word tracks whether a rebind is pending. The layout declares no variables or observed fields, so
 * setVariable and onFieldChange change nothing, and executeBindings only clears the flag.
 * Construction marks everything dirty and requests a rebind, and the library later runs
 * executeBindings, which resets the flag.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

public class StatusChangeListItemBindingImpl extends StatusChangeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // table runs from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsed_container, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.no_connection, 4);
        sViewsWithIds.put(R.id.expanded_container, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.location, 7);
        sViewsWithIds.put(R.id.vehicle, 8);
        sViewsWithIds.put(R.id.trailers, 9);
        sViewsWithIds.put(R.id.shipping_references, 10);
        sViewsWithIds.put(R.id.co_drivers, 11);
        sViewsWithIds.put(R.id.comment, 12);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StatusChangeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at index 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StatusChangeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above. For example, coDrivers comes from slot 11 because
        // co_drivers was put at 11, and collapsedContainer from slot 1. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.gridlayout.widget.GridLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (androidx.gridlayout.widget.GridLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Index 0 holds the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then records this binding on
        // the root view so later lookups can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first frame sees a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for the whole layout. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock so the lock is not held while scheduling the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs binding. Clearing the flags makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
