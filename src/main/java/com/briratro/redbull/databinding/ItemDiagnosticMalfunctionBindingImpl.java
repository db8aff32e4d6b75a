/*
 * Maps a ConstraintLayout row with one image and four TextViews and fills them from a single info
 * object. setInfo or setVariable with id 6 stores info, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings snapshots and clears the mask, then walks info, its
 * diagnosticIndicator and that indicator's indicatorInfo, each step guarded against null so
 * missing parts leave their defaults. When either bit is set it writes the indicator image, the
 * code, title, description and the time formatted by DateUtils.getDateFormatted.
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
 * Binds one item_diagnostic_malfunction row from info: the D or M indicator, the code, its name,
 * its description and the time it was logged.
 */
public class ItemDiagnosticMalfunctionBindingImpl extends ItemDiagnosticMalfunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five bound views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemDiagnosticMalfunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the six views in slot order: the root at 0, the indicator image at 1 and the
     * four TextViews at 2 to 5, matching the casts below.
     */
    private ItemDiagnosticMalfunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills every view even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it, since 0x2 alone already covers the
                // whole row.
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
        // Only id 6, which is info, is accepted.
        if (6 == variableId) {
            // Any object other than a DiagnosticMalfunctionInfo or null makes this cast throw
            // ClassCastException.
            setInfo((com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo Info) {
        // Only the reference is stored and no field of it is observed, so changes made inside the
        // same object appear only after another setInfo or invalidateAll.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setInfo that lands during this method sets a new
        // bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mInfo once keeps every view consistent with one object even if setInfo swaps it
        // mid-binding.
        com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo info = mInfo;
        // These defaults are what the views get when info, its indicator or the indicator info is
        // null: null texts, color 0 and a disabled indicator.
        com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator infoDiagnosticIndicator = null;
        com.briratro.redbull.ui.models.diagnostic.IndicatorInfo infoDiagnosticIndicatorIndicatorInfo = null;
        java.lang.String infoDiagnosticIndicatorTag = null;
        boolean infoDiagnosticIndicatorEnabled = false;
        java.lang.String infoDiagnosticIndicatorIndicatorInfoText = null;
        int infoDiagnosticIndicatorIndicatorInfoColor = 0;
        java.lang.String infoDiagnosticMalfunctionCode = null;
        java.lang.String infoTitle = null;
        java.lang.String infoDescription = null;
        // Stays 0 when info is null, so no time is formatted and the time view gets null.
        long infoTime = 0;
        java.lang.String dateUtilsGetDateFormattedInfoTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null info binds empty texts and an empty, disabled indicator.
                if (info != null) {
                    // read info.diagnosticIndicator
                    infoDiagnosticIndicator = info.getDiagnosticIndicator();
                    // read info.diagnosticMalfunctionCode
                    infoDiagnosticMalfunctionCode = info.getDiagnosticMalfunctionCode();
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.description
                    infoDescription = info.getDescription();
                    // read info.time
                    infoTime = info.getTime();
                    // read DateUtils.getDateFormatted(info.time)
                    dateUtilsGetDateFormattedInfoTime = com.briratro.redbull.utilities.DateUtils.getDateFormatted(infoTime);
                }

                // Null either when info is null or when info has no indicator; both cases leave
                // tag, enabled and indicatorInfo at their defaults.
                if (infoDiagnosticIndicator != null) {
                    // read info.diagnosticIndicator.indicatorInfo
                    infoDiagnosticIndicatorIndicatorInfo = infoDiagnosticIndicator.getIndicatorInfo();
                    // read info.diagnosticIndicator.enabled
                    infoDiagnosticIndicatorEnabled = infoDiagnosticIndicator.getEnabled();
                    // read info.diagnosticIndicator.tag
                    infoDiagnosticIndicatorTag = infoDiagnosticIndicator.getTag();
                }

                // Color stays 0 here when there is no indicator info, and that 0 is passed to the
                // text drawable as is.
                if (infoDiagnosticIndicatorIndicatorInfo != null) {
                    // read info.diagnosticIndicator.indicatorInfo.text
                    infoDiagnosticIndicatorIndicatorInfoText = infoDiagnosticIndicatorIndicatorInfo.getText();
                    // read info.diagnosticIndicator.indicatorInfo.color
                    infoDiagnosticIndicatorIndicatorInfoColor = infoDiagnosticIndicatorIndicatorInfo.getColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The indicator tag becomes the image's accessibility description; the check skips
                // this below API 4.
                this.mboundView1.setContentDescription(infoDiagnosticIndicatorTag);
            }
            // Drawn like the persistent indicators on the dash, at the same text size.
            com.telmera.eld.ui.binding.TextDrawableBindingAdapterKt.bindingText(this.mboundView1, infoDiagnosticIndicatorIndicatorInfoText, this.mboundView1.getResources().getDimension(R.dimen.diagnostic_malfunction_textSize), infoDiagnosticIndicatorIndicatorInfoColor, infoDiagnosticIndicatorEnabled);
            // Each setText goes through TextViewBindingAdapter, which skips a view whose text
            // already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDiagnosticMalfunctionCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoDescription);
            // Holds null when info is null, clearing the time along with the other fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateUtilsGetDateFormattedInfoTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
