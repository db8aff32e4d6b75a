/*
 * Binds the event list row layout for the default configuration: a static table gives each view ID
 * a slot, mapBindings fills an array with the root plus those views, and the private constructor
 * hands them to EventListRowBinding. No variables or observable fields are bound. The only state
 * is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears
 * under the instance lock.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.briratro.redbull.R;

public class EventListRowBindingImpl extends EventListRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view and the IDs take slots 1 to 20, so mapBindings is asked
        // for 21 entries. The casts in the private constructor index these same slot numbers, so
        // adding or moving a view means updating both places together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainRow, 1);
        sViewsWithIds.put(R.id.tvEventDate, 2);
        sViewsWithIds.put(R.id.tvEventType, 3);
        sViewsWithIds.put(R.id.expand_view, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.tvEventLocation, 6);
        sViewsWithIds.put(R.id.expandedInfo, 7);
        sViewsWithIds.put(R.id.tvComment, 8);
        sViewsWithIds.put(R.id.tvSequenceID, 9);
        sViewsWithIds.put(R.id.tvEventRecordStatus, 10);
        sViewsWithIds.put(R.id.tvEventCode, 11);
        sViewsWithIds.put(R.id.tvDiagnosticMalfunctionCodeLabel, 12);
        sViewsWithIds.put(R.id.tvDiagnosticMalfunctionCode, 13);
        sViewsWithIds.put(R.id.tvEventOdometer, 14);
        sViewsWithIds.put(R.id.tvEventEngineHours, 15);
        sViewsWithIds.put(R.id.tvEventOrigin, 16);
        sViewsWithIds.put(R.id.llTrailers, 17);
        sViewsWithIds.put(R.id.llShippingRefs, 18);
        sViewsWithIds.put(R.id.codriversLabel, 19);
        sViewsWithIds.put(R.id.llCodrivers, 20);
    }

    public EventListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the EventListRowBinding constructor's parameter order. For example,
     * slot 6 (tvEventLocation) goes to the TextView right after slot 15 (engine hours), and slot 0
     * is the root LinearLayout.
     */
    private EventListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[19]
            , (ImageView) bindings[4]
            , (GridLayout) bindings[7]
            , (Guideline) bindings[5]
            // this layout has no guideline2 to guideline5
            , null
            , null
            , null
            , null
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Once the views are mapped, the tag on parent is cleared and setRootTag stores this
        // binding on root so it can be found from the view. invalidateAll then queues the first
        // rebind.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * The layout declares no variables, so any ID is reported as set and nothing is stored.
     */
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
        // There is nothing to write to the views; clearing the flags is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs only after the super constructor returns, so the invalidateAll call in
     * the constructor body replaces the all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
