/*
 * Connects a driver dashboard view model to the dashboard header. The header has a driver name
 * text view, a driver indicator image, and an included indicator binding that receives two
 * indicator values and sends clicks back to the view model. Four LiveData properties are observed
 * through registration slots 0, 1, 3 and 4, and each change sets its own dirty bit.
 * executeBindings re-reads only the properties whose own bit is set, or whose read is triggered by
 * the view-model bit 0x20 or the invalidate bit 0x40. The click listener is attached only in a
 * pass carrying 0x40, and clicks reach _internalCallbackOnClick, which calls the current view
 * model if one is set.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

public class ViewDiagnosticMalfunctionDashBindingImpl extends ViewDiagnosticMalfunctionDashBinding implements com.briratro.redbull.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the ConstraintLayout root, 1 the driver image, 2 the name text view,
        // and 3 the included view_diagnostic_malfunction_indicator layout attached under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_diagnostic_malfunction_indicator"},
            new int[] {3},
            new int[] {R.layout.view_diagnostic_malfunction_indicator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ViewDiagnosticMalfunctionDashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDiagnosticMalfunctionDashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 sizes the observer table for the five slots that
        // onFieldChange switches on.
        super(bindingComponent, root, 5
            , (com.briratro.redbull.databinding.ViewDiagnosticMalfunctionIndicatorBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the included indicator as contained, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.persistentEndIndicator);
        this.persistentIndicatorDriver.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.briratro.redbull.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, because the first pass it schedules attaches mCallback13
        // to the indicator root. The source id 1 is ignored by _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 replaces the all-ones initial value. On its own it passes every read mask
            // (0x7b, 0x61, 0x62, 0x68, 0x70) and the listener mask, so one invalidation re-reads
            // all four LiveData and reattaches the click listener.
            mDirtyFlags = 0x40L;
        }
        persistentEndIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included indicator binding also counts as pending here.
        if (persistentEndIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 matches the id setViewModel passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (15 == variableId) {
            setViewModel((com.briratro.redbull.viewmodel.DriverDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briratro.redbull.viewmodel.DriverDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each of the four read masks, so a new view model re-reads and
            // re-registers all four LiveData. updateLiveDataRegistration then drops the observers
            // on the old model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations only deliver changes while a lifecycle owner is set. Without this
        // call, the name and indicators keep the values read in the last pass. The owner is passed
        // on to the included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        persistentEndIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and slot 2
        // belongs to the included binding. Each handler answers true only when it set a bit;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDriverDiagnosticIndicator((androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator>) object, fieldId);
            case 2 :
                return onChangePersistentEndIndicator((com.briratro.redbull.databinding.ViewDiagnosticMalfunctionIndicatorBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDiagnosticIndicator((androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator>) object, fieldId);
            case 4 :
                return onChangeViewModelMalfunctionIndicator((androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDriverName, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData update reports. Bit 0x1 makes the
        // next pass re-read only the name, via mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverDiagnosticIndicator(androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator> ViewModelDriverDiagnosticIndicator, int fieldId) {
        // Sets 0x2, which only the 0x62 branch tests; that branch refreshes the tag, text, color
        // and enabled flag of the driver image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersistentEndIndicator(com.briratro.redbull.databinding.ViewDiagnosticMalfunctionIndicatorBinding PersistentEndIndicator, int fieldId) {
        // Sets 0x4, which no read mask contains (0x7b lacks it). The pass this schedules therefore
        // reads nothing from the view model and only re-executes the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiagnosticIndicator(androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator> ViewModelDiagnosticIndicator, int fieldId) {
        // Sets 0x8, which is tested by the 0x68 branch that feeds setDiagnosticIndicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMalfunctionIndicator(androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator> ViewModelMalfunctionIndicator, int fieldId) {
        // Sets 0x10, which is tested by the 0x70 branch that feeds setMalfunctionIndicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so LiveData callbacks arriving during the pass set
        // new bits for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briratro.redbull.viewmodel.DriverDashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelDriverNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDriverName = null;
        java.lang.String viewModelDriverDiagnosticIndicatorTag = null;
        androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator> viewModelDriverDiagnosticIndicator = null;
        int viewModelDriverDiagnosticIndicatorIndicatorInfoColor = 0;
        com.briratro.redbull.ui.models.diagnostic.IndicatorInfo viewModelDriverDiagnosticIndicatorIndicatorInfo = null;
        boolean viewModelDriverDiagnosticIndicatorEnabled = false;
        com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator viewModelDriverDiagnosticIndicatorValue = null;
        com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator viewModelDiagnosticIndicatorValue = null;
        androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator> viewModelDiagnosticIndicator = null;
        androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator> viewModelMalfunctionIndicator = null;
        com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator viewModelMalfunctionIndicatorValue = null;
        java.lang.String viewModelDriverDiagnosticIndicatorIndicatorInfoText = null;

        // 0x7b is the union of the four branch masks below, so a pass carrying only 0x4 skips
        // every view-model read.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Example: the name LiveData emits and flags become 0x1. 0x1 & 0x61 is non-zero while
            // 0x62, 0x68 and 0x70 give zero, so only the name is read and set.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverName
                        viewModelDriverName = viewModel.getDriverName();
                    }
                    // Called even when the view model or its LiveData is null, so a slot left over
                    // from a previous model is unregistered rather than kept.
                    updateLiveDataRegistration(0, viewModelDriverName);


                    if (viewModelDriverName != null) {
                        // read viewModel.driverName.getValue()
                        viewModelDriverNameValue = viewModelDriverName.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverDiagnosticIndicator
                        viewModelDriverDiagnosticIndicator = viewModel.getDriverDiagnosticIndicator();
                    }
                    updateLiveDataRegistration(1, viewModelDriverDiagnosticIndicator);


                    if (viewModelDriverDiagnosticIndicator != null) {
                        // read viewModel.driverDiagnosticIndicator.getValue()
                        viewModelDriverDiagnosticIndicatorValue = viewModelDriverDiagnosticIndicator.getValue();
                    }


                    // A null indicator value leaves enabled false, tag null, text null and color
                    // 0. These defaults are still written to the driver image below.
                    if (viewModelDriverDiagnosticIndicatorValue != null) {
                        // read viewModel.driverDiagnosticIndicator.getValue().enabled
                        viewModelDriverDiagnosticIndicatorEnabled = viewModelDriverDiagnosticIndicatorValue.getEnabled();
                        // read viewModel.driverDiagnosticIndicator.getValue().indicatorInfo
                        viewModelDriverDiagnosticIndicatorIndicatorInfo = viewModelDriverDiagnosticIndicatorValue.getIndicatorInfo();
                        // read viewModel.driverDiagnosticIndicator.getValue().tag
                        viewModelDriverDiagnosticIndicatorTag = viewModelDriverDiagnosticIndicatorValue.getTag();
                    }


                    if (viewModelDriverDiagnosticIndicatorIndicatorInfo != null) {
                        // read viewModel.driverDiagnosticIndicator.getValue().indicatorInfo.text
                        viewModelDriverDiagnosticIndicatorIndicatorInfoText = viewModelDriverDiagnosticIndicatorIndicatorInfo.getText();
                        // read viewModel.driverDiagnosticIndicator.getValue().indicatorInfo.color
                        viewModelDriverDiagnosticIndicatorIndicatorInfoColor = viewModelDriverDiagnosticIndicatorIndicatorInfo.getColor();
                    }
            }
            // With no view model, the included indicator receives null for the diagnostic
            // indicator.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diagnosticIndicator
                        viewModelDiagnosticIndicator = viewModel.getDiagnosticIndicator();
                    }
                    updateLiveDataRegistration(3, viewModelDiagnosticIndicator);


                    if (viewModelDiagnosticIndicator != null) {
                        // read viewModel.diagnosticIndicator.getValue()
                        viewModelDiagnosticIndicatorValue = viewModelDiagnosticIndicator.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.malfunctionIndicator
                        viewModelMalfunctionIndicator = viewModel.getMalfunctionIndicator();
                    }
                    updateLiveDataRegistration(4, viewModelMalfunctionIndicator);


                    if (viewModelMalfunctionIndicator != null) {
                        // read viewModel.malfunctionIndicator.getValue()
                        viewModelMalfunctionIndicatorValue = viewModelMalfunctionIndicator.getValue();
                    }
            }
        }
        // A null driver name leaves the text view empty.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDriverNameValue);
        }
        // Only invalidation carries 0x40, so the listener is set on the included root once per
        // invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.persistentEndIndicator.getRoot().setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.persistentEndIndicator.setDiagnosticIndicator(viewModelDiagnosticIndicatorValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.persistentEndIndicator.setMalfunctionIndicator(viewModelMalfunctionIndicatorValue);
        }
        // The tag and the text drawable both come from the driverDiagnosticIndicator value.
        // bindingText receives text, a pixel size read from diagnostic_malfunction_textSize on
        // each such pass, color and enabled together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.persistentIndicatorDriver.setTag(viewModelDriverDiagnosticIndicatorTag);
            com.telmera.eld.ui.binding.TextDrawableBindingAdapterKt.bindingText(this.persistentIndicatorDriver, viewModelDriverDiagnosticIndicatorIndicatorInfoText, this.persistentIndicatorDriver.getResources().getDimension(com.briratro.redbull.R.dimen.diagnostic_malfunction_textSize), viewModelDriverDiagnosticIndicatorIndicatorInfoColor, viewModelDriverDiagnosticIndicatorEnabled);
        }
        // The included binding is executed at the end of each pass, so the indicator values set
        // above are rendered now.
        executeBindingsOn(persistentEndIndicator);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.briratro.redbull.viewmodel.DriverDashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local above, so a setViewModel(null) after this check cannot
        // make the call below fail.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click made while no view model is set does nothing.
            viewModel.onMalfunctionIndicatorClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driverName
        flag 1 (0x2L): viewModel.driverDiagnosticIndicator
        flag 2 (0x4L): persistentEndIndicator
        flag 3 (0x8L): viewModel.diagnosticIndicator
        flag 4 (0x10L): viewModel.malfunctionIndicator
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
