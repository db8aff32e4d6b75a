/*
 * Connects the feature-control views to a FeatureControlViewModel. Four Boolean StateFlows from
 * the model set the checked state of four switches, and three of those switches send user toggles
 * back to the model. Changes are kept as bits in mDirtyFlags: invalidateAll, setViewModel and
 * onFieldChange set them, and executeBindings uses them up by re-reading only the flows whose own
 * bit, model bit or full-invalidate bit is set. Each flow is registered as local field 0 to 3, so
 * its emissions come back through onFieldChange with that index. Toggles arrive in
 * _internalCallbackOnCheckedChanged, which routes them by source id to the model's handler
 * methods.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.briratro.redbull.R;
import com.briratro.redbull.generated.callback.OnCheckedChangeListener;

public class FragmentFeatureControlBindingImpl extends FragmentFeatureControlBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that are looked up by id to their slot in the bindings array. Slots 0 to
        // 4, the root and the four switches, are not listed here and are found by their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismissDetail, 5);
        sViewsWithIds.put(R.id.txtLimitPacket, 6);
        sViewsWithIds.put(R.id.btnStartPacketListen, 7);
        sViewsWithIds.put(R.id.intermediateLogContainer, 8);
        sViewsWithIds.put(R.id.intermediateLogSchedule, 9);
        sViewsWithIds.put(R.id.intermediateLogInterval, 10);
        sViewsWithIds.put(R.id.intermediateLogUpdateBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    /**
     * mCallback3, mCallback4 and mCallback5 carry source ids 1, 2 and 3. They are attached to the
     * leak-canary, logs-v2 and intermediate-log switches, and _internalCallbackOnCheckedChanged
     * switches on that id.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public FragmentFeatureControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root, the four tagged switches and the seven
        // views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFeatureControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, one for each StateFlow registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        // Clears the tags that were used to find these views. setRootTag then attaches this
        // binding to the root, so DataBindingUtil.getBinding can find it from that view.
        this.dismissLockscreenSwitch.setTag(null);
        this.intermediateLog.setTag(null);
        this.leakCanarySwitchMaterial.setTag(null);
        this.logsV2SwitchMaterial.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnCheckedChangeListener(this, 2);
        mCallback5 = new OnCheckedChangeListener(this, 3);
        mCallback3 = new OnCheckedChangeListener(this, 1);
        // Sets the full-invalidate bit, so the first binding pass reads every flow and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every read mask includes it. After invalidateAll, 0x20
                // & 0x31, 0x32, 0x34 and 0x38 are all non-zero, so all four flows are read and all
                // four switches are set. Bit 0x20 alone also attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: viewModel variable id
        if (15 == variableId) {
            setViewModel((com.briratro.redbull.viewmodel.FeatureControlViewModel) variable);
        }
        else {
            // Any other id is reported as not handled rather than rejected.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.briratro.redbull.viewmodel.FeatureControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four per-flow masks, so a new model, or null, makes each flow be
            // re-read and re-registered. The listener bit 0x20 is not set, because the callbacks
            // read mViewModel at the moment they fire.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 15 changed, before the rebind is
        // requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateStateFlowRegistration in executeBindings.
        // Indexes 0 to 3 are the intermediate-log, status-packet, logs-v2 and leak-canary flows,
        // and any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntermediateLogEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusPacketEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUiLogsV2State((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUiLeakCanaryState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntermediateLogEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIntermediateLogEnabled, int fieldId) {
        // fieldId 0 is the whole-value change that a StateFlow emission reports. Returning true
        // makes the base class request a rebind, with bit 0x1 now set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusPacketEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelStatusPacketEnabled, int fieldId) {
        // Same as the handler above, using bit 0x2 for the status-packet flow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiLogsV2State(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelUiLogsV2State, int fieldId) {
        // Same pattern, using bit 0x4 for the logs-v2 flow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiLeakCanaryState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelUiLeakCanaryState, int fieldId) {
        // Same pattern, using bit 0x8 for the leak-canary flow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briratro.redbull.viewmodel.FeatureControlViewModel viewModel = mViewModel;
        boolean viewModelStatusPacketEnabledValue = false;
        boolean viewModelIntermediateLogEnabledValue = false;
        boolean viewModelUiLeakCanaryStateValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIntermediateLogEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelStatusPacketEnabled = null;
        boolean viewModelUiLogsV2StateValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelUiLogsV2State = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelUiLeakCanaryState = null;

        // Example: a logs-v2 emission leaves dirtyFlags at 0x4. Among the read masks only 0x34
        // matches, so only that flow is re-read, and below only logsV2SwitchMaterial is set, with
        // the listeners left alone.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Read when this flow changed (0x1), the model changed (0x10) or invalidateAll ran
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.intermediateLogEnabled()
                    viewModelIntermediateLogEnabled = viewModel.getIntermediateLogEnabled();
                }
                // Re-registers local field 0 on the flow the model now returns, replacing any
                // earlier one. With no model the flow is null and the registration is dropped.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIntermediateLogEnabled);
                // safeUnbox turns a missing model, a missing flow or a null value into false.
                viewModelIntermediateLogEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIntermediateLogEnabled != null ? viewModelIntermediateLogEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusPacketEnabled()
                    viewModelStatusPacketEnabled = viewModel.getStatusPacketEnabled();
                }
                // Local field 1 must match the index that onFieldChange routes to the
                // status-packet handler.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelStatusPacketEnabled);
                viewModelStatusPacketEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusPacketEnabled != null ? viewModelStatusPacketEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiLogsV2State
                    viewModelUiLogsV2State = viewModel.getUiLogsV2State();
                }
                // Local field 2, the logs-v2 flow, under bit 0x4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUiLogsV2State);
                viewModelUiLogsV2StateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiLogsV2State != null ? viewModelUiLogsV2State.getValue() : null);
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiLeakCanaryState
                    viewModelUiLeakCanaryState = viewModel.getUiLeakCanaryState();
                }
                // Local field 3, the leak-canary flow, under bit 0x8.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelUiLeakCanaryState);
                viewModelUiLeakCanaryStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiLeakCanaryState != null ? viewModelUiLeakCanaryState.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // dismissLockscreenSwitch follows statusPacketEnabled one way only. No listener is
            // attached to it, so user toggles on it never reach the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dismissLockscreenSwitch, viewModelStatusPacketEnabledValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setChecked only changes the switch when its state differs. On the first pass this
            // runs before the listener is attached below, so the initial value does not reach
            // onIntermediateLogIntervalEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.intermediateLog, viewModelIntermediateLogEnabledValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full-invalidate pass. The null inverse listeners
            // mean there is no two-way binding, so the model learns of toggles only through the
            // callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.intermediateLog, mCallback5, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.leakCanarySwitchMaterial, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.logsV2SwitchMaterial, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This and the logs-v2 update run after their listeners are attached. A flow value
            // that flips one of these switches therefore also calls the matching model handler
            // with that value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.leakCanarySwitchMaterial, viewModelUiLeakCanaryStateValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.logsV2SwitchMaterial, viewModelUiLogsV2StateValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.briratro.redbull.viewmodel.FeatureControlViewModel viewModel = mViewModel;



        // Source ids 1, 2 and 3 come from mCallback3, mCallback4 and mCallback5. The null check
        // and the call use the same local copy of the model, and a toggle made while no model is
        // set is dropped.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // callbackArg_1 is the switch's new checked state.
                    viewModel.onLogsV2SwitchCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIntermediateLogIntervalEnabled(callbackArg_1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLeakCanarySwitchCheckedChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.intermediateLogEnabled
        flag 1 (0x2L): viewModel.statusPacketEnabled
        flag 2 (0x4L): viewModel.uiLogsV2State
        flag 3 (0x8L): viewModel.uiLeakCanaryState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
