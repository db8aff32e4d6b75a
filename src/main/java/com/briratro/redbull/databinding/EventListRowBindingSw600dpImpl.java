/*
 * Binds the event list row layout used under the sw600dp qualifier, which adds guideline2 to
 * guideline5 and orders its views differently from EventListRowBindingImpl. The static ID table
 * fixes each view's slot, mapBindings fills a 25-entry array from the root, and the private
 * constructor casts those slots into EventListRowBinding's fields. Rebind state is a single
 * dirty-flag word guarded by the instance lock, and no variables or fields are bound.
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

public class EventListRowBindingSw600dpImpl extends EventListRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 24 go to the IDs, hence 25 in mapBindings. The
        // numbering differs from the default row: tvEventLocation is slot 3 here but slot 6 there,
        // so the constructor casts cannot be copied between the two classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainRow, 1);
        sViewsWithIds.put(R.id.tvEventDate, 2);
        sViewsWithIds.put(R.id.tvEventLocation, 3);
        sViewsWithIds.put(R.id.tvEventType, 4);
        sViewsWithIds.put(R.id.expand_view, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.expandedInfo, 11);
        sViewsWithIds.put(R.id.tvComment, 12);
        sViewsWithIds.put(R.id.tvSequenceID, 13);
        sViewsWithIds.put(R.id.tvEventRecordStatus, 14);
        sViewsWithIds.put(R.id.tvEventCode, 15);
        sViewsWithIds.put(R.id.tvDiagnosticMalfunctionCodeLabel, 16);
        sViewsWithIds.put(R.id.tvDiagnosticMalfunctionCode, 17);
        sViewsWithIds.put(R.id.tvEventOdometer, 18);
        sViewsWithIds.put(R.id.tvEventEngineHours, 19);
        sViewsWithIds.put(R.id.tvEventOrigin, 20);
        sViewsWithIds.put(R.id.llTrailers, 21);
        sViewsWithIds.put(R.id.llShippingRefs, 22);
        sViewsWithIds.put(R.id.codriversLabel, 23);
        sViewsWithIds.put(R.id.llCodrivers, 24);
    }

    public EventListRowBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * All five Guideline parameters get real views from slots 6 to 10, whereas the default row
     * passes null for the last four. Code in EventListRowBinding that uses guideline2 to
     * guideline5 has to allow for both cases.
     */
    private EventListRowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[23]
            , (ImageView) bindings[5]
            , (GridLayout) bindings[11]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            );
        // Tag handling and invalidateAll run after mapping, so the binding is attached to root and
        // a first rebind is queued.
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
            // Returns true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every ID is accepted and ignored.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones value lasts only until invalidateAll in the constructor body sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
