/*
 * Builds the status change that follows a driving period. It reuses the last non-driving status
 * recorded before the period ends or, when there is none, the off-duty status with no sub-status.
 * Both overloads get that prior status from a new StatusProvider, fetch the current HosData and
 * build the record with StatusChange.Builder. The second overload also fills the record's time,
 * odometers, position, vehicle and address from an unidentified mile.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.ClassConstants;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.Vehicle;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.DriverUser;
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ruleset.StatusProvider;
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.EngineDataUtils;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.telmera.eld.data.model.HosData;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class EndDrivingPeriodUseCase {

  private final HosDataPersistence hosDataPersistence;
  private final ActiveVehicle activeVehicle;
  private final ShippingReferencesUseCase shippingReferencesUseCase;
  private final LogbookPreferences logbookPreferences;

  @Inject
  public EndDrivingPeriodUseCase(HosDataPersistence hosDataPersistence,
                                 ActiveVehicle activeVehicle,
                                 ShippingReferencesUseCase shippingReferencesUseCase,
                                 LogbookPreferences logbookPreferences) {

    this.hosDataPersistence = hosDataPersistence;
    this.activeVehicle = activeVehicle;
    this.shippingReferencesUseCase = shippingReferencesUseCase;
    this.logbookPreferences = logbookPreferences;
  }

  /**
   * The prior status is looked up for driverId, but the record is built for the driver selected in
   * the ActiveDrivers singleton, and the two are not compared. The lookup runs before the null
   * check, so it happens even when null is returned.
   */
  public StatusChange generatePostDrivingStatusChange(int driverId, DateTime endDateTime) {
    StatusChange lastNonDrivingStatusChange =
        new StatusProvider(driverId).getNonDrivingStatusPriorToTime(endDateTime);

    DriverUser mainDriver = ActiveDrivers.getInstance().getSelectedDriver();
    if(mainDriver == null) {
      return null;
    }

    HosData hosData = hosDataPersistence.getHosData();
    StatusChange statusChange;
    if (lastNonDrivingStatusChange == null) {
      // no earlier non-driving status found: fall back to status 1 with sub-status 100
      statusChange = new StatusChange.Builder(
          mainDriver, ClassConstants.STATUS_CODE_OFF_DUTY, StatusSelectorManager.OFFDUTY_NO_SUBSTATUS,
          hosData,
          activeVehicle.getVehicle(), shippingReferencesUseCase, logbookPreferences)
          .build();
    } else {
      statusChange = new StatusChange.Builder(
          mainDriver, lastNonDrivingStatusChange.getStatusCode(), lastNonDrivingStatusChange.getSubStatusCode(),
          hosData,
          activeVehicle.getVehicle(), shippingReferencesUseCase, logbookPreferences)
          .build();
    }

    // Replaces the builder's time with endDateTime, so the new status starts exactly where driving
    // ended.
    statusChange.setStatusDateTimeUtc(endDateTime);
    // Clears the guid, so this overload always returns a record with a null guid, whatever the
    // builder assigned.
    statusChange.setGuid(null);
    return statusChange;
  }

  /**
   * unidentifiedMile, vehicle and currentUser are all dereferenced without a null check. The
   * builder still receives the active vehicle, but the fields set below override whatever the
   * builder put in them.
   */
  public StatusChange generatePostDrivingStatusChange(UnidentifiedMile unidentifiedMile, Vehicle vehicle, DriverUser currentUser) {
    StatusProvider statusProvider = new StatusProvider(unidentifiedMile.getDriverId());
    StatusChange lastNonDrivingStatusBeforeDriving = statusProvider.getNonDrivingStatusPriorToTime(unidentifiedMile.getEndDateTimeUtc());
    HosData hosData = hosDataPersistence.getHosData();

    StatusChange statusChange;
    if (lastNonDrivingStatusBeforeDriving == null) {
        statusChange = new StatusChange.Builder(
                currentUser, ClassConstants.STATUS_CODE_OFF_DUTY, StatusSelectorManager.OFFDUTY_NO_SUBSTATUS,
                hosData,
                activeVehicle.getVehicle(), shippingReferencesUseCase, logbookPreferences)
                .build();
    }
    else {
        statusChange = new StatusChange.Builder(
                currentUser, lastNonDrivingStatusBeforeDriving.getStatusCode(), lastNonDrivingStatusBeforeDriving.getSubStatusCode(),
                hosData,
                activeVehicle.getVehicle(), shippingReferencesUseCase, logbookPreferences)
                .build();
    }

    statusChange.setUserGenerated(true);
    statusChange.setStatusDateTimeUtc(unidentifiedMile.getEndDateTimeUtc());
    // The J odometer comes from EngineDataUtils.getValidOdometer, given both end readings, while
    // the derived odometer on the next line is copied unchanged.
    statusChange.setjOdometer(EngineDataUtils.getValidOdometer(unidentifiedMile.getEndJOdometer(), unidentifiedMile.getEndDerivedOdometer()));
    statusChange.setDerivedOdometer(unidentifiedMile.getEndDerivedOdometer());
    // The coordinates are narrowed to float, the vehicle id to int and the box type to byte to fit
    // the setters' types.
    statusChange.setLatitude((float)unidentifiedMile.getEndLatitude());
    statusChange.setLongitude((float)unidentifiedMile.getEndLongitude());
    statusChange.setVehicleId((int)unidentifiedMile.getVehicleId());
    statusChange.setTruckNumber(unidentifiedMile.getVehicleLabel());
    statusChange.setBoxIMEI(vehicle.getImei());
    statusChange.setBoxType((byte)vehicle.getBoxType());
    statusChange.setAddress(unidentifiedMile.getEndLocation());
    // Sets the modified flag to 0, whereas the other overload leaves the flag as the builder set
    // it.
    statusChange.setModifiedFlag((byte) 0);

    return statusChange;
  }
}
