package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one item_event_status row: the code's name and a switch showing whether it is enabled.
 * Tapping the switch hands the code to toggleInterface.
 */
public class ItemEventStatusBindingImpl extends ItemEventStatusBinding implements com.briratro.redbull.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The name and the switch are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemEventStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEventStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.briratro.redbull.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is eventStatus and 12 is toggleInterface; other ids return false.
        if (4 == variableId) {
            setEventStatus((com.telmera.eld.app.debugviews.models.EventStatus) variable);
        }
        else if (12 == variableId) {
            setToggleInterface((com.telmera.eld.app.debugviews.ToggleListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventStatus(@Nullable com.telmera.eld.app.debugviews.models.EventStatus EventStatus) {
        this.mEventStatus = EventStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setToggleInterface(@Nullable com.telmera.eld.app.debugviews.ToggleListener ToggleInterface) {
        // The listener is read when the switch is tapped, so no view needs rebinding.
        this.mToggleInterface = ToggleInterface;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
        com.telmera.eld.app.debugviews.models.EventStatus eventStatus = mEventStatus;
        java.lang.String eventStatusName = null;
        boolean eventStatusEnabled = false;

        if ((dirtyFlags & 0x5L) != 0) {

                if (eventStatus != null) {
                    // read eventStatus.name
                    eventStatusName = eventStatus.getName();
                    // read eventStatus.enabled
                    eventStatusEnabled = eventStatus.getEnabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eventStatusName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, eventStatusEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Lambda impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventStatus
        com.telmera.eld.app.debugviews.models.EventStatus eventStatus = mEventStatus;
        // toggleInterface
        com.telmera.eld.app.debugviews.ToggleListener toggleInterface = mToggleInterface;
        // Without a listener or a status the tap is dropped.
        if ((toggleInterface) != (null) && (eventStatus) != (null)) {
            // read eventStatus.code
            toggleInterface.onToggle(eventStatus.getCode());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventStatus
        flag 1 (0x2L): toggleInterface
        flag 2 (0x4L): null
    flag mapping end*/
}
