/*
 * Binds the app-data summary screen's views to an AppDataSummaryViewModel and tracks what needs
 * refreshing in a bit set of dirty flags. Setting the view model, invalidating, or a change in one
 * of its observed LiveData values sets a flag and asks for a rebind. executeBindings then takes
 * and clears the flags under the lock, reads only the LiveData whose flags are set, and updates
 * view visibility and the included view_app_data binding. On each pass the loading, pending-data
 * and last-data LiveData are re-registered under local field ids 0, 2 and 3, so later changes
 * route back through onFieldChange. The included binding is kept in step for invalidation, pending
 * checks, lifecycle owner and execution.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views the parent binding class does not expose: the scroll root, the container of the
 * include, and the loading progress bar.
 */
public class FragmentAppDataSummaryBindingImpl extends FragmentAppDataSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The included view_app_data layout sits inside the view at binding index 1, and its
        // binding is stored at index 5 of the six-slot bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"view_app_data"},
            new int[] {5},
            new int[] {com.briratro.redbull.R.layout.view_app_data});
        // With no id table, mapBindings fills the array only from the layout's binding tags and
        // the include entry.
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentAppDataSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into six slots, indices 0 to 5, before the private constructor
        // assigns them to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAppDataSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, ids 0 to 3, matching the cases in
        // onFieldChange; slots 2, 4 and 5 go to the parent's label, list and included binding.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.briratro.redbull.databinding.ViewAppDataBinding) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, now that each one is held in a
        // field.
        this.lastInforamtionLabel.setTag(null);
        this.lastInformationRecyclerView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Registers viewAppData as contained in this binding before the first invalidation.
        setContainedBinding(this.viewAppData);
        setRootTag(root);
        // Schedules the first full pass; if no view model is set by then, that pass hides the
        // label, list and progress bar and hands null pending data to the include.
        invalidateAll();
    }

    /**
     * Sets only the 0x20 bit, which every mask in executeBindings includes, so the next pass
     * recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding as well, so both redraw everything on the next pass.
        viewAppData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock the setters use, then defers to the included
        // binding; returns true if either one has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAppData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted, the same id notified in setViewModel; any other id
        // leaves the binding unchanged and returns false, and a value of the wrong type fails the
        // cast.
        if (15 == variableId) {
            setViewModel((com.briratro.redbull.viewmodel.AppDataSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briratro.redbull.viewmodel.AppDataSummaryViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings sees the new view
        // model; the 0x10 bit makes all three LiveData branches read from it again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so its own LiveData bindings observe with the
        // same lifecycle.
        viewAppData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under: 0, 2 and 3 come from
        // updateLiveDataRegistration in executeBindings. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewAppData((com.briratro.redbull.databinding.ViewAppDataBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPendingData((androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticPendingData>) object, fieldId);
            case 3 :
                return onChangeViewModelHasLastData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // For a LiveData only fieldId 0 counts as a change; returning true reports it as one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAppData(com.briratro.redbull.databinding.ViewAppDataBinding ViewAppData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so a change reported by
                    // the included binding does not rebind this layout's own views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingData(androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticPendingData> ViewModelPendingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLastData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasLastData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so changes that arrive during the pass set
     * fresh bits for the next pass. Bits are 0x1 loading, 0x4 pending data, 0x8 has-last-data,
     * 0x10 view model, 0x20 invalidate all; 0x40 to 0x800 only record, in the local copy, which
     * branch a value took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.briratro.redbull.viewmodel.AppDataSummaryViewModel viewModel = mViewModel;
        int viewModelHasLastDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasLastData = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelHasLastDataGetValue = null;
        boolean ViewModelLoadingValue = false;
        boolean viewModelHasLastDataValue = false;
        com.briratro.redbull.ui.models.diagnostic.DiagnosticPendingData viewModelPendingDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelNotLoading = false;
        boolean showLastInformation = false;
        androidx.lifecycle.LiveData<com.briratro.redbull.ui.models.diagnostic.DiagnosticPendingData> viewModelPendingData = null;

        // 0x3d is every input bit except 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 covers invalidate, view model or loading; re-registering field 0 moves the
            // observer to the current LiveData, or drops it when the view model is null.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                ViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData hides the progress bar.
                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelLoadingValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read ViewModelLoadingValue ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((ViewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 covers invalidate, view model or pending data.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPendingData()
                    viewModelPendingData = viewModel.getPendingData();
                }
                updateLiveDataRegistration(2, viewModelPendingData);


                if (viewModelPendingData != null) {
                    // read viewModel.getPendingData().getValue()
                    viewModelPendingDataValue = viewModelPendingData.getValue();
                }
            }
            // 0x39 also includes the loading bit, because the list's visibility depends on both
            // loading and has-last-data.
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHasLastData()
                    viewModelHasLastData = viewModel.getHasLastData();
                }
                updateLiveDataRegistration(3, viewModelHasLastData);


                if (viewModelHasLastData != null) {
                    // read viewModel.getHasLastData().getValue()
                    viewModelHasLastDataGetValue = viewModelHasLastData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasLastData().getValue())
                viewModelHasLastDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasLastDataGetValue);
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelHasLastDataValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // the loading state is only needed when there is last data to show
        if ((dirtyFlags & 0x800L) != 0) {
                // This block runs only when has-last-data unboxed to true; otherwise
                // viewModelNotLoading stays false and the list is hidden without reading loading
                // here.
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                ViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelLoadingValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !ViewModelLoadingValue
                viewModelNotLoading = !ViewModelLoadingValue;
        }

        // Example: has-last-data true and loading false make showLastInformation true, so the
        // label and list become VISIBLE while the progress bar is set to GONE; with loading true
        // the list hides and the bar shows.
        if ((dirtyFlags & 0x39L) != 0) {
                // read viewModelHasLastDataValue ? viewModelNotLoading : false
                showLastInformation = ((viewModelHasLastDataValue) ? (viewModelNotLoading) : (false));
                if((dirtyFlags & 0x39L) != 0) {
                    if(showLastInformation) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read showLastInformation ? View.VISIBLE : View.GONE
                viewModelHasLastDataViewVISIBLEViewGONE = ((showLastInformation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x39L) != 0) {
            // api target 1

            this.lastInforamtionLabel.setVisibility(viewModelHasLastDataViewVISIBLEViewGONE);
            this.lastInformationRecyclerView.setVisibility(viewModelHasLastDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Pending data is pushed into the included binding, and executeBindingsOn below runs that
        // binding's updates in this same pass.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.viewAppData.setPendingData(viewModelPendingDataValue);
        }
        executeBindingsOn(viewAppData);
    }


}
