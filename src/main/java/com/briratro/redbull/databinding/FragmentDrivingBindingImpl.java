/*
 * Concrete binding for the driving layout: maps the inflated tree into an indexed array and feeds
 * the DrivingViewModel's two diagnostic LiveData values into the included malfunction-indicator
 * binding. A dirty mask records what changed: setViewModel, LiveData callbacks and invalidateAll
 * set bits and request a rebind. executeBindings snapshots and clears the mask under the lock and
 * recomputes only the outputs whose bits are set. A new view model sets 0x8, which re-reads both
 * LiveData, re-registers their observers and pushes both values to persistentIndicator. The
 * child's own pending bindings run last.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDrivingBindingImpl extends FragmentDrivingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills 20 slots. Slot 1 (persistentIndicatorContainer) includes the
        // malfunction-indicator layout, whose binding lands in slot 6.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"view_diagnostic_malfunction_indicator"},
            new int[] {6},
            new int[] { com.briratro.redbull.R.layout.view_diagnostic_malfunction_indicator});
        // Maps view ids to slots 4 to 19. Slots 0 to 3 are not listed and are found by the tags
        // the data-binding library places on bound views; the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briratro.redbull.R.id.simplified_dials, 4);
        sViewsWithIds.put(com.briratro.redbull.R.id.detailed_dials, 5);
        sViewsWithIds.put(com.briratro.redbull.R.id.status_label, 7);
        sViewsWithIds.put(com.briratro.redbull.R.id.status_indicator, 8);
        sViewsWithIds.put(com.briratro.redbull.R.id.idling_indicator, 9);
        sViewsWithIds.put(com.briratro.redbull.R.id.top_barrier, 10);
        sViewsWithIds.put(com.briratro.redbull.R.id.dials_switch_button, 11);
        sViewsWithIds.put(com.briratro.redbull.R.id.personal_use_label, 12);
        sViewsWithIds.put(com.briratro.redbull.R.id.unregulated_driving_label, 13);
        sViewsWithIds.put(com.briratro.redbull.R.id.yard_moves_label, 14);
        sViewsWithIds.put(com.briratro.redbull.R.id.bottom_barrier, 15);
        sViewsWithIds.put(com.briratro.redbull.R.id.footer, 16);
        sViewsWithIds.put(com.briratro.redbull.R.id.lock_label, 17);
        sViewsWithIds.put(com.briratro.redbull.R.id.change_status_label, 18);
        sViewsWithIds.put(com.briratro.redbull.R.id.change_status_button, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentDrivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an Object[20] indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDrivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observer slots used by onFieldChange. Each argument reads one slot, so
        // bottomBarrier comes from slot 15 and changeStatusButton from slot 19. The dials views in
        // slots 4 and 5 are wrapped in their own bindings only when present, otherwise null is
        // passed.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (bindings[5] != null) ? LockscreenDialsDetailedBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (com.briratro.redbull.databinding.ViewDiagnosticMalfunctionIndicatorBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (bindings[4] != null) ? LockscreenDialsSimplifiedBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the lookup tags on the four tagged views (slots 2, 0, 3 and 1) once the array has
        // captured them.
        this.linearLayout4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links persistentIndicator to this binding, so the child's rebind requests go through
        // this binding's requestRebind.
        setContainedBinding(this.persistentIndicator);
        this.persistentIndicatorContainer.setTag(null);
        // Tags the root with this binding, so later lookups of a binding from the view find this
        // instance.
        setRootTag(root);
        // Forces a full first pass, replacing the all-ones initial mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That loses nothing, because 0x10 is inside both masks
                // 0x1a and 0x1c, so the next pass reads both LiveData values anyway.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty state and must be invalidated separately.
        persistentIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (persistentIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 15 is accepted. Any other id returns false so the caller knows the
        // variable is not on this layout; a value of the wrong type throws ClassCastException in
        // the cast.
        boolean variableSet = true;
        // 15 is the view model's binding variable id
        if (15 == variableId) {
            setViewModel((com.briratro.redbull.viewmodel.DrivingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.briratro.redbull.viewmodel.DrivingViewModel ViewModel) {
        // Stored before the flag is set, so the pass triggered below reads the new model. Bit 0x8
        // lies in both 0x1a and 0x1c.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding as an Observable that property 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so its LiveData observation follows the same
        // lifecycle.
        persistentIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersistentIndicator((com.briratro.redbull.databinding.ViewDiagnosticMalfunctionIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDiagnosticIndicator((androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator>) object, fieldId);
            case 2 :
                return onChangeViewModelMalfunctionIndicator((androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersistentIndicator(com.briratro.redbull.databinding.ViewDiagnosticMalfunctionIndicatorBinding PersistentIndicator, int fieldId) {
        // fieldId 0 means the whole observed object changed; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiagnosticIndicator(androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator> ViewModelDiagnosticIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMalfunctionIndicator(androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator> ViewModelMalfunctionIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator viewModelDiagnosticIndicatorGetValue = null;
        com.briratro.redbull.viewmodel.DrivingViewModel viewModel = mViewModel;
        com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator viewModelMalfunctionIndicatorGetValue = null;
        androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator> viewModelMalfunctionIndicator = null;
        com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator viewModelDiagnosticIndicatorGetValue1 = null;
        androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator> viewModelDiagnosticIndicator = null;

        // 0x1e covers bits 1 to 4. Bit 0 alone skips the reads and reaches only executeBindingsOn
        // at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is diagnostic data, model or invalidate. For example, a diagnostic-only update
            // gives 0x2: 0x2 & 0x1a is non-zero, but 0x2 & 0x1c is 0, so the malfunction value is
            // neither re-read nor re-pushed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticIndicator
                        viewModelDiagnosticIndicator = viewModel.getDiagnosticIndicator();
                    }
                    // Registering slot 1 on every pass moves the observer onto the current model's
                    // LiveData; a null model passes null and drops the observer.
                    updateLiveDataRegistration(1, viewModelDiagnosticIndicator);


                    // A null model or LiveData leaves the value null, and that null is still
                    // pushed to the indicator below.
                    if (viewModelDiagnosticIndicator != null) {
                        // read viewModel.diagnosticIndicator.getValue()
                        viewModelDiagnosticIndicatorGetValue = viewModelDiagnosticIndicator.getValue();
                    }
                    viewModelDiagnosticIndicatorGetValue1 = viewModelDiagnosticIndicatorGetValue;
            }
            // 0x1c is malfunction data, model or invalidate, the mirror of the 0x1a branch using
            // slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.malfunctionIndicator
                        viewModelMalfunctionIndicator = viewModel.getMalfunctionIndicator();
                    }
                    updateLiveDataRegistration(2, viewModelMalfunctionIndicator);


                    if (viewModelMalfunctionIndicator != null) {
                        // read viewModel.malfunctionIndicator.getValue()
                        viewModelMalfunctionIndicatorGetValue = viewModelMalfunctionIndicator.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Guarded by the same mask as the read, so the setter runs exactly when the value was
            // recomputed.
            this.persistentIndicator.setDiagnosticIndicator(viewModelDiagnosticIndicatorGetValue1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.persistentIndicator.setMalfunctionIndicator(viewModelMalfunctionIndicatorGetValue);
        }
        // Runs the child's pending bindings now, so the indicator reflects the new values in this
        // same pass.
        executeBindingsOn(persistentIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): persistentIndicator
        flag 1 (0x2L): viewModel.diagnosticIndicator
        flag 2 (0x4L): viewModel.malfunctionIndicator
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
