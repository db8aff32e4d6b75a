/*
 * Keeps the alert screen's views in step with an AlertContentViewModel. Each of nine observed
 * LiveData values sets its own bit in mDirtyFlags when it changes (0x1 up to 0x100), setViewModel
 * sets 0x200 and invalidateAll sets 0x400. executeBindings takes and clears that mask, re-reads
 * only the LiveData whose masks match, and then writes visibility, text, enabled and refreshing
 * state into the views. Clicks on the two action text views and swipe-to-refresh come back through
 * listener objects into the _internalCallback methods, which forward them to the current view
 * model. Every read or write of mDirtyFlags holds the instance lock.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

/**
 * Implements both callback listener interfaces so the listener objects built in the constructor
 * can call back into this instance, passing a source id that says which view fired.
 */
public class FragmentAlertBindingImpl extends FragmentAlertBinding implements com.briratro.redbull.generated.callback.OnClickListener.Listener, com.briratro.redbull.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array;
     * slots 12 and 13 come after the bound views in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showSelectedAlertItemBottomView, 12);
        sViewsWithIds.put(R.id.alertNumberItemTextView, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback9 carries source id 3 (right action), mCallback8 carries id 2 (left action) and
     * mCallback7 carries id 1 (refresh); the ids select the branch in the callback methods.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback7;

    /**
     * mapBindings walks the view tree under root and fills a 14-slot array, indices 0 to 13, which
     * the private constructor then casts slot by slot.
     */
    public FragmentAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of observed local fields and must match slot ids 0 to 8 in
        // updateLiveDataRegistration and the cases in onFieldChange; the views must keep the
        // superclass parameter order.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            );
        // Each bound view's tag is reset to null once its slot has been taken from bindings.
        this.alertContentRecyclerView.setTag(null);
        this.alertLeftActionTextView.setTag(null);
        this.alertRightActionTextView.setTag(null);
        this.alertTopItemRecyclerView.setTag(null);
        this.bottomAlertAcceptButton.setTag(null);
        this.bottomAlertGroup.setTag(null);
        this.bottomAlertRejectButton.setTag(null);
        // Slot 0 is the root LinearLayoutCompat, held only here and not exposed by the superclass.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.noItemsMessageTextView.setTag(null);
        this.noItemsTitleTextView.setTag(null);
        this.pageSwipeRefreshLayout.setTag(null);
        this.topDividerView.setTag(null);
        // Links root to this binding so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.briratro.redbull.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.briratro.redbull.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.briratro.redbull.generated.callback.OnRefreshListener(this, 1);
        // Comes after the listeners are built, because the 0x400 pass in executeBindings attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x400 is in every mask checked in executeBindings
                // and makes every block run anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any pending bit, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the viewModel variable id, the same one passed to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (15 == variableId) {
            setViewModel((com.briratro.redbull.viewmodel.AlertContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.briratro.redbull.viewmodel.AlertContentViewModel ViewModel) {
        // A null model is accepted; every LiveData then reads as null and unboxes to false or 0,
        // so the views get their default states.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every read mask, from 0x601 to 0x700, so all nine LiveData are fetched
            // again and re-registered against the new model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration. For example, isRefreshing
        // sits in slot 8, so a change sets 0x100, which matches the 0x700 mask. Unknown slots
        // return false and ask for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowAlertLeftAction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAlertData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowAlertRightAction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelectionModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelActionLeftValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowClearAllAlertView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEventSelectedCounter((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelActionRightValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAlertLeftAction(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowAlertLeftAction, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the field dirty; returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAlertData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAlertData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAlertRightAction(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowAlertRightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectionModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelectionModeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionLeftValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelActionLeftValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClearAllAlertView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowClearAllAlertView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventSelectedCounter(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEventSelectedCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionRightValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelActionRightValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowAlertLeftAction = null;
        boolean viewModelIsSelectionModeEnableGetValueBoolean = false;
        int viewModelIsShowAlertLeftActionViewVISIBLEViewGONE = 0;
        int viewModelActionRightValueGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAlertData = null;
        int viewModelHasAlertDataBoolNoItemsGroupVisibility = 0;
        int viewModelIsSelectionModeEnableTopItemGroupVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActionLeftValue = null;
        boolean viewModelIsSelectionModeEnableBoolEnableRefreshViewDisableRefreshView = false;
        int viewModelIsSelectionModeEnableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowAlertRightAction = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEventSelectedCounter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowClearAllAlertView = null;
        int viewModelHasAlertDataBoolShowContentRecyclerView = 0;
        int viewModelIsShowClearAllAlertViewViewVISIBLEViewINVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActionRightValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectionModeEnable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        int viewModelActionLeftValueGetValueInteger = 0;
        // The model is read once into a local so the whole pass uses the same instance.
        com.briratro.redbull.viewmodel.AlertContentViewModel viewModel = mViewModel;
        int viewModelIsShowAlertRightActionViewVISIBLEViewGONE = 0;
        boolean viewModelEventSelectedCounterGetValueInteger0 = false;
        int viewModelHasAlertDataBoolNoItemsContentVisibility = 0;
        int viewModelActionRightValueGetValueInteger = 0;
        boolean viewModelIsRefreshingGetValue = false;

        // 0x7ff covers the eleven bits from 0x1 through 0x400; bits from 0x800 upward are only
        // ever set on the local copy.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 | 0x200 | 0x1: a full refresh, a new model, or a change in
            // isShowAlertLeftAction.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAlertLeftAction
                        viewModelIsShowAlertLeftAction = viewModel.isShowAlertLeftAction();
                    }
                    // Swaps the LiveData observed in slot 0 for the current one; with a null model
                    // this stops observing slot 0.
                    updateLiveDataRegistration(0, viewModelIsShowAlertLeftAction);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowAlertLeftAction.getValue)
                    boolean viewModelIsShowAlertLeftActionGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAlertLeftAction != null ? viewModelIsShowAlertLeftAction.getValue() : null);
                // Bits 0x800000 and 0x1000000 only record on the local copy which branch was
                // taken; nothing later in this method reads them.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsShowAlertLeftActionGetValueBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.isShowAlertLeftAction.getValue ? View.VISIBLE : View.GONE
                    viewModelIsShowAlertLeftActionViewVISIBLEViewGONE = ((viewModelIsShowAlertLeftActionGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, hasAlertData true makes alertContentRecyclerView VISIBLE and hides both
            // no-items text views with GONE; false or null does the reverse.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAlertData
                        viewModelHasAlertData = viewModel.getHasAlertData();
                    }
                    updateLiveDataRegistration(1, viewModelHasAlertData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAlertData.getValue)
                    boolean viewModelHasAlertDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAlertData != null ? viewModelHasAlertData.getValue() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelHasAlertDataBoolean) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.hasAlertData.getValue ? View.GONE : View.VISIBLE
                    viewModelHasAlertDataBoolNoItemsGroupVisibility = ((viewModelHasAlertDataBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasAlertData.getValue ? View.GONE : View.VISIBLE
                    viewModelHasAlertDataBoolNoItemsContentVisibility = ((viewModelHasAlertDataBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasAlertData.getValue ? View.VISIBLE : View.GONE
                    viewModelHasAlertDataBoolShowContentRecyclerView = ((viewModelHasAlertDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for the right action in slot 2: true gives VISIBLE and false or null
            // gives GONE.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAlertRightAction
                        viewModelIsShowAlertRightAction = viewModel.isShowAlertRightAction();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowAlertRightAction);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowAlertRightAction.getValue)
                    boolean viewModelIsShowAlertRightActionGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAlertRightAction != null ? viewModelIsShowAlertRightAction.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelIsShowAlertRightActionGetValueBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.isShowAlertRightAction.getValue ? View.VISIBLE : View.GONE
                    viewModelIsShowAlertRightActionViewVISIBLEViewGONE = ((viewModelIsShowAlertRightActionGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Selection mode true hides alertTopItemRecyclerView, shows bottomAlertGroup and
            // disables swipe refresh; false or null does the reverse.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectionModeEnable
                        viewModelIsSelectionModeEnable = viewModel.isSelectionModeEnable();
                    }
                    updateLiveDataRegistration(3, viewModelIsSelectionModeEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectionModeEnable.getValue)
                    viewModelIsSelectionModeEnableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectionModeEnable != null ? viewModelIsSelectionModeEnable.getValue() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsSelectionModeEnableGetValueBoolean) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isSelectionModeEnable.getValue ? View.GONE : View.VISIBLE
                    viewModelIsSelectionModeEnableTopItemGroupVisibility = ((viewModelIsSelectionModeEnableGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !viewModel.isSelectionModeEnable.getValue
                    viewModelIsSelectionModeEnableBoolEnableRefreshViewDisableRefreshView = !viewModelIsSelectionModeEnableGetValueBoolean;
                    // read viewModel.isSelectionModeEnable.getValue ? View.VISIBLE : View.GONE
                    viewModelIsSelectionModeEnableViewVISIBLEViewGONE = ((viewModelIsSelectionModeEnableGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null action value unboxes to 0; the result is later passed to
            // TextView.setText(int), which treats it as a string resource id.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionLeftValue
                        viewModelActionLeftValue = viewModel.getActionLeftValue();
                    }
                    updateLiveDataRegistration(4, viewModelActionLeftValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.actionLeftValue.getValue)
                    viewModelActionLeftValueGetValueInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionLeftValue != null ? viewModelActionLeftValue.getValue() : null);
            }
            // With false the divider becomes INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowClearAllAlertView
                        viewModelIsShowClearAllAlertView = viewModel.isShowClearAllAlertView();
                    }
                    updateLiveDataRegistration(5, viewModelIsShowClearAllAlertView);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowClearAllAlertView.getValue)
                    boolean viewModelIsShowClearAllAlertViewGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowClearAllAlertView != null ? viewModelIsShowClearAllAlertView.getValue() : null);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsShowClearAllAlertViewGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isShowClearAllAlertView.getValue ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowClearAllAlertViewViewVISIBLEViewINVISIBLEViewINVISIBLE = ((viewModelIsShowClearAllAlertViewGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The counter is reduced to counter > 0; a null or zero count leaves both bottom
            // buttons disabled.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventSelectedCounter
                        viewModelEventSelectedCounter = viewModel.getEventSelectedCounter();
                    }
                    updateLiveDataRegistration(6, viewModelEventSelectedCounter);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.eventSelectedCounter.getValue) > 0
                    viewModelEventSelectedCounterGetValueInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEventSelectedCounter != null ? viewModelEventSelectedCounter.getValue() : null)  > 0;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionRightValue
                        viewModelActionRightValue = viewModel.getActionRightValue();
                    }
                    updateLiveDataRegistration(7, viewModelActionRightValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.actionRightValue.getValue)
                    viewModelActionRightValueGetValueInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionRightValue != null ? viewModelActionRightValue.getValue() : null);
            }
            // Null unboxes to false, so the refresh indicator stops when the model or its LiveData
            // is absent.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(8, viewModelIsRefreshing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue)
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // The write phase uses the same masks as the read phase, so only views whose inputs
            // changed are touched.
            this.alertContentRecyclerView.setVisibility(viewModelHasAlertDataBoolShowContentRecyclerView);
            this.noItemsMessageTextView.setVisibility(viewModelHasAlertDataBoolNoItemsContentVisibility);
            this.noItemsTitleTextView.setVisibility(viewModelHasAlertDataBoolNoItemsGroupVisibility);
        }
        // Listeners are attached only on the 0x400 full refresh, not on setViewModel, because the
        // callbacks read mViewModel at the moment of the event.
        if ((dirtyFlags & 0x400L) != 0) {

            this.alertLeftActionTextView.setOnClickListener(mCallback8);
            this.alertRightActionTextView.setOnClickListener(mCallback9);
            this.pageSwipeRefreshLayout.setOnRefreshListener(mCallback7);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Sets the label from the integer value through setText(int).
            this.alertLeftActionTextView.setText(viewModelActionLeftValueGetValueInteger);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.alertLeftActionTextView.setVisibility(viewModelIsShowAlertLeftActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.alertRightActionTextView.setText(viewModelActionRightValueGetValueInteger);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.alertRightActionTextView.setVisibility(viewModelIsShowAlertRightActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.alertTopItemRecyclerView.setVisibility(viewModelIsSelectionModeEnableTopItemGroupVisibility);
            this.bottomAlertGroup.setVisibility(viewModelIsSelectionModeEnableViewVISIBLEViewGONE);
            // Swipe refresh is enabled only while selection mode is off.
            this.pageSwipeRefreshLayout.setEnabled(viewModelIsSelectionModeEnableBoolEnableRefreshViewDisableRefreshView);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Both buttons share one enabled state taken from the selected counter.
            this.bottomAlertAcceptButton.setEnabled(viewModelEventSelectedCounterGetValueInteger0);
            this.bottomAlertRejectButton.setEnabled(viewModelEventSelectedCounterGetValueInteger0);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Shows or stops the pull-to-refresh indicator to match isRefreshing.
            this.pageSwipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Bound to isShowClearAllAlertView even though the view is a divider.
            this.topDividerView.setVisibility(viewModelIsShowClearAllAlertViewViewVISIBLEViewINVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.briratro.redbull.viewmodel.AlertContentViewModel viewModel = mViewModel;



        // Source id 2 comes from the left action and 3 from the right action; any other id does
        // nothing, and a null model means the click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel.handleLeftAlertAction()
                if (viewModel != null) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleLeftAlertAction();
                }
                break;
            }
            case 3: {
                // viewModel.handleRightAlertAction()
                if (viewModel != null) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleRightAlertAction();
                }
                break;
            }
        }
    }
    /**
     * The source id is not checked, since only mCallback7 calls this; with no model set the
     * refresh gesture has no effect.
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.briratro.redbull.viewmodel.AlertContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel.refreshAlerts()
        if (viewModel != null) {
            // viewModel != null
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshAlerts();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
