/*
 * Creates and saves a violation record for one driver, copying the status and sub-status of that
 * driver's most recent status change and, when present, the latest regulation timing minutes.
 * generate() takes the driver from the ActiveDrivers singleton, the latest status from a
 * StatusProvider built for that driver number, and the timings from the RTEStore singleton. HOS
 * data, the vehicle, shipping references and logbook preferences come from the injected fields.
 * The finished record goes to StatusChangeLocalChangeSaveUseCase, which saves it and schedules a
 * sync.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.eventbus.RegulationTimingsEvent;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.DriverUser;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ruleset.StatusProvider;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;

import javax.inject.Inject;

import timber.log.Timber;

public class ViolationStatusUseCase {

    /**
     * Last step of generate(): it persists the new record and schedules its sync.
     */
    private final StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase;
    private final HosDataPersistence hosDataPersistence;
    private final ActiveVehicle activeVehicle;
    private final ShippingReferencesUseCase shippingReferencesUseCase;
    private final LogbookPreferences logbookPreferences;

    /**
     * Dagger supplies these dependencies, but the driver list is not among them, because
     * generate() reads ActiveDrivers.getInstance() directly.
     */
    @Inject
    public ViolationStatusUseCase(StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
                                  HosDataPersistence hosDataPersistence,
                                  ActiveVehicle activeVehicle,
                                  ShippingReferencesUseCase shippingReferencesUseCase,
                                  LogbookPreferences logbookPreferences) {
        this.statusChangeLocalChangeSaveUseCase = statusChangeLocalChangeSaveUseCase;
        this.hosDataPersistence = hosDataPersistence;
        this.activeVehicle = activeVehicle;
        this.shippingReferencesUseCase = shippingReferencesUseCase;
        this.logbookPreferences = logbookPreferences;
    }

    // Records a violation entry that repeats the driver's current status, with the latest regulation timings attached.
    public void generate(int violationcode, int driverNumber) {
        Timber.i("Generating violation status %s", violationcode);
        // An unknown driver number gives null, and the method then returns without building or
        // saving anything; the log line above has already been written by then.
        DriverUser driverUser = ActiveDrivers.getInstance().getDriver(driverNumber);
        if (driverUser != null) {
            StatusProvider statusProvider = new StatusProvider(driverNumber);

            // The new record repeats this entry's status code and sub-status code, so the
            // violation is logged under the driver's current duty status.
            StatusChange mostRecentStatusChange = statusProvider.getMostRecentStatusChange();

            RegulationTimingsEvent regulationTimingsEvent = RTEStore.INSTANCE.getMostRecent(driverNumber);

            // violationcode is narrowed to short, so values outside -32768..32767 wrap around; for
            // example, 40000 is stored as -25536.
            StatusChange statusChange = new StatusChange.Builder(driverUser,
                    mostRecentStatusChange.getStatusCode(),
                    mostRecentStatusChange.getSubStatusCode(),
                    hosDataPersistence.getHosData(),
                    activeVehicle.getVehicle(),
                    shippingReferencesUseCase,
                    logbookPreferences)
                    .violationCode((short) violationcode)
                    .isViolation(true)
                    .build();

            // With no stored timings for this driver, the six minute fields keep whatever the
            // builder set. Otherwise the cycle duty minutes go into the weekly on-duty fields.
            if (regulationTimingsEvent != null) {
                statusChange.setDailyDrivingMinutesUsed(regulationTimingsEvent.getDailyDrivingUsedMins());
                statusChange.setDailyDrivingMinutesRemaining(regulationTimingsEvent.getDailyDrivingRemainingMins());
                statusChange.setDailyOnDutyMinutesUsed(regulationTimingsEvent.getDailyDutyUsedMins());
                statusChange.setDailyOnDutyMinutesRemaining(regulationTimingsEvent.getDailyDutyRemainingMins());
                statusChange.setWeeklyOnDutyMinutesUsed(regulationTimingsEvent.getCycleDutyUsedMins());
                statusChange.setWeeklyOnDutyMinutesRemaining((regulationTimingsEvent.getCycleDutyRemainingMins()));
            }

            statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(statusChange);
        }
    }
}
