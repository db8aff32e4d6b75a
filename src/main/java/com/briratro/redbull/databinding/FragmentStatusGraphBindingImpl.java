/*
 * Concrete binding for the status graph layout, which has no variables and no expressions. The
 * constructor maps the root and three id'd views into a four-slot array and hands them to the
 * parent constructor. After that, only a dirty flag is tracked: invalidateAll sets it and
 * schedules a rebind, and executeBindings just clears it. hasPendingBindings is therefore true
 * only between the two calls.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

public class FragmentStatusGraphBindingImpl extends FragmentStatusGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
        // four slots in all are passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sdc_header, 1);
        sViewsWithIds.put(R.id.status_log_graph_area, 2);
        sViewsWithIds.put(R.id.status_graph, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a pending rebind is reported from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1L;

    public FragmentStatusGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStatusGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are put into the parent's parameter order: slot 1 is sdcHeader, slot 3 statusGraph
        // and slot 2 statusLogGraphArea. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.briratro.redbull.ui.views.HosGraph) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole of the work.
            mDirtyFlags = 0;
        }
    }
}
