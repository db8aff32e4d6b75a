/*
 * Shows either the diagnostics RecyclerView or a TextView, depending on the Boolean hasDiagnostics
 * LiveData of a DiagnosticMalfunctionViewModel. True shows the list and hides the text, while
 * false or null does the opposite. setViewModel and the slot-0 LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits, re-registers
 * the observer and applies both visibilities together.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDiagnosticsMalfunctionsBindingImpl extends FragmentDiagnosticsMalfunctionsBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings fills a three-slot array: 0 is the root FrameLayout, 1 the TextView and 2 the
     * RecyclerView. The 1 passed to the parent is the single LiveData observer slot.
     */
    public FragmentDiagnosticsMalfunctionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDiagnosticsMalfunctionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then links this binding
        // to its root.
        this.diagnosticRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone still passes the 0x7 mask, so a full invalidation recomputes both
                // visibilities. The assignment also replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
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
        // Id 15 is the viewModel variable; any other id changes nothing and returns false.
        if (15 == variableId) {
            setViewModel((com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 1 marks the view model as replaced. Null is accepted and binds as if hasDiagnostics were
     * false.
     */
    public void setViewModel(@Nullable com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the hasDiagnostics LiveData, is the only observed field; other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasDiagnostics((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasDiagnostics(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasDiagnostics, int fieldId) {
        // fieldId 0 means the LiveData value changed; returning true makes the base class request
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the update sets new bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasDiagnosticsViewGONEViewVISIBLE = 0;
        com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel viewModel = mViewModel;
        int viewModelHasDiagnosticsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasDiagnostics = null;
        java.lang.Boolean viewModelHasDiagnosticsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDiagnosticsGetValue = false;

        // Any of the three bits recomputes everything, because the one Boolean drives both views.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasDiagnostics
                    viewModelHasDiagnostics = viewModel.getHasDiagnostics();
                }
                // Registering null removes the earlier observer, so a replaced view model's
                // LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelHasDiagnostics);

                // safeUnbox maps null to false, giving the RecyclerView GONE and the TextView
                // VISIBLE; true gives VISIBLE and GONE. The two values are always opposites.
                if (viewModelHasDiagnostics != null) {
                    // read viewModel.hasDiagnostics.getValue()
                    viewModelHasDiagnosticsGetValue = viewModelHasDiagnostics.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasDiagnostics.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasDiagnosticsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDiagnosticsGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDiagnosticsGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasDiagnostics.getValue()) ? View.VISIBLE : View.GONE
                viewModelHasDiagnosticsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasDiagnosticsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasDiagnostics.getValue()) ? View.GONE : View.VISIBLE
                viewModelHasDiagnosticsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasDiagnosticsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both views update in the same pass, so after each rebind exactly one of them is visible.
        if ((dirtyFlags & 0x7L) != 0) {

            this.diagnosticRecyclerView.setVisibility(viewModelHasDiagnosticsViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelHasDiagnosticsViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasDiagnostics
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasDiagnostics.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.hasDiagnostics.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasDiagnostics.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.hasDiagnostics.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
