/*
 * Keeps the cycle-change screen in step with a CycleChangeViewModel. Each of the model's four
 * LiveData values has an observer slot and a dirty bit: cycle info, proposed-cycle flag, cycle
 * number and title message. setViewModel and invalidateAll set further bits. A change only sets
 * bits and requests a rebind; executeBindings later snapshots the bits, reads the LiveData values,
 * re-registers observers and writes only the views whose inputs changed. The OK button sends
 * clicks through one callback to the model's clickedConfirm.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briratro.redbull.R;

public class ActivityCycleChangeBindingImpl extends ActivityCycleChangeBinding implements com.briratro.redbull.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and given fixed slots 7 to 15 in the
        // bindings array; slots 0 to 6 hold the root and the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_icon, 7);
        sViewsWithIds.put(R.id.cycle_change_review_text, 8);
        sViewsWithIds.put(R.id.right_third_vertical_guideline, 9);
        sViewsWithIds.put(R.id.dials_list_rv, 10);
        sViewsWithIds.put(R.id.top_separator_horizontal_guideline, 11);
        sViewsWithIds.put(R.id.right_ninety_five_vertical_guideline, 12);
        sViewsWithIds.put(R.id.bottom_ninety_percent_horizontal_guideline, 13);
        sViewsWithIds.put(R.id.confirm_button_left_guideline, 14);
        sViewsWithIds.put(R.id.confirm_button_right_guideline, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into a 16-slot array, finding bound views by tag and the rest
     * through sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityCycleChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCycleChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots, one per LiveData read in executeBindings; the array
        // indexes pick each view, for example slot 6 is the OK button and slot 1 the
        // proposed-cycle group.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Clears the binding tags mapBindings used to find these views, now that they are held in
        // fields.
        this.changingCycleViews.setTag(null);
        this.confirmCycleHeaderText.setTag(null);
        this.headerText.setTag(null);
        this.infoText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.proposedCycleViews.setTag(null);
        // Records this binding on the root view so a later bind of the same view can return it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.briratro.redbull.generated.callback.OnClickListener(this, 1);
        // Marks the whole layout dirty so the first executeBindings sets every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x20 alone is enough, because every branch mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id that setViewModel also announces; any other id is left unset and
        // reported with false.
        if (15 == variableId) {
            setViewModel((com.briratro.redbull.viewmodel.CycleChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briratro.redbull.viewmodel.CycleChangeViewModel ViewModel) {
        // The 0x10 bit below makes every LiveData branch reread from the new model and re-register
        // its observers on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot 0 is cycle
        // info through slot 3 the title message; an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCycleInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProposedCycle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCycleNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCycleTitleMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCycleInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelCycleInfo, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set and true
        // returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as cycle info with bit 0x2; the two handlers below use 0x4 and 0x8.
     */
    private boolean onChangeViewModelIsProposedCycle(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProposedCycle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCycleNumber(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCycleNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCycleTitleMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelCycleTitleMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 cycle info, 0x2 proposed flag, 0x4 cycle number, 0x8 title message, 0x10 model
     * replaced, 0x20 full invalidation. Each branch mask joins its own bit with 0x10 and 0x20, for
     * example 0x34 for the cycle number. So a new model or full refresh reruns every branch, while
     * a lone cycle-number change (0x4) updates only headerText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsProposedCycleViewsVISIBLEViewsGONE = 0;
        int viewModelIsProposedCycleViewsGONEViewsVISIBLE = 0;
        java.lang.String headerTextChangeYourCycleHeader = null;
        java.lang.String viewModelCycleTitleMessageGetValue = null;
        java.lang.String viewModelIsProposedCycleOkButtonAndroidStringWordOk = null;
        java.lang.String viewModelCycleInfoGetValue = null;

        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so every branch works from the same instance even if setViewModel
        // runs meanwhile.
        com.briratro.redbull.viewmodel.CycleChangeViewModel viewModel = mViewModel;

        // 0x3f is the union of all six request bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCycleInfo = null;
                if (viewModel != null) {
                    // read viewModel.cycleInfo
                    viewModelCycleInfo = viewModel.getCycleInfo();
                }
                // Points observer slot 0 at the LiveData just read, which is null when there is no
                // model, so later changes to it reach onFieldChange.
                updateLiveDataRegistration(0, viewModelCycleInfo);
                if (viewModelCycleInfo != null) {
                    // read viewModel.cycleInfo.getValue()
                    viewModelCycleInfoGetValue = viewModelCycleInfo.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProposedCycle = null;
                if (viewModel != null) {
                    // read viewModel.isProposedCycle
                    viewModelIsProposedCycle = viewModel.isProposedCycle();
                }
                updateLiveDataRegistration(1, viewModelIsProposedCycle);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProposedCycle.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProposedCycle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProposedCycle != null ? viewModelIsProposedCycle.getValue() : null);
                // Example: true shows proposedCycleViews, hides changingCycleViews and labels the
                // button word_ok; false, or a missing model or value unboxed to false, gives the
                // reverse and confirm_status_button.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProposedCycle) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProposedCycle.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsProposedCycleViewsVISIBLEViewsGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProposedCycle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProposedCycle.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsProposedCycleViewsGONEViewsVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProposedCycle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProposedCycle.getValue()) ? okButton.getResources().getString(R.string.word_ok) : okButton.getResources().getString(R.string.confirm_status_button)
                viewModelIsProposedCycleOkButtonAndroidStringWordOk = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProposedCycle) ? (okButton.getResources().getString(R.string.word_ok)) : (okButton.getResources().getString(R.string.confirm_status_button)));
            }

            // Rebuilds the header from change_your_cycle_header with the cycle number as the
            // format argument; with no model or value, null is passed in its place.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelCycleNumber = null;
                if (viewModel != null) {
                    // read viewModel.cycleNumber
                    viewModelCycleNumber = viewModel.getCycleNumber();
                }
                updateLiveDataRegistration(2, viewModelCycleNumber);
                // read viewModel.cycleNumber.getValue()
                java.lang.Integer viewModelCycleNumberGetValue = viewModelCycleNumber != null ? viewModelCycleNumber.getValue() : null;
                // read headerText.getResources().getString(R.string.change_your_cycle_header, viewModelCycleNumberGetValue)
                headerTextChangeYourCycleHeader = headerText.getResources().getString(R.string.change_your_cycle_header, viewModelCycleNumberGetValue);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCycleTitleMessage = null;
                if (viewModel != null) {
                    // read viewModel.cycleTitleMessage
                    viewModelCycleTitleMessage = viewModel.getCycleTitleMessage();
                }
                updateLiveDataRegistration(3, viewModelCycleTitleMessage);
                if (viewModelCycleTitleMessage != null) {
                    // read viewModel.cycleTitleMessage.getValue()
                    viewModelCycleTitleMessageGetValue = viewModelCycleTitleMessage.getValue();
                }
            }
        }
        // Views are written only after all values are computed, each under the same mask that
        // produced its value, so a default never overwrites a view whose input did not change.
        if ((dirtyFlags & 0x32L) != 0) {
            this.changingCycleViews.setVisibility(viewModelIsProposedCycleViewsGONEViewsVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, viewModelIsProposedCycleOkButtonAndroidStringWordOk);
            this.proposedCycleViews.setVisibility(viewModelIsProposedCycleViewsVISIBLEViewsGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmCycleHeaderText, viewModelCycleTitleMessageGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, headerTextChangeYourCycleHeader);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelCycleInfoGetValue);
        }
        // The listener is attached only on full invalidation, which the constructor triggers, so
        // it is set on the first pass and not on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.okButton.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.briratro.redbull.viewmodel.CycleChangeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId goes unchecked because mCallback12, with id 1, is the only callback; a click
        // before any model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clickedConfirm();
        }
    }
}
