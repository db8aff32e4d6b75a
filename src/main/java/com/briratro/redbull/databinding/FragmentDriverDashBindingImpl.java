/*
 * Connects the driver dashboard layout to a DriverDashboardViewModel. It holds the layout's views
 * and two included sub-bindings, and it watches seventeen slots: fifteen LiveData values and the
 * two includes. When a watched slot changes, onFieldChange sets bit 1 << slot in mDirtyFlags and a
 * rebind is requested. executeBindings later takes and clears those bits, reads only the values
 * whose bits are set (or whose view model or full-rebind bit is set), and writes them to the
 * matching views. Two inverse listeners copy text the user types back into the view model's text
 * LiveData. The constructor must end with invalidateAll so the first pass sets every view and
 * attaches the text watchers.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briratro.redbull.R;

/**
 * Extends the layout's base binding, which declares the public view fields used here
 * (addLocationText, commentBox, the dial lists and others) and mViewModel; this class fills them
 * in and keeps them in step with the view model.
 */
public class FragmentDriverDashBindingImpl extends FragmentDriverDashBinding {

    /**
     * Tells mapBindings where the two included layouts are. The bottom confirm/cancel layout sits
     * in the view at slot 0 and is stored at slot 13. The diagnostic layout sits in the view at
     * slot 1 and is stored at slot 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their android:id rather than a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16, the same slot count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_driving_dash_bottom"},
            new int[] {13},
            new int[] {R.layout.view_driving_dash_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"view_diagnostic_malfunction_dash"},
            new int[] {14},
            new int[] {R.layout.view_diagnostic_malfunction_dash});
        sViewsWithIds = new android.util.SparseIntArray();
        // statusSelector goes in slot 15, the last of the 16. No expression touches it, so the
        // constructor only passes it to the base class and never clears its tag.
        sViewsWithIds.put(R.id.statusSelector, 15);
    }
    /**
     * Root of the layout, slot 0, which also hosts the bottom include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1; the parent view of the diagnostic include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * TextInputLayout at slot 10. It receives the comment input's error message and follows the
     * comment-views visibility flag.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    /**
     * Binding for the view at slot 12, made with a plain bind call. It is null when slot 12 held
     * no view, and nothing in this class uses it after construction.
     */
    @Nullable
    private final com.briratro.redbull.databinding.ViewDividerDashboardBinding mboundView11;
    /**
     * TextInputLayout at slot 7; it receives the location input's error message.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    /**
     * Slot 9. It shows the comment title and is shown and hidden together with mboundView10.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Two-way link for addLocationText. The text watcher attached in executeBindings calls
     * onChange after each edit, and onChange copies the field's current text into
     * viewModel.locationInput.text. mViewModel is read at the moment of the edit, so the listener
     * follows whatever view model is set at that time.
     */
    private androidx.databinding.InverseBindingListener addLocationTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLocationInput().getText()
            //         is viewModel.getLocationInput().getText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addLocationText);
            // localize variables for thread safety
            // viewModel.getLocationInput().getText()
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelLocationInputText = null;
            // viewModel
            com.briratro.redbull.viewmodel.DriverDashboardViewModel viewModel = mViewModel;
            // viewModel.getLocationInput()
            com.solnotro.eld.ui.input.TextFieldInput viewModelLocationInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Each link of the chain is checked for null. A missing view model, input or text
            // LiveData silently drops the edit instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLocationInput = viewModel.getLocationInput();

                if (viewModelLocationInput != null) {
                    viewModelLocationInputText = viewModelLocationInput.getText();

                    // setValue makes the text LiveData emit, which sets bit 0x2000 and schedules a
                    // rebind. setText then finds the view already holding this text and leaves it
                    // alone, so the edit does not echo back into the field.
                    if (viewModelLocationInputText != null) {
                        // read viewModel.getLocationInput().getText()
                        viewModelLocationInputText.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Two-way link for commentBox, built the same way as the location listener but writing into
     * viewModel.commentInput.text.
     */
    private androidx.databinding.InverseBindingListener commentBoxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCommentInput().getText()
            //         is viewModel.getCommentInput().getText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentBox);
            // localize variables for thread safety
            // viewModel.getCommentInput().getText()
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCommentInputText = null;
            // viewModel.getCommentInput()
            com.solnotro.eld.ui.input.TextFieldInput viewModelCommentInput = null;
            // viewModel
            com.briratro.redbull.viewmodel.DriverDashboardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // A view model with no comment input, or an input with no text LiveData, discards
                // the typed text.
                viewModelCommentInput = viewModel.getCommentInput();

                if (viewModelCommentInput != null) {
                    viewModelCommentInputText = viewModelCommentInput.getText();

                    // The emit sets bit 0x800. The following setText on commentBox sees matching
                    // text and does nothing, which ends the round trip.
                    if (viewModelCommentInputText != null) {
                        // read viewModel.getCommentInput().getText()
                        viewModelCommentInputText.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and gathers 16 views by binding tag,
     * by include (sIncludes) and by id (sViewsWithIds) into an array, and the private constructor
     * unpacks that array by index.
     */
    public FragmentDriverDashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDriverDashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of watched slots, matching the ids 0 to 16 that onFieldChange handles.
        // Slot 12 is not passed up; it becomes mboundView11 below.
        super(bindingComponent, root, 17
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.briratro.redbull.databinding.ViewDrivingDashBottomBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.briratro.redbull.databinding.ViewDiagnosticMalfunctionDashBinding) bindings[14]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag of each view that mapBindings located and that carries a bound
        // expression.
        this.addLocationText.setTag(null);
        this.commentBox.setTag(null);
        this.commentBoxView.setTag(null);
        // Makes this binding the container of the bottom include, so rebind requests from the
        // include go through this binding.
        setContainedBinding(this.confirmCancelButtons);
        this.dashboardDials.setTag(null);
        this.dashboardHeroDials.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        // A null slot 12 leaves mboundView11 null instead of failing in bind.
        this.mboundView11 = (bindings[12] != null) ? com.briratro.redbull.databinding.ViewDividerDashboardBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Same container link for the diagnostic include.
        setContainedBinding(this.persistentIndicator);
        this.separator.setTag(null);
        this.subStatusSelector.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit 0x40000, invalidates both
        // includes and schedules the first pass. Every read and write mask in executeBindings
        // contains that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        confirmCancelButtons.invalidateAll();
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
        if (confirmCancelButtons.hasPendingBindings()) {
            return true;
        }
        if (persistentIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        confirmCancelButtons.setLifecycleOwner(lifecycleOwner);
        persistentIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentInputIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHideNavigation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubStatusVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCommentViewsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentInputError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeConfirmCancelButtons((com.briratro.redbull.databinding.ViewDrivingDashBottomBinding) object, fieldId);
            case 7 :
                return onChangeViewModelCommentInputHint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelLocationInputIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDashboardDialsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelLocationInputHint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelCommentInputText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLocationInputError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLocationInputText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePersistentIndicator((com.briratro.redbull.databinding.ViewDiagnosticMalfunctionDashBinding) object, fieldId);
            case 15 :
                return onChangeViewModelDashboardHeroDialsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelCommentBoxVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1; drives commentBox's enabled state. Only fieldId 0 marks the bit; any other
     * field id returns false and leaves the flags unchanged, and the same rule holds in every
     * helper below.
     */
    private boolean onChangeViewModelCommentInputIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCommentInputIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; drives visibility of the persistentIndicator root, inverted.
     */
    private boolean onChangeViewModelHideNavigation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHideNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; drives visibility of both separator and subStatusSelector.
     */
    private boolean onChangeViewModelSubStatusVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; drives the text of mboundView9.
     */
    private boolean onChangeViewModelCommentTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCommentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; drives visibility of mboundView10 and mboundView9 together.
     */
    private boolean onChangeViewModelIsCommentViewsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCommentViewsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; drives the error message on mboundView10.
     */
    private boolean onChangeViewModelCommentInputError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCommentInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, the bottom include. That bit is outside every read and write mask in
     * executeBindings, so on its own it only leads to the executeBindingsOn calls at the end.
     */
    private boolean onChangeConfirmCancelButtons(com.briratro.redbull.databinding.ViewDrivingDashBottomBinding ConfirmCancelButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; drives the hint of commentBox.
     */
    private boolean onChangeViewModelCommentInputHint(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCommentInputHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; drives addLocationText's enabled state.
     */
    private boolean onChangeViewModelLocationInputIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationInputIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; drives dashboardDials visibility.
     */
    private boolean onChangeViewModelDashboardDialsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDashboardDialsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; drives the hint of addLocationText.
     */
    private boolean onChangeViewModelLocationInputHint(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLocationInputHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800; drives commentBox text and is the bit set after a typed comment is
     * written back.
     */
    private boolean onChangeViewModelCommentInputText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCommentInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000; drives the error message on mboundView7.
     */
    private boolean onChangeViewModelLocationInputError(androidx.lifecycle.LiveData<java.lang.String> ViewModelLocationInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000; drives addLocationText text and is the bit set after a typed location
     * is written back.
     */
    private boolean onChangeViewModelLocationInputText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelLocationInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, the diagnostic include. Like slot 6, it falls outside every mask below.
     */
    private boolean onChangePersistentIndicator(com.briratro.redbull.databinding.ViewDiagnosticMalfunctionDashBinding PersistentIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000; drives dashboardHeroDials visibility.
     */
    private boolean onChangeViewModelDashboardHeroDialsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDashboardHeroDialsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000; drives commentBoxView visibility.
     */
    private boolean onChangeViewModelCommentBoxVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCommentBoxVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change arriving during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briratro.redbull.viewmodel.DriverDashboardViewModel viewModel = mViewModel;
        com.solnotro.eld.ui.input.TextFieldInput viewModelLocationInput = null;
        com.solnotro.eld.ui.input.TextFieldInput viewModelCommentInput = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocationInputIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLocationInputHint = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationInputError = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelLocationInputText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHideNavigation = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubStatusVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCommentTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCommentViewsVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDashboardDialsVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCommentInputIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCommentInputError = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCommentInputHint = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCommentInputText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDashboardHeroDialsVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCommentBoxVisibility = null;
        boolean viewModelLocationInputIsEnabledGetValueJavaLangBooleanFalse = false;
        java.lang.Integer viewModelLocationInputHintGetValue = null;
        java.lang.String viewModelLocationInputErrorGetValue = null;
        java.lang.String viewModelLocationInputTextGetValue = null;
        boolean viewModelHideNavigationToBooleanJavaLangBooleanFalse = false;
        int viewModelSubStatusVisibilityGetValueJavaLangInteger0 = 0;
        java.lang.String viewModelCommentTitleGetValue = null;
        boolean viewModelIsCommentViewsVisibilityGetValueJavaLangBooleanFalse = false;
        int viewModelDashboardDialsVisibilityGetValueJavaLangInteger0 = 0;
        boolean viewModelCommentInputIsEnabledGetValueJavaLangBooleanFalse = false;
        java.lang.String viewModelCommentInputErrorGetValue = null;
        java.lang.Integer viewModelCommentInputHintGetValue = null;
        java.lang.String viewModelCommentInputTextGetValue = null;
        int viewModelDashboardHeroDialsVisibilityGetValueJavaLangInteger0 = 0;
        int viewModelCommentBoxVisibilityGetValueJavaLangInteger0 = 0;

        // 0x7bfbf is every bit from 0 to 18 except 0x40 and 0x4000, the two include slots. A
        // change only inside an include skips all view model reads.
        if ((dirtyFlags & 0x7bfbfL) != 0) {

            // 0x63500 joins the location input's four bits (0x100 isEnabled, 0x400 hint, 0x1000
            // error, 0x2000 text) with bits 17 and 18. It decides whether locationInput needs
            // fetching at all.
            if ((dirtyFlags & 0x63500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationInput
                        viewModelLocationInput = viewModel.getLocationInput();
                    }

                if ((dirtyFlags & 0x60100L) != 0) {

                        if (viewModelLocationInput != null) {
                            // read viewModel.locationInput.isEnabled
                            viewModelLocationInputIsEnabled = viewModelLocationInput.isEnabled();
                        }
                        // updateLiveDataRegistration moves slot 8's observer onto the current
                        // LiveData and drops the previous one; null just unregisters. safeUnbox
                        // then maps a missing LiveData or a null value to false, so the field is
                        // disabled until a true value arrives.
                        updateLiveDataRegistration(8, viewModelLocationInputIsEnabled);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.locationInput.isEnabled.getValue())
                        viewModelLocationInputIsEnabledGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationInputIsEnabled != null ? viewModelLocationInputIsEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x60400L) != 0) {

                        if (viewModelLocationInput != null) {
                            // read viewModel.locationInput.hint
                            viewModelLocationInputHint = viewModelLocationInput.getHint();
                        }
                        // The hint stays a boxed Integer and may be null; it is passed to setHint
                        // unchanged.
                        updateLiveDataRegistration(10, viewModelLocationInputHint);

                        if (viewModelLocationInputHint != null) {
                            // read viewModel.locationInput.hint.getValue()
                            viewModelLocationInputHintGetValue = viewModelLocationInputHint.getValue();
                        }
                }
                if ((dirtyFlags & 0x61000L) != 0) {

                        if (viewModelLocationInput != null) {
                            // read viewModel.locationInput.error
                            viewModelLocationInputError = viewModelLocationInput.getError();
                        }
                        // A null error LiveData or value leaves the message null for
                        // setErrorMessage.
                        updateLiveDataRegistration(12, viewModelLocationInputError);

                        if (viewModelLocationInputError != null) {
                            // read viewModel.locationInput.error.getValue()
                            viewModelLocationInputErrorGetValue = viewModelLocationInputError.getValue();
                        }
                }
                if ((dirtyFlags & 0x62000L) != 0) {

                        if (viewModelLocationInput != null) {
                            // read viewModel.locationInput.text
                            viewModelLocationInputText = viewModelLocationInput.getText();
                        }
                        // Observing the text MediatorLiveData here is what lets the inverse
                        // listener's write come back as bit 0x2000.
                        updateLiveDataRegistration(13, viewModelLocationInputText);

                        if (viewModelLocationInputText != null) {
                            // read viewModel.locationInput.text.getValue()
                            viewModelLocationInputTextGetValue = viewModelLocationInputText.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideNavigation
                        viewModelHideNavigation = viewModel.getHideNavigation();
                    }
                    // The value is inverted, so the indicator shows when hideNavigation is false.
                    // For example, a null LiveData unboxes to false, !false is true, and the
                    // persistentIndicator root is made visible.
                    updateLiveDataRegistration(1, viewModelHideNavigation);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideNavigation.getValue()))
                    viewModelHideNavigationToBooleanJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideNavigation != null ? viewModelHideNavigation.getValue() : null)));
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subStatusVisibility
                        viewModelSubStatusVisibility = viewModel.getSubStatusVisibility();
                    }
                    // The integer goes straight to setVisibility. A null unboxes to 0, which is
                    // View.VISIBLE, so separator and subStatusSelector show until the view model
                    // supplies another value.
                    updateLiveDataRegistration(2, viewModelSubStatusVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subStatusVisibility.getValue())
                    viewModelSubStatusVisibilityGetValueJavaLangInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubStatusVisibility != null ? viewModelSubStatusVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentTitle
                        viewModelCommentTitle = viewModel.getCommentTitle();
                    }
                    // The title may stay null and is passed to setText as is.
                    updateLiveDataRegistration(3, viewModelCommentTitle);

                    if (viewModelCommentTitle != null) {
                        // read viewModel.commentTitle.getValue()
                        viewModelCommentTitleGetValue = viewModelCommentTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCommentViewsVisibility
                        viewModelIsCommentViewsVisibility = viewModel.isCommentViewsVisibility();
                    }
                    // A null value unboxes to false, and that false goes to both visible calls for
                    // mboundView10 and mboundView9.
                    updateLiveDataRegistration(4, viewModelIsCommentViewsVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCommentViewsVisibility.getValue())
                    viewModelIsCommentViewsVisibilityGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCommentViewsVisibility != null ? viewModelIsCommentViewsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dashboardDialsVisibility
                        viewModelDashboardDialsVisibility = viewModel.getDashboardDialsVisibility();
                    }
                    // Same unboxing as the sub-status visibility: null gives 0, which keeps
                    // dashboardDials visible.
                    updateLiveDataRegistration(9, viewModelDashboardDialsVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dashboardDialsVisibility.getValue())
                    viewModelDashboardDialsVisibilityGetValueJavaLangInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDashboardDialsVisibility != null ? viewModelDashboardDialsVisibility.getValue() : null);
            }
            // 0x608a1 joins the comment input's bits (0x1 isEnabled, 0x20 error, 0x80 hint, 0x800
            // text) with bits 17 and 18.
            if ((dirtyFlags & 0x608a1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentInput
                        viewModelCommentInput = viewModel.getCommentInput();
                    }

                if ((dirtyFlags & 0x60001L) != 0) {

                        if (viewModelCommentInput != null) {
                            // read viewModel.commentInput.isEnabled
                            viewModelCommentInputIsEnabled = viewModelCommentInput.isEnabled();
                        }
                        // Slot 0 follows the current isEnabled LiveData. safeUnbox makes a missing
                        // value false, which disables commentBox.
                        updateLiveDataRegistration(0, viewModelCommentInputIsEnabled);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.commentInput.isEnabled.getValue())
                        viewModelCommentInputIsEnabledGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentInputIsEnabled != null ? viewModelCommentInputIsEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x60020L) != 0) {

                        if (viewModelCommentInput != null) {
                            // read viewModel.commentInput.error
                            viewModelCommentInputError = viewModelCommentInput.getError();
                        }
                        // Slot 5 is re-pointed at the current error LiveData; a null value reaches
                        // setErrorMessage as null.
                        updateLiveDataRegistration(5, viewModelCommentInputError);

                        if (viewModelCommentInputError != null) {
                            // read viewModel.commentInput.error.getValue()
                            viewModelCommentInputErrorGetValue = viewModelCommentInputError.getValue();
                        }
                }
                if ((dirtyFlags & 0x60080L) != 0) {

                        if (viewModelCommentInput != null) {
                            // read viewModel.commentInput.hint
                            viewModelCommentInputHint = viewModelCommentInput.getHint();
                        }
                        // Slot 7 is re-pointed at the current hint LiveData; the boxed hint may be
                        // null.
                        updateLiveDataRegistration(7, viewModelCommentInputHint);

                        if (viewModelCommentInputHint != null) {
                            // read viewModel.commentInput.hint.getValue()
                            viewModelCommentInputHintGetValue = viewModelCommentInputHint.getValue();
                        }
                }
                if ((dirtyFlags & 0x60800L) != 0) {

                        if (viewModelCommentInput != null) {
                            // read viewModel.commentInput.text
                            viewModelCommentInputText = viewModelCommentInput.getText();
                        }
                        // Slot 11 is re-pointed at the current comment text, the same LiveData the
                        // comment inverse listener writes to.
                        updateLiveDataRegistration(11, viewModelCommentInputText);

                        if (viewModelCommentInputText != null) {
                            // read viewModel.commentInput.text.getValue()
                            viewModelCommentInputTextGetValue = viewModelCommentInputText.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dashboardHeroDialsVisibility
                        viewModelDashboardHeroDialsVisibility = viewModel.getDashboardHeroDialsVisibility();
                    }
                    // A null value unboxes to 0, so dashboardHeroDials stays visible when the view
                    // model gives no value.
                    updateLiveDataRegistration(15, viewModelDashboardHeroDialsVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dashboardHeroDialsVisibility.getValue())
                    viewModelDashboardHeroDialsVisibilityGetValueJavaLangInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDashboardHeroDialsVisibility != null ? viewModelDashboardHeroDialsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentBoxVisibility
                        viewModelCommentBoxVisibility = viewModel.getCommentBoxVisibility();
                    }
                    // A null value unboxes to 0, so commentBoxView stays visible when the view
                    // model gives no value.
                    updateLiveDataRegistration(16, viewModelCommentBoxVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.commentBoxVisibility.getValue())
                    viewModelCommentBoxVisibilityGetValueJavaLangInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentBoxVisibility != null ? viewModelCommentBoxVisibility.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60100L) != 0) {

            this.addLocationText.setEnabled(viewModelLocationInputIsEnabledGetValueJavaLangBooleanFalse);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the new text
        // matches the current text. This keeps the cursor in place and stops a written-back edit
        // from starting another round.
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addLocationText, viewModelLocationInputTextGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // The boxed hint goes to the input package's setHint adapter unchanged, null included.
            com.solnotro.eld.ui.input.FieldBindingKt.setHint(this.addLocationText, viewModelLocationInputHintGetValue);
        }
        // Watchers are attached only on a full rebind, bit 0x40000. A view model change does not
        // need them again, because the listeners read mViewModel on each edit.
        if ((dirtyFlags & 0x40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addLocationText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addLocationTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentBoxandroidTextAttrChanged);
        }
        // Uses the false default from safeUnbox when the comment input has no isEnabled value.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.commentBox.setEnabled(viewModelCommentInputIsEnabledGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentBox, viewModelCommentInputTextGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            com.solnotro.eld.ui.input.FieldBindingKt.setHint(this.commentBox, viewModelCommentInputHintGetValue);
        }
        // The visibility integer goes straight to setVisibility, so it must be a View visibility
        // constant such as 0 for VISIBLE.
        if ((dirtyFlags & 0x70000L) != 0) {

            this.commentBoxView.setVisibility(viewModelCommentBoxVisibilityGetValueJavaLangInteger0);
        }
        // Both includes get the view model only on bit 17 or 18, never on a change to one of its
        // LiveData.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.confirmCancelButtons.setViewModel(viewModel);
            this.persistentIndicator.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            this.dashboardDials.setVisibility(viewModelDashboardDialsVisibilityGetValueJavaLangInteger0);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            this.dashboardHeroDials.setVisibility(viewModelDashboardHeroDialsVisibilityGetValueJavaLangInteger0);
        }
        // The comment error is shown on the layout at slot 10, not on commentBox itself.
        if ((dirtyFlags & 0x60020L) != 0) {

            com.solnotro.eld.ui.input.FieldBindingKt.setErrorMessage(this.mboundView10, viewModelCommentInputErrorGetValue);
        }
        // One flag drives both the comment layout and its title text, so they always show and hide
        // together.
        if ((dirtyFlags & 0x60010L) != 0) {

            com.telmera.eld.ui.binding.ViewBindingKt.visible(this.mboundView10, viewModelIsCommentViewsVisibilityGetValueJavaLangBooleanFalse);
            com.telmera.eld.ui.binding.ViewBindingKt.visible(this.mboundView9, viewModelIsCommentViewsVisibilityGetValueJavaLangBooleanFalse);
        }
        // The location error goes to the layout at slot 7.
        if ((dirtyFlags & 0x61000L) != 0) {

            com.solnotro.eld.ui.input.FieldBindingKt.setErrorMessage(this.mboundView7, viewModelLocationInputErrorGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCommentTitleGetValue);
        }
        // Uses the inverted hideNavigation value and applies it to the include's root view rather
        // than to a view of this layout.
        if ((dirtyFlags & 0x60002L) != 0) {

            com.telmera.eld.ui.binding.ViewBindingKt.visible(this.persistentIndicator.getRoot(), viewModelHideNavigationToBooleanJavaLangBooleanFalse);
        }
        // One visibility integer is shared by separator and subStatusSelector.
        if ((dirtyFlags & 0x60004L) != 0) {

            this.separator.setVisibility(viewModelSubStatusVisibilityGetValueJavaLangInteger0);
            this.subStatusSelector.setVisibility(viewModelSubStatusVisibilityGetValueJavaLangInteger0);
        }
        // The includes run their own pending bindings after this binding's writes, so they already
        // hold any view model set in this pass.
        executeBindingsOn(confirmCancelButtons);
        executeBindingsOn(persistentIndicator);
    }

    // dirty flag: bits 0-16 track the observed fields in onFieldChange order,
    // bit 17 the viewModel variable, bit 18 the initial full binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
