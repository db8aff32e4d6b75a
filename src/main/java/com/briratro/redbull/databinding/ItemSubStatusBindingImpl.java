/*
 * Shows one StatusSelectorData as a selectable row. setData stores the object, sets dirty bit 0x1
 * and requests a rebind; invalidateAll, called once at construction, sets 0x2. executeBindings
 * then reads the object's click listener and selector. It sets the row's listener, active state,
 * check image visibility, title and title color. Bits 0x4 and 0x8 are set only in a local copy, to
 * mark which color branch was taken.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

public class ItemSubStatusBindingImpl extends ItemSubStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found only by ID, so all three views reach their slots through
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The row's root and its title view have no IDs, so they are kept privately here rather than
     * as public fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSubStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title TextView and 2 the check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.checkImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, which falls in the 0x3 mask and
                // forces a full first pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2, the id notified by setData, is accepted; any other id returns false.
        if (2 == variableId) {
            setData((com.briratro.redbull.ui.dashboard.models.StatusSelectorData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.briratro.redbull.ui.dashboard.models.StatusSelectorData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null data or a null selector, the listener stays null, selected stays false and
        // titleId stays 0.
        android.view.View.OnClickListener dataOnClickListener = null;
        int dataSelectorTitleId = 0;
        com.briratro.redbull.ui.dashboard.models.StatusSelectorData data = mData;
        boolean dataSelectorSelected = false;
        com.briratro.redbull.ui.dashboard.models.StatusSelector dataSelector = null;
        int mboundView1AndroidColorDataSelectorSelectedRColorTextPrimaryInverseRColorTextPrimary = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.onClickListener
                    dataOnClickListener = data.getOnClickListener();
                    // read data.selector
                    dataSelector = data.getSelector();
                }

                // The selector is checked separately because data may be present while its
                // selector is null.
                if (dataSelector != null) {
                    // read data.selector.selected
                    dataSelectorSelected = dataSelector.isSelected();
                    // read data.selector.titleId
                    dataSelectorTitleId = dataSelector.getTitleId();
                }
            // For example, selected true sets 0x8 and the title color resolves to
            // text_primary_inverse; false sets 0x4 and gives text_primary.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSelectorSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read data.selector.selected ? @color/text_primary_inverse : @color/text_primary
                mboundView1AndroidColorDataSelectorSelectedRColorTextPrimaryInverseRColorTextPrimary = getColorFromResource(mboundView1, ((dataSelectorSelected) ? R.color.text_primary_inverse : R.color.text_primary));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telmera.eld.ui.binding.ViewBindingKt.visibleOrInvisible(this.checkImage, dataSelectorSelected);
            // Passing a null listener removes any listener a previous data object installed on the
            // row.
            this.mboundView0.setOnClickListener(dataOnClickListener);
            com.telmera.eld.ui.binding.StatusBindingKt.active(this.mboundView0, dataSelectorSelected);
            // setText(int) treats titleId as a string resource id rather than as text.
            this.mboundView1.setText(dataSelectorTitleId);
            this.mboundView1.setTextColor(mboundView1AndroidColorDataSelectorSelectedRColorTextPrimaryInverseRColorTextPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.selector.selected ? @color/text_primary_inverse : @color/text_primary == false
        flag 3 (0x8L): data.selector.selected ? @color/text_primary_inverse : @color/text_primary == true
    flag mapping end*/
}
