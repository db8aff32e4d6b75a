/*
 * Keeps a debug screen's views in step with a CycleChangeDebugViewModel and writes the switch
 * state back into it. Its Boolean LiveData sets whether the switch is checked and whether the
 * plain View and the radio group are shown. Its Integer LiveData checks the first radio button for
 * 1 and the second for 2. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind; executeBindings later reads those bits, re-registers the observers in slots 0 and 1,
 * and updates only the views whose inputs changed.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.briratro.redbull.viewmodel.CycleChangeDebugViewModel;

public class FragmentCycleChangeDebugBindingImpl extends FragmentCycleChangeDebugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private InverseBindingListener switchButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes. mViewModel is copied into a local so a
        // concurrent setViewModel cannot swap it between the null check and its use, and nothing
        // is written when the view model or its LiveData is null. setValue fires the observer,
        // which sets bit 0 and causes a rebind. The adapter's setChecked then finds the switch
        // already holds that value, so the two directions do not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.isCycleChangeDebugEnabled()
            //         is viewModel.isCycleChangeDebugEnabled().setValue(switchButton.isChecked())
            boolean callbackArg_0 = switchButton.isChecked();
            // localize variables for thread safety
            // viewModel
            CycleChangeDebugViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.isCycleChangeDebugEnabled()
                MutableLiveData<Boolean> viewModelIsCycleChangeDebugEnabled = viewModel.isCycleChangeDebugEnabled();
                if (viewModelIsCycleChangeDebugEnabled != null) {
                    viewModelIsCycleChangeDebugEnabled.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings fills a six-slot array: 0 is the root LinearLayout, 1 the switch, 2 the plain
     * View, 3 the radio group, and 4 and 5 the radio buttons.
     */
    public FragmentCycleChangeDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCycleChangeDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots: slot 0 holds the Boolean flag and slot 1
        // the proposed cycle, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views. setRootTag then ties this
        // binding to its root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.proposedCycleGroup.setTag(null);
        this.radioCycleOne.setTag(null);
        this.radioCycleTwo.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value. Bit 3
                // alone passes both the 0xd and 0xe masks, so every view is refreshed, and it is
                // the only bit that installs the switch listener.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Id 15 is the viewModel variable, the same id setViewModel notifies. Any other id changes
        // nothing and returns false.
        if (15 == variableId) {
            setViewModel((com.briratro.redbull.viewmodel.CycleChangeDebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: both observers are dropped and the defaults false and 0 are bound, which
     * hides the View and the radio group and unchecks every button. Bit 2 falls in both masks, so
     * both LiveData values are re-read.
     */
    public void setViewModel(@Nullable com.briratro.redbull.viewmodel.CycleChangeDebugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 is the Boolean
        // LiveData and slot 1 the Integer LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCycleChangeDebugEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProposedRuleCycle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCycleChangeDebugEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCycleChangeDebugEnabled, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets bit 0. Returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProposedRuleCycle(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProposedRuleCycle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views
        // update then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProposedRuleCycleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProposedRuleCycle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCycleChangeDebugEnabled = null;
        java.lang.Boolean viewModelIsCycleChangeDebugEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCycleChangeDebugEnabledGetValue = false;
        int viewModelIsCycleChangeDebugEnabledViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProposedRuleCycleGetValue = 0;
        com.briratro.redbull.viewmodel.CycleChangeDebugViewModel viewModel = mViewModel;
        boolean viewModelProposedRuleCycleInt1 = false;
        boolean viewModelProposedRuleCycleInt2 = false;

        // 0xd covers bits 0, 2 and 3, and 0xe covers bits 1, 2 and 3. For example, flags 0x2,
        // where only the cycle changed, skip the Boolean branch and update just the radio buttons.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCycleChangeDebugEnabled
                    viewModelIsCycleChangeDebugEnabled = viewModel.isCycleChangeDebugEnabled();
                }
                // Registering null removes the observer held in slot 0, so a replaced LiveData
                // stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsCycleChangeDebugEnabled);

                // safeUnbox turns a null Boolean into false, so an unset flag leaves the switch
                // unchecked and hides the View and the radio group.
                if (viewModelIsCycleChangeDebugEnabled != null) {
                    // read viewModel.isCycleChangeDebugEnabled.getValue()
                    viewModelIsCycleChangeDebugEnabledGetValue = viewModelIsCycleChangeDebugEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCycleChangeDebugEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCycleChangeDebugEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCycleChangeDebugEnabledGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCycleChangeDebugEnabledGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCycleChangeDebugEnabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsCycleChangeDebugEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCycleChangeDebugEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.proposedRuleCycle
                    viewModelProposedRuleCycle = viewModel.getProposedRuleCycle();
                }
                updateLiveDataRegistration(1, viewModelProposedRuleCycle);

                // safeUnbox turns null into 0. A value of 2 gives false for the first button and
                // true for the second, while 0, null or any value other than 1 or 2 leaves both
                // unchecked.
                if (viewModelProposedRuleCycle != null) {
                    // read viewModel.proposedRuleCycle.getValue()
                    viewModelProposedRuleCycleGetValue = viewModelProposedRuleCycle.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.proposedRuleCycle.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProposedRuleCycleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProposedRuleCycleGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.proposedRuleCycle.getValue())) == (1)
                viewModelProposedRuleCycleInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelProposedRuleCycleGetValue) == (1);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.proposedRuleCycle.getValue())) == (2)
                viewModelProposedRuleCycleInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelProposedRuleCycleGetValue) == (2);
            }
        }

            // The same masks gate both computing and applying the values, so the false and 0
            // defaults of a skipped branch are never pushed to the views.
            if((dirtyFlags & 0xdL) != 0) {

                this.mboundView2.setVisibility(viewModelIsCycleChangeDebugEnabledViewVISIBLEViewGONE);
                this.proposedCycleGroup.setVisibility(viewModelIsCycleChangeDebugEnabledViewVISIBLEViewGONE);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCycleChangeDebugEnabledGetValue);
            }
            if((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCycleOne, viewModelProposedRuleCycleInt1);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCycleTwo, viewModelProposedRuleCycleInt2);
            }
            if((dirtyFlags & 0x8L) != 0) {

                // Passing null as the ordinary OnCheckedChangeListener leaves only the inverse
                // listener reporting checked changes.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchButtonandroidCheckedAttrChanged);
            }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCycleChangeDebugEnabled
        flag 1 (0x2L): viewModel.proposedRuleCycle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isCycleChangeDebugEnabled == true ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isCycleChangeDebugEnabled == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
