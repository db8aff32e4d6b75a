/*
 * Binds a DriverDashboardViewModel to the bottom bar. Four LiveData values control the confirm
 * button's visibility and enabled state, the finding-location view's visibility and the whole
 * root's visibility. The two buttons forward clicks to onCancelClick and onConfirmClick.
 * mDirtyFlags is the shared state: bits 0x1 to 0x8 stand for the four LiveData, 0x10 for the view
 * model and 0x20 for a full refresh. A setter call or a LiveData change sets bits and schedules
 * executeBindings, which re-registers observers on the LiveData it reads and updates only the view
 * properties whose bits are set.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewDrivingDashBottomBindingImpl extends ViewDrivingDashBottomBinding implements com.briratro.redbull.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;

    public ViewDrivingDashBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root ConstraintLayout, the cancel button, the confirm button and
        // the finding-location layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDrivingDashBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per LiveData. They are numbered 0 to 3 to match
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.findingLocationView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.briratro.redbull.generated.callback.OnClickListener(this, 1);
        // Both listeners use this binding as the target and differ only by source id: 1 goes to
        // cancel and 2 to confirm in _internalCallbackOnClick. They are attached to the buttons on
        // the first binding pass.
        mCallback17 = new com.briratro.redbull.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet it appears in each read mask (0x31, 0x32, 0x34, 0x38) and
                // in the listener mask. For example, 0x20 & 0x31 is 0x20, so every LiveData is
                // read and both listeners are attached.
                mDirtyFlags = 0x20L;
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
        // Id 15 is the view model. Any other id returns false so the caller knows the variable is
        // not in this layout.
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
            // Bit 0x10 is included in all four read masks, so a new view model causes every
            // LiveData to be fetched again and its observer moved to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmCancelContentVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmButtonActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFindingLocationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelConfirmButtonVisibility, int fieldId) {
        // Only field id 0, the whole-value change reported for a LiveData update, marks the slot
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmCancelContentVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelConfirmCancelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler works the same way as the other three, but for the Boolean LiveData in slot 2,
     * which sets bit 0x4.
     */
    private boolean onChangeViewModelConfirmButtonActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConfirmButtonActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFindingLocationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFindingLocationVisibility, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared together under the lock. A change that arrives during
            // binding then sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // When the view model, a LiveData or its value is null, safeUnbox gives 0 or false.
        // Visibility 0 is View.VISIBLE, and false disables the confirm button.
        int viewModelConfirmCancelContentVisibilityGetValueViewVisible = 0;
        com.briratro.redbull.viewmodel.DriverDashboardViewModel viewModel = mViewModel;
        java.lang.Integer intViewModelFindingLocationVisibilityGetValue = null;
        boolean viewModelConfirmButtonActiveGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmButtonVisibility = null;
        int viewModelFindingLocationVisibilityGetValueViewVisible = 0;
        int viewModelConfirmButtonVisibilityGetValueViewVisible = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmButtonActive = null;
        java.lang.Integer intViewModelConfirmCancelContentVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmCancelContentVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFindingLocationVisibility = null;
        java.lang.Integer intViewModelConfirmButtonVisibilityGetValue = null;
        java.lang.Boolean boolViewModelConfirmButtonActiveGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The mask 0x31 combines confirm-visibility 0x1, view model 0x10 and full refresh
            // 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmButtonVisibility
                        viewModelConfirmButtonVisibility = viewModel.getConfirmButtonVisibility();
                    }
                    // This call runs even when the view model is null, so the observer on slot 0
                    // is moved to the current LiveData or removed. Later changes then arrive
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelConfirmButtonVisibility);


                    if (viewModelConfirmButtonVisibility != null) {
                        // read viewModel.confirmButtonVisibility.getValue()
                        intViewModelConfirmButtonVisibilityGetValue = viewModelConfirmButtonVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmButtonVisibility.getValue())
                viewModelConfirmButtonVisibilityGetValueViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(intViewModelConfirmButtonVisibilityGetValue);
            }
            // The mask 0x32 is bit 0x2 plus the view-model and refresh bits; its result drives the
            // root layout's visibility below.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCancelContentVisibility
                        viewModelConfirmCancelContentVisibility = viewModel.getConfirmCancelContentVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelConfirmCancelContentVisibility);


                    if (viewModelConfirmCancelContentVisibility != null) {
                        // read viewModel.confirmCancelContentVisibility.getValue()
                        intViewModelConfirmCancelContentVisibilityGetValue = viewModelConfirmCancelContentVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmCancelContentVisibility.getValue())
                viewModelConfirmCancelContentVisibilityGetValueViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(intViewModelConfirmCancelContentVisibilityGetValue);
            }
            // The mask 0x34 covers confirmButtonActive. A null value unboxes to false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmButtonActive
                        viewModelConfirmButtonActive = viewModel.getConfirmButtonActive();
                    }
                    updateLiveDataRegistration(2, viewModelConfirmButtonActive);


                    if (viewModelConfirmButtonActive != null) {
                        // read viewModel.confirmButtonActive.getValue()
                        boolViewModelConfirmButtonActiveGetValue = viewModelConfirmButtonActive.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmButtonActive.getValue())
                viewModelConfirmButtonActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(boolViewModelConfirmButtonActiveGetValue);
            }
            // The mask 0x38 covers findingLocationVisibility, which is registered in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.findingLocationVisibility
                        viewModelFindingLocationVisibility = viewModel.getFindingLocationVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelFindingLocationVisibility);


                    if (viewModelFindingLocationVisibility != null) {
                        // read viewModel.findingLocationVisibility.getValue()
                        intViewModelFindingLocationVisibilityGetValue = viewModelFindingLocationVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.findingLocationVisibility.getValue())
                viewModelFindingLocationVisibilityGetValueViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(intViewModelFindingLocationVisibilityGetValue);
            }
        }
        // The listeners never change, so they are attached only on a full refresh and not on each
        // data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancelButton.setOnClickListener(mCallback16);
            this.confirmButton.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.confirmButton.setEnabled(viewModelConfirmButtonActiveGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.confirmButton.setVisibility(viewModelConfirmButtonVisibilityGetValueViewVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.findingLocationView.setVisibility(viewModelFindingLocationVisibilityGetValueViewVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This hides or shows the whole root layout, including both buttons and the
            // finding-location view, regardless of their own visibility settings.
            this.rootLayout.setVisibility(viewModelConfirmCancelContentVisibilityGetValueViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with. With a null view model the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.briratro.redbull.viewmodel.DriverDashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.briratro.redbull.viewmodel.DriverDashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmButtonVisibility
        flag 1 (0x2L): viewModel.confirmCancelContentVisibility
        flag 2 (0x4L): viewModel.confirmButtonActive
        flag 3 (0x8L): viewModel.findingLocationVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
