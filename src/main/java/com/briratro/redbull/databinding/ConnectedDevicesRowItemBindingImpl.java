/*
 * Copies a Vehicle's name and connecting state into the row's TextView and ProgressBar. A
 * dirty-flag word records what changed: setVehicle sets bit 0x1 and invalidateAll sets 0x2, and
 * both request a rebind, which later runs executeBindings. executeBindings takes and clears the
 * flags under the object's lock. It then reads the vehicle once and writes both views when either
 * bit is set. All reads and writes of mDirtyFlags happen inside synchronized blocks on this
 * object.
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConnectedDevicesRowItemBindingImpl extends ConnectedDevicesRowItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConnectedDevicesRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's three views into an array. Index 0 is the root ConstraintLayout, 1
        // the name TextView and 2 the ProgressBar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConnectedDevicesRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.connectDeviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes both views even if setVehicle is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits rather than OR-ing. 0x2 alone still passes the 0x3
                // mask in executeBindings, so the vehicle is rebound anyway.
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
        // Only variable id 14 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (14 == variableId) {
            setVehicle((com.briratro.redbull.model.Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicle(@Nullable com.briratro.redbull.model.Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners on that property learn of the
        // new vehicle.
        notifyPropertyChanged(14);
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
            // Snapshot and reset happen in one locked step. A setVehicle arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vehicleConnecting = false;
        com.briratro.redbull.model.Vehicle vehicle = mVehicle;
        java.lang.String vehicleVehicleName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vehicle the defaults stay: the name text is set to null and the
                // progress bar receives false.
                if (vehicle != null) {
                    // read vehicle.vehicleName
                    vehicleVehicleName = vehicle.getVehicleName();
                    // read vehicle.connecting
                    vehicleConnecting = vehicle.isConnecting();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectDeviceName, vehicleVehicleName);
            // Example: a vehicle whose isConnecting() returns true passes true here, and the
            // visible adapter turns that into the bar's visibility.
            com.telmera.eld.ui.binding.ViewBindingKt.visible(this.progressBar, vehicleConnecting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
