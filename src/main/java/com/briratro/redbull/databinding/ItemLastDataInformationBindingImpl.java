/*
 * Fills the last-data item's views from one HosData record. setHosData stores the record, sets
 * dirty bit 0x1 and asks for a rebind; invalidateAll, run once from the constructor, sets bit 0x2
 * instead. When the rebind runs, executeBindings takes and clears mDirtyFlags under the object's
 * lock. It then reads the record's fields, formats each through a string resource and writes
 * fourteen TextView texts. Bits 0x4 and 0x8 are set only in the local copy of the flags, to record
 * which ignition word was chosen.
 */
package com.briratro.redbull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.models.diagnostic.HosDataExtensionsKt;

public class ItemLastDataInformationBindingImpl extends ItemLastDataInformationBinding  {

    /**
     * No included layouts are part of this item, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The divider has no bound value, so it is found by its ID and stored in slot 15 of the
     * bindings array; every other view lands in slot 0–14 through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 15);
    }

    /**
     * mapBindings walks the root's view tree into a 16-slot array (indexes 0–15) before the
     * private constructor casts each slot to its field.
     */
    public ItemLastDataInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemLastDataInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: for example bindings[0] is the root ConstraintLayout passed as
        // linearLayout, bindings[2] is date and bindings[12] is vin. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // The tags have already been read by mapBindings. Clearing them leaves the views' tags
        // free once the slots are filled.
        this.date.setTag(null);
        this.derivedEngineHours.setTag(null);
        this.derivedOdometer.setTag(null);
        this.ecmState.setTag(null);
        this.engineHours.setTag(null);
        this.gpsState.setTag(null);
        this.ignition.setTag(null);
        this.latLong.setTag(null);
        this.linearLayout.setTag(null);
        this.moving.setTag(null);
        this.odometer.setTag(null);
        this.rpm.setTag(null);
        this.speed.setTag(null);
        this.vehicleState.setTag(null);
        this.vin.setTag(null);
        // Associates this binding with the root so a later bind on the same view can return it.
        setRootTag(root);
        // Forces a first full pass, so the views get text even if setHosData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the initial all-ones value. 0x2 falls inside the
                // 0x3 mask, so executeBindings does a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, i.e. until executeBindings has consumed the pending
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry for setting a variable by id. Only id 5, the same id notifyPropertyChanged
        // uses in setHosData, is accepted. Any other id returns false so the caller knows it was
        // not consumed, and a value of the wrong type fails the cast.
        if (5 == variableId) {
            setHosData((com.telmera.eld.data.model.HosData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHosData(@Nullable com.telmera.eld.data.model.HosData HosData) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new record.
        this.mHosData = HosData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setHosData arriving during
        // this pass sets a fresh bit and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when hosData is null. For example, rpm is then formatted with 0,
        // and ignition resolves to word_off because hosDataIgnition stays false.
        float hosDataLatitude = 0.0f;
        java.lang.String hosDataSpeed = null;
        java.lang.String vehicleStateStringHosDataGetVehicleStateContextGetRoot = null;
        float hosDataEcmOdometerValue = 0.0f;
        boolean hosDataIgnition = false;
        boolean hosDataMoving = false;
        java.lang.String ignitionResourcesGetStringIgnitionRIdWordOnRWordOff = null;
        java.lang.String ignitionResourcesGetStringHosDataIgnition = null;
        java.lang.String hosDataDateCreated = null;
        com.telmera.eld.data.model.HosData hosData = mHosData;
        java.lang.String odometerResourcesGetStringDiagnosticOdometer = null;
        java.lang.String derivedEngineHoursResourcesGetStringDiagnosticDerivedEngineHours = null;
        java.lang.String derivedOdometerResourcesGetStringDiagnosticDerivedOdometer = null;
        java.lang.String rpmResourcesGetStringDiagnosticRpmHosDataRpm = null;
        java.lang.String latLongResourcesGetStringDiagnosticDerivedCoordinates = null;
        java.lang.String engineHoursResourcesGetStringDiagnosticEngineHours = null;
        java.lang.String stringHosDataGetVinHosData = null;
        float derivedOdometerValue = 0.0f;
        java.lang.String movingResourcesGetStringDiagnosticMovingHosDataMoving = null;
        com.telmera.eld.data.model.VehicleGPSState hosDataGpsState = null;
        double hosDataDeriveEngineHoursValue = 0.0;
        java.lang.String ecmStateStringHosDataGetEcmStateContextGetRoot = null;
        double hosDataGetEngHoursValue = 0.0;
        int hosDataRpm = 0;
        float hosDataLongitude = 0.0f;
        java.lang.String hosDataGpsStateGetState = null;
        java.lang.String gpsStateResourcesGetStringDiagnosticGpsState = null;
        int ignitionWordId = 0;

        // Work is done when either the record changed (0x1) or the whole binding was invalidated
        // (0x2); both bits fall inside 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only the direct getters are guarded. The HosDataExtensionsKt calls below receive
                // hosData even when it is null. The raw speed and vin strings read here are later
                // overwritten by their formatted versions.
                if (hosData != null) {
                    // read hosData.latitude
                    hosDataLatitude = hosData.getLatitude();
                    // read hosData.ecmOdometerValue
                    hosDataEcmOdometerValue = hosData.getEcmOdometerValue();
                    // read hosData.ignition
                    hosDataIgnition = hosData.isIgnitionOn();
                    // read hosData.gpsState
                    hosDataGpsState = hosData.getGpsState();
                    // read hosData.deriveEngineHoursValue
                    hosDataDeriveEngineHoursValue = hosData.getDeriveEngineHoursValue();
                    // read hosData.derivedOdometerValue
                    derivedOdometerValue = hosData.getDerivedOdometerValue();
                    // read hosData.speed
                    hosDataSpeed = hosData.getSpeed();
                    // read hosData.rpm
                    hosDataRpm = hosData.getRpm();
                    // read hosData.moving
                    hosDataMoving = hosData.getMoving();
                    // read hosData.longitude
                    hosDataLongitude = hosData.getLongitude();
                    // read hosData.engHoursValue
                    hosDataGetEngHoursValue = hosData.getEngHoursValue();
                    // read hosData.vin
                    stringHosDataGetVinHosData = hosData.getVin();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hosDataIgnition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read HosDataExtensionsKt.getDateCreated(hosData)
            hosDataDateCreated = HosDataExtensionsKt.getDateCreated(hosData);
            // read HosDataExtensionsKt.getVehicleStateString(hosData, getRoot().getContext())
            vehicleStateStringHosDataGetVehicleStateContextGetRoot = HosDataExtensionsKt.getVehicleStateString(hosData, getRoot().getContext());
            // read HosDataExtensionsKt.getEcmStateString(hosData, getRoot().getContext())
            ecmStateStringHosDataGetEcmStateContextGetRoot = HosDataExtensionsKt.getEcmStateString(hosData, getRoot().getContext());
            // read odometer.getResources().getString(R.string.diagnostic_odometer, hosDataEcmOdometerValue)
            odometerResourcesGetStringDiagnosticOdometer = odometer.getResources().getString(R.string.diagnostic_odometer, hosDataEcmOdometerValue);

            // The chosen word is resolved first and then wrapped in hos_data_ignition, so the
            // ignition view shows the word inside that template.
            ignitionWordId = ((dirtyFlags & 0x8L) != 0) ? R.string.word_on : R.string.word_off;
            // read ignition.getResources().getString(ignitionWordId)
            ignitionResourcesGetStringIgnitionRIdWordOnRWordOff = ignition.getResources().getString(ignitionWordId);
            // read derivedEngineHours.getResources().getString(R.string.diagnostic_derived_engine_hours, hosDataDeriveEngineHoursValue)
            derivedEngineHoursResourcesGetStringDiagnosticDerivedEngineHours = derivedEngineHours.getResources().getString(R.string.diagnostic_derived_engine_hours, hosDataDeriveEngineHoursValue);
            // read derivedOdometer.getResources().getString(R.string.diagnostic_derived_odometer, derivedOdometerValue)
            derivedOdometerResourcesGetStringDiagnosticDerivedOdometer = derivedOdometer.getResources().getString(R.string.diagnostic_derived_odometer, derivedOdometerValue);
            // read speed.getResources().getString(R.string.diagnostic_speed, hosDataSpeed)
            hosDataSpeed = speed.getResources().getString(R.string.diagnostic_speed, hosDataSpeed);
            // read rpm.getResources().getString(R.string.diagnostic_rpm, hosDataRpm)
            rpmResourcesGetStringDiagnosticRpmHosDataRpm = rpm.getResources().getString(R.string.diagnostic_rpm, hosDataRpm);
            // read moving.getResources().getString(R.string.diagnostic_moving, hosDataMoving)
            movingResourcesGetStringDiagnosticMovingHosDataMoving = this.moving.getResources().getString(R.string.diagnostic_moving, hosDataMoving);
            // read latLong.getResources().getString(R.string.diagnostic_derived_coordinates, hosDataLatitude, hosDataLongitude)
            latLongResourcesGetStringDiagnosticDerivedCoordinates = latLong.getResources().getString(R.string.diagnostic_derived_coordinates, hosDataLatitude, hosDataLongitude);
            // read engineHours.getResources().getString(R.string.diagnostic_engine_hours, hosDataGetEngHoursValue)
            engineHoursResourcesGetStringDiagnosticEngineHours = engineHours.getResources().getString(R.string.diagnostic_engine_hours, hosDataGetEngHoursValue);
            // read vin.getResources().getString(R.string.diagnostic_vin, stringHosDataGetVinHosData)
            stringHosDataGetVinHosData = vin.getResources().getString(R.string.diagnostic_vin, stringHosDataGetVinHosData);
            // read vehicleState.getResources().getString(R.string.diagnostic_vehicle_state, vehicleStateStringHosDataGetVehicleStateContextGetRoot)
            vehicleStateStringHosDataGetVehicleStateContextGetRoot = vehicleState.getResources().getString(R.string.diagnostic_vehicle_state, vehicleStateStringHosDataGetVehicleStateContextGetRoot);
            // read ecmState.getResources().getString(R.string.diagnostic_ecm_state, ecmStateStringHosDataGetEcmStateContextGetRoot)
            ecmStateStringHosDataGetEcmStateContextGetRoot = ecmState.getResources().getString(R.string.diagnostic_ecm_state, ecmStateStringHosDataGetEcmStateContextGetRoot);

                // A record may carry no GPS state. The state string then stays null and is still
                // passed to diagnostic_gps_state.
                if(hosDataGpsState != null) {
                    // read hosData.gpsState.getState()
                    hosDataGpsStateGetState = hosDataGpsState.getState();
                }
                // read ignition.getResources().getString(R.string.hos_data_ignition, ignitionResourcesGetStringIgnitionRIdWordOnRWordOff)
                ignitionResourcesGetStringHosDataIgnition = ignition.getResources().getString(R.string.hos_data_ignition, ignitionResourcesGetStringIgnitionRIdWordOnRWordOff);
                // read gpsState.getResources().getString(R.string.diagnostic_gps_state, hosDataGpsStateGetState)
                gpsStateResourcesGetStringDiagnosticGpsState = this.gpsState.getResources().getString(R.string.diagnostic_gps_state, hosDataGpsStateGetState);
        }

        // Same mask as above, so views are written exactly when their strings were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The TextViewBindingAdapter setter leaves a TextView untouched when its text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, hosDataDateCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.derivedEngineHours, derivedEngineHoursResourcesGetStringDiagnosticDerivedEngineHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.derivedOdometer, derivedOdometerResourcesGetStringDiagnosticDerivedOdometer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ecmState, ecmStateStringHosDataGetEcmStateContextGetRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineHours, engineHoursResourcesGetStringDiagnosticEngineHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpsState, gpsStateResourcesGetStringDiagnosticGpsState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ignition, ignitionResourcesGetStringHosDataIgnition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latLong, latLongResourcesGetStringDiagnosticDerivedCoordinates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moving, movingResourcesGetStringDiagnosticMovingHosDataMoving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odometer, odometerResourcesGetStringDiagnosticOdometer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rpm, rpmResourcesGetStringDiagnosticRpmHosDataRpm);
            // hosDataSpeed now holds the formatted diagnostic_speed string, not the raw speed read
            // from the record.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, hosDataSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleState, vehicleStateStringHosDataGetVehicleStateContextGetRoot);
            // stringHosDataGetVinHosData likewise holds the diagnostic_vin string built around the
            // raw VIN.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vin, stringHosDataGetVinHosData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hosData
        flag 1 (0x2L): null
        flag 2 (0x4L): hosData.ignitionOn ? @string/word_on : @string/word_off == false
        flag 3 (0x8L): hosData.ignitionOn ? @string/word_on : @string/word_off == true
    flag mapping end*/
}
