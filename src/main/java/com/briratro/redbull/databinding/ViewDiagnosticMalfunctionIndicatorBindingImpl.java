/*
 * Binds two DiagnosticIndicator variables, one for malfunction and one for diagnostic, onto two
 * image views inside a LinearLayout root. The setters store the value, set a dirty bit, notify
 * observers and request a rebind. executeBindings then takes and clears the bits, reads each
 * indicator's tag, enabled flag and info text and color, and pushes them to the matching view's
 * content description and to a text-drawable binding adapter. Bit 0x1 tracks the malfunction
 * indicator, bit 0x2 the diagnostic indicator, and bit 0x4 forces both. Nothing inside an
 * indicator is observed, so its later changes show only after its setter is called again.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

public class ViewDiagnosticMalfunctionIndicatorBindingImpl extends ViewDiagnosticMalfunctionIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewDiagnosticMalfunctionIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array indexed by the views' binding tags:
        // the root layout and the two image views. The null include and id tables mean there are
        // no included layouts and no id-only views to collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDiagnosticMalfunctionIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable value is watched, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The tags served only to locate views during mapBindings, so they are cleared and left
        // free for other uses.
        this.persistentIndicatorDiagnostic.setTag(null);
        this.persistentIndicatorMalfunction.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first pass writes both indicators, with their null defaults,
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR: 0x4 alone is enough, since 0x4 & 0x5 and 0x4 & 0x6
                // are both nonzero, so both update blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 3 select the malfunction and diagnostic variables. Any other id returns false,
        // so a caller can tell the variable is not in this layout. An object of the wrong type
        // throws ClassCastException from the cast.
        if (7 == variableId) {
            setMalfunctionIndicator((com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator) variable);
        }
        else if (3 == variableId) {
            setDiagnosticIndicator((com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMalfunctionIndicator(@Nullable com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator MalfunctionIndicator) {
        this.mMalfunctionIndicator = MalfunctionIndicator;
        synchronized(this) {
            // OR keeps bits that are already pending, so a second setter call before the rebind
            // does not drop the first change.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that property 7 changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDiagnosticIndicator(@Nullable com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator DiagnosticIndicator) {
        this.mDiagnosticIndicator = DiagnosticIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // The bits are read and cleared together under the lock. A setter that runs while
            // binding is in progress then leaves a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when an indicator or its info is null: null text and tag, color 0
        // and enabled false.
        java.lang.String malfunctionIndicatorTag = null;
        int diagnosticIndicatorVisibilityColor = 0;
        boolean malfunctionIndicatorEnabled = false;
        com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator malfunctionIndicator = mMalfunctionIndicator;
        java.lang.String malfunctionIndicatorVisibilityText = null;
        com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator diagnosticIndicator = mDiagnosticIndicator;
        int malfunctionIndicatorVisibilityColor = 0;
        java.lang.String diagnosticIndicatorTag = null;
        com.briratro.redbull.ui.models.diagnostic.IndicatorInfo malfunctionIndicatorVisibilityIndicatorInfo = null;
        boolean diagnosticIndicatorEnabled = false;
        com.briratro.redbull.ui.models.diagnostic.IndicatorInfo diagnosticIndicatorVisibilityIndicatorInfo = null;
        java.lang.String diagnosticIndicatorVisibilityText = null;

        // The mask 0x5 combines the malfunction bit 0x1 with the force bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (malfunctionIndicator != null) {
                    // read malfunctionIndicator.tag
                    malfunctionIndicatorTag = malfunctionIndicator.getTag();
                    // read malfunctionIndicator.indicatorInfo
                    malfunctionIndicatorVisibilityIndicatorInfo = malfunctionIndicator.getIndicatorInfo();
                    // read malfunctionIndicator.enabled
                    malfunctionIndicatorEnabled = malfunctionIndicator.getEnabled();
                }


                // If the indicator has no info, its text stays null and its color stays 0, while
                // the tag and enabled values read above still apply.
                if (malfunctionIndicatorVisibilityIndicatorInfo != null) {
                    // read malfunctionIndicator.indicatorInfo.text
                    malfunctionIndicatorVisibilityText = malfunctionIndicatorVisibilityIndicatorInfo.getText();
                    // read malfunctionIndicator.indicatorInfo.color
                    malfunctionIndicatorVisibilityColor = malfunctionIndicatorVisibilityIndicatorInfo.getColor();
                }
        }
        // The mask 0x6 combines the diagnostic bit 0x2 with the force bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (diagnosticIndicator != null) {
                    // read diagnosticIndicator.indicatorInfo
                    diagnosticIndicatorVisibilityIndicatorInfo = diagnosticIndicator.getIndicatorInfo();
                    // read diagnosticIndicator.enabled
                    diagnosticIndicatorEnabled = diagnosticIndicator.getEnabled();
                    // read diagnosticIndicator.tag
                    diagnosticIndicatorTag = diagnosticIndicator.getTag();
                }


                if (diagnosticIndicatorVisibilityIndicatorInfo != null) {
                    // read diagnosticIndicator.indicatorInfo.color
                    diagnosticIndicatorVisibilityColor = diagnosticIndicatorVisibilityIndicatorInfo.getColor();
                    // read diagnosticIndicator.indicatorInfo.text
                    diagnosticIndicatorVisibilityText = diagnosticIndicatorVisibilityIndicatorInfo.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setContentDescription needs API level 4, so the call is guarded by the build SDK
            // check.
            if (getBuildSdkInt() >= 4) {
                this.persistentIndicatorDiagnostic.setContentDescription(diagnosticIndicatorTag);
            }
            // The text size comes from a dimension resource, which getDimension returns in pixels
            // as a float. The adapter also receives the text, the color and the enabled flag.
            com.telmera.eld.ui.binding.TextDrawableBindingAdapterKt.bindingText(this.persistentIndicatorDiagnostic, diagnosticIndicatorVisibilityText, this.persistentIndicatorDiagnostic.getResources().getDimension(R.dimen.diagnostic_malfunction_textSize), diagnosticIndicatorVisibilityColor, diagnosticIndicatorEnabled);
        }
        // The two view updates are independent; each runs only when its own bit or the force bit
        // was set.
        if ((dirtyFlags & 0x5L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.persistentIndicatorMalfunction.setContentDescription(malfunctionIndicatorTag);
            }
            com.telmera.eld.ui.binding.TextDrawableBindingAdapterKt.bindingText(this.persistentIndicatorMalfunction, malfunctionIndicatorVisibilityText, this.persistentIndicatorMalfunction.getResources().getDimension(R.dimen.diagnostic_malfunction_textSize), malfunctionIndicatorVisibilityColor, malfunctionIndicatorEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): malfunctionIndicator
        flag 1 (0x2L): diagnosticIndicator
        flag 2 (0x4L): null
    flag mapping end*/
}
