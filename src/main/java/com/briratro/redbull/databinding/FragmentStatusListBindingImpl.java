/*
 * Concrete binding for the status list layout. Its only moving part is the included event list
 * header. The constructor maps eight slots, passes them to the parent in its parameter order and
 * registers the header as a contained binding. Invalidation, pending checks, lifecycle owner
 * changes and execution are each passed on to the header. A change reported by the header sets a
 * dirty bit, so the next rebind runs the header's bindings.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

public class FragmentStatusListBindingImpl extends FragmentStatusListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. Slot 1, the listHeader FrameLayout, holds one include of
        // event_list_header, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"event_list_header"},
            new int[] {2},
            new int[] {R.layout.event_list_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views take slots 3 to 7. Slot 0 is the root, which becomes statusListParent.
        sViewsWithIds.put(R.id.edit_log_button, 3);
        sViewsWithIds.put(R.id.view_flipper, 4);
        sViewsWithIds.put(R.id.status_log_list, 5);
        sViewsWithIds.put(R.id.status_list_empty, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
    }
    /**
     * Starts with every bit set, so a rebind counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public FragmentStatusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStatusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field: the included header, watched as local field 0. Slots are
        // reordered to fit the parent's parameters, for example slot 0 goes to statusListParent
        // and slot 7 to pbLoading.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.briratro.redbull.databinding.EventListHeaderBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Makes the header a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.eventListHeader);
        this.listHeader.setTag(null);
        this.statusListParent.setTag(null);
        setRootTag(root);
        // Runs last, after every field and tag is set, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is kept for a change reported by the header.
                // The header keeps its own flags, so it is invalidated too.
                mDirtyFlags = 0x2L;
        }
        eventListHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are 0.
        if (eventListHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the header observes with the same lifecycle.
        eventListHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEventListHeader((com.briratro.redbull.databinding.EventListHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventListHeader(com.briratro.redbull.databinding.EventListHeaderBinding EventListHeader, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 and returning true tells the base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs. This binding has no expressions of its
            // own, so its only work is the header's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(eventListHeader);
    }
}
