/*
 * Implements the alert row binding by first mapping the layout's views into an eleven-slot array
 * and then applying the model on demand. Setting the model stores it, raises a bit in mDirtyFlags
 * and requests a rebind. When pending bindings run, executeBindings takes the flags under the
 * lock, reads each model property once, and writes the text, visibility and checked state. The
 * constructor ends with invalidateAll, which sets the full-bind bit, so a pass applies the current
 * model even if it is still null.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

/**
 * Binds one alert row from alertItemUiModel: title, subtitle (gone when there is none), the
 * relative time and the selection checkbox. ItemAlertContentViewHolder sets the buttons and the
 * loading state after the pending bindings run.
 */
public class ItemAlertAdapterContentBindingImpl extends ItemAlertAdapterContentBinding  {

    /**
     * The layout has no include tags, so mapBindings receives null and resolves nothing nested.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title (1) and subtitle (2) are found by their binding tags, the rest by id.
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array that mapBindings returns, and it must match the casts
        // in the private constructor. Slot 0 is the root.
        sViewsWithIds.put(R.id.alertCheckBox, 3);
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.itemContentView, 5);
        sViewsWithIds.put(R.id.loadingProgressBar, 6);
        sViewsWithIds.put(R.id.minutesTextView, 7);
        sViewsWithIds.put(R.id.negativeButton, 8);
        sViewsWithIds.put(R.id.positiveButton, 9);
        sViewsWithIds.put(R.id.proposalStatusButton, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAlertAdapterContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root, two tagged TextViews and eight views found by id, slots
        // 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAlertAdapterContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        // The views that carry binding expressions have their tags cleared here once mapBindings
        // has found them; this class never reads those tags again.
        this.alertCheckBox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.minutesTextView.setTag(null);
        // Records this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Leaves a pass pending from construction even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone is enough because executeBindings tests the mask
                // 0x5, which includes it alongside the model bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; the layout includes no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is alertItemUiModel and 9 is position; other ids return false.
        if (1 == variableId) {
            // A null variable sets a null model, which binds the empty state described on
            // mAlertItemUiModel.
            setAlertItemUiModel((com.briratro.redbull.ui.models.AlertItemUiModel) variable);
        }
        else if (9 == variableId) {
            // The cast and unboxing throw if the variable is null or not an Integer.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertItemUiModel(@Nullable com.briratro.redbull.ui.models.AlertItemUiModel AlertItemUiModel) {
        // The field is written before the dirty bit is raised, so the pass triggered by that bit
        // reads this value.
        this.mAlertItemUiModel = AlertItemUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // No expression of the layout reads position, so it is only stored.
        this.mPosition = Position;
    }

    /**
     * No observable fields are registered, since the local field count is 0, so no field change
     * ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during the pass
        // raises a new bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every property comes from the same model even if the field is
        // replaced during the pass.
        com.briratro.redbull.ui.models.AlertItemUiModel alertItemUiModel = mAlertItemUiModel;
        java.lang.String alertItemUiModelAlertTitle = null;
        java.lang.String alertItemUiModelAlertSubTitle = null;
        boolean alertItemUiModelHasSubTitle = false;
        int alertItemUiModelHasSubTitleViewVISIBLEViewGONE = 0;
        long alertItemUiModelTimestamp = 0;
        boolean alertItemUiModelIsShowAlertCheckBox = false;
        int alertItemUiModelIsShowAlertCheckBoxViewVISIBLEViewGONE = 0;
        boolean alertItemUiModelIsChecked = false;

        // Mask 0x5 is the model bit 0x1 plus the full-bind bit 0x4. The position bit 0x2 is
        // outside the mask, so it alone triggers no view work.
        if ((dirtyFlags & 0x5L) != 0) {

                if (alertItemUiModel != null) {
                    // read alertItemUiModel.alertTitle
                    alertItemUiModelAlertTitle = alertItemUiModel.getAlertTitle();
                    // read alertItemUiModel.alertSubTitle
                    alertItemUiModelAlertSubTitle = alertItemUiModel.getAlertSubTitle();
                    // read alertItemUiModel.hasSubTitle()
                    alertItemUiModelHasSubTitle = alertItemUiModel.hasSubTitle();
                    // read alertItemUiModel.timestamp
                    alertItemUiModelTimestamp = alertItemUiModel.getTimestamp();
                    // read alertItemUiModel.isShowAlertCheckBox
                    alertItemUiModelIsShowAlertCheckBox = alertItemUiModel.isShowAlertCheckBox();
                    // read alertItemUiModel.isChecked
                    alertItemUiModelIsChecked = alertItemUiModel.isChecked();
                }

                // read alertItemUiModel.hasSubTitle() ? View.VISIBLE : View.GONE
                alertItemUiModelHasSubTitleViewVISIBLEViewGONE = ((alertItemUiModelHasSubTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read alertItemUiModel.isShowAlertCheckBox ? View.VISIBLE : View.GONE
                alertItemUiModelIsShowAlertCheckBoxViewVISIBLEViewGONE = ((alertItemUiModelIsShowAlertCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertCheckBox, alertItemUiModelIsChecked);
            // Example: isShowAlertCheckBox false gives View.GONE, so the box takes no space in the
            // row; true gives VISIBLE.
            this.alertCheckBox.setVisibility(alertItemUiModelIsShowAlertCheckBoxViewVISIBLEViewGONE);
            // With a null model both texts are passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, alertItemUiModelAlertTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, alertItemUiModelAlertSubTitle);
            // Visibility follows hasSubTitle(), not the subtitle text, so a model with subtitle
            // text but hasSubTitle false still hides the view.
            this.mboundView2.setVisibility(alertItemUiModelHasSubTitleViewVISIBLEViewGONE);
            // app:setTimeRelativeText, ItemAlertContentViewHolder's internal adapter (module name
            // redbull in its JVM name).
            com.briratro.redbull.ui.adapters.alerts.ItemAlertContentViewHolder.setTimeRelativeText$redbull(this.minutesTextView, alertItemUiModelTimestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertItemUiModel
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
