/*
 * Binds a diagnostic pending-data object to a vertical list of seven included title/value rows.
 * The constructor maps the root LinearLayout and seven item_app_data child bindings, then
 * invalidates everything so the first executeBindings pass writes both the fixed titles and the
 * current values. setPendingData marks only the value bit, so later passes refresh the seven
 * values without re-reading the title strings. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to the seven child bindings. executeBindingsOn then runs each
 * row at the end of every pass, so a row shows its new title or value in the same pass.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

/**
 * Slot order in the bindings array is fixed by sIncludes: index 0 is the root, and indexes 1 to 7
 * are the included rows in the order setIncludes lists them.
 */
public class ViewAppDataBindingImpl extends ViewAppDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the 8 passed to mapBindings. setIncludes attaches seven item_app_data
        // includes to slot 0 and assigns them slots 1 through 7, which is why the constructor
        // reads bindings[1] to bindings[7] as ItemAppDataBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"item_app_data", "item_app_data", "item_app_data", "item_app_data", "item_app_data", "item_app_data", "item_app_data"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_app_data, R.layout.item_app_data, R.layout.item_app_data, R.layout.item_app_data, R.layout.item_app_data, R.layout.item_app_data, R.layout.item_app_data});
        // No view is looked up by id beyond the root and the seven includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.briratro.redbull.databinding.ItemAppDataBinding mboundView01;
    @NonNull
    private final com.briratro.redbull.databinding.ItemAppDataBinding mboundView02;
    @NonNull
    private final com.briratro.redbull.databinding.ItemAppDataBinding mboundView03;
    @NonNull
    private final com.briratro.redbull.databinding.ItemAppDataBinding mboundView04;
    @NonNull
    private final com.briratro.redbull.databinding.ItemAppDataBinding mboundView05;
    @NonNull
    private final com.briratro.redbull.databinding.ItemAppDataBinding mboundView06;
    @NonNull
    private final com.briratro.redbull.databinding.ItemAppDataBinding mboundView07;

    public ViewAppDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewAppDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped; setRootTag below then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.briratro.redbull.databinding.ItemAppDataBinding) bindings[1];
        // Registering each row as contained means a rebind requested by that row is scheduled
        // through this parent binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.briratro.redbull.databinding.ItemAppDataBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.briratro.redbull.databinding.ItemAppDataBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.briratro.redbull.databinding.ItemAppDataBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.briratro.redbull.databinding.ItemAppDataBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.briratro.redbull.databinding.ItemAppDataBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.briratro.redbull.databinding.ItemAppDataBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        setRootTag(root);
        // Runs last, once all seven child fields are assigned. It replaces the all-ones initial
        // dirty value with 0x2, which triggers the title block and, through the 0x3 mask, also the
        // value block on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: any pending 0x1 bit is absorbed, because 0x2 alone already
            // satisfies the 0x3 value mask.
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        // The children are invalidated first, so the rebind scheduled here finds them dirty as
        // well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. The children are checked outside
        // it, and the check stops at the first row with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id setPendingData passes to notifyPropertyChanged. Any other id leaves
        // state untouched and reports false.
        if (8 == variableId) {
            // A value of any other type fails here with ClassCastException.
            setPendingData((com.briratro.redbull.ui.models.diagnostic.DiagnosticPendingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingData(@Nullable com.briratro.redbull.ui.models.diagnostic.DiagnosticPendingData PendingData) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new object.
        this.mPendingData = PendingData;
        synchronized(this) {
            // OR keeps a title refresh (0x2) that may still be pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is pushed to every row so that all child bindings share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered: the constructor passes a count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a setPendingData arriving mid-pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pendingDataUploadTime = null;
        java.lang.String pendingDataCurrentStatus = null;
        long pendingDataStatuses = 0;
        long pendingDataAssignments = 0;
        long pendingDataEvents = 0;
        long pendingDataInspections = 0;
        com.briratro.redbull.ui.models.diagnostic.DiagnosticPendingData pendingData = mPendingData;
        java.lang.String pendingDataStatusesString = null;
        java.lang.String pendingDataAssignmentsString = null;
        java.lang.String pendingDataInspectionsString = null;
        java.lang.String pendingDataEventsString = null;
        java.lang.String pendingDataConnectTo = null;

        // 0x3 covers both a new pendingData and a full invalidation. Example: with pendingData
        // null, the four counts stay 0 and each row shows "0", while connectTo, currentStatus and
        // uploadTime are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pendingData != null) {
                    // read pendingData.uploadTime
                    pendingDataUploadTime = pendingData.getUploadTime();
                    // read pendingData.events
                    pendingDataEvents = pendingData.getEvents();
                    // read pendingData.assignments
                    pendingDataAssignments = pendingData.getAssignments();
                    // read pendingData.inspections
                    pendingDataInspections = pendingData.getInspections();
                    // read pendingData.connectTo
                    pendingDataConnectTo = pendingData.getConnectTo();
                    // read pendingData.currentStatus
                    pendingDataCurrentStatus = pendingData.getCurrentStatus();
                    // read pendingData.statuses
                    pendingDataStatuses = pendingData.getStatuses();
                }


                // read Long.toString(pendingData.statuses)
                pendingDataStatusesString = java.lang.Long.toString(pendingDataStatuses);
                // read Long.toString(pendingData.assignments)
                pendingDataAssignmentsString = java.lang.Long.toString(pendingDataAssignments);
                // read Long.toString(pendingData.inspections)
                pendingDataInspectionsString = java.lang.Long.toString(pendingDataInspections);
                // read Long.toString(pendingData.events)
                pendingDataEventsString = java.lang.Long.toString(pendingDataEvents);
        }
        // Titles come only from string resources and are refreshed only on invalidation, so a
        // setPendingData pass (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.diagnostic_app_data_current_connection));
            this.mboundView02.setTitle(getRoot().getResources().getString(R.string.diagnostic_app_data_current_status));
            this.mboundView03.setTitle(getRoot().getResources().getString(R.string.diagnostic_pending_status));
            this.mboundView04.setTitle(getRoot().getResources().getString(R.string.diagnostic_pending_assignment));
            this.mboundView05.setTitle(getRoot().getResources().getString(R.string.diagnostic_pending_inspections));
            this.mboundView06.setTitle(getRoot().getResources().getString(R.string.diagnostic_pending_event));
            this.mboundView07.setTitle(getRoot().getResources().getString(R.string.diagnostic_last_upload));
        }
        // Each row receives the value paired with the title set above it: connectTo,
        // currentStatus, the four counts as strings, then uploadTime.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setValue(pendingDataConnectTo);
            this.mboundView02.setValue(pendingDataCurrentStatus);
            this.mboundView03.setValue(pendingDataStatusesString);
            this.mboundView04.setValue(pendingDataAssignmentsString);
            this.mboundView05.setValue(pendingDataInspectionsString);
            this.mboundView06.setValue(pendingDataEventsString);
            this.mboundView07.setValue(pendingDataUploadTime);
        }
        // Rows are executed after their title and value setters, so they render what was just
        // assigned in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingData
        flag 1 (0x2L): null
    flag mapping end*/
}
