/*
 * Implements the tab binding over a three-slot view array: the root, alertPageTextView found by
 * id, and the count badge found by its tag. setInfo stores the AlertTopInfo, raises bit 0x1 and
 * requests a rebind. executeBindings later takes the flags under the lock. If the info bit or the
 * full-bind bit is set, it resolves the title string from the page type's resource id and formats
 * the count.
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
 * Binds one alert page tab: the page title goes to alertPageTextView and the alert count to the
 * badge, which is hidden while the count is 0.
 */
public class ItemAlertAdapterTopBindingImpl extends ItemAlertAdapterTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // alertPageTextView is found by id; the count badge by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertPageTextView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAlertAdapterTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root at 0, alertPageTextView at 1 and the badge at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAlertAdapterTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The bound views' tags are cleared once mapBindings has located them; this class does not
        // read them again.
        this.alertPageTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root, so a later lookup of the root's binding returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the mask 0x3 used by executeBindings, so this forces a full
                // pass even while info is still null.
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
            // A wrong type throws ClassCastException; null clears the info and binds the empty
            // tab.
            setInfo((com.briratro.redbull.ui.adapters.alerts.AlertTopInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.briratro.redbull.ui.adapters.alerts.AlertTopInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about id 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setInfo that runs during the pass raise a
            // new bit and schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the title and the count come from the same info object.
        com.briratro.redbull.ui.adapters.alerts.AlertTopInfo info = mInfo;
        com.briratro.redbull.ui.adapters.alerts.AlertPageType infoAlertPageType = null;
        int infoNumberOfAlert = 0;
        java.lang.String infoAlertPageTypeTabTitle = null;
        java.lang.String stringValueOfInfoNumberOfAlert = null;
        int infoNumberOfAlertInt0ViewVISIBLEViewGONE = 0;

        // Mask 0x3 is the info bit 0x1 plus the full-bind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // When info is null, the count stays 0 and the page type stays null.
                if (info != null) {
                    // read info.alertPageType
                    infoAlertPageType = info.getAlertPageType();
                    // read info.numberOfAlert
                    infoNumberOfAlert = info.getNumberOfAlert();
                }

                // A null info leaves the title null rather than resolving resource id 0.
                if (infoAlertPageType != null) {
                    // read @string/(info.alertPageType.tabTitleId)
                    infoAlertPageTypeTabTitle = getRoot().getResources().getString(infoAlertPageType.getTabTitleId());
                }
                // read String.valueOf(info.numberOfAlert)
                stringValueOfInfoNumberOfAlert = java.lang.String.valueOf(infoNumberOfAlert);
                // read info.numberOfAlert > 0 ? View.VISIBLE : View.GONE
                infoNumberOfAlertInt0ViewVISIBLEViewGONE = ((infoNumberOfAlert > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertPageTextView, infoAlertPageTypeTabTitle);
            // Example: numberOfAlert 3 sets the text "3" and VISIBLE. A count of 0 or below still
            // sets its digits as text, but the badge becomes GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfInfoNumberOfAlert);
            this.mboundView2.setVisibility(infoNumberOfAlertInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
