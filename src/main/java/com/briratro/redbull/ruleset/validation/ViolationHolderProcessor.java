/*
 * Acts on a ViolationHolder in two steps: it first passes the holder's bitmask and driver to
 * ViolationStatusUseCase to generate a status, then, for each flag set, logs the timings under a
 * label and sends a regulation alert with a per-flag numeric code through BaseTimingValidator. The
 * alert store and event bus are injected once and handed to every alert call.
 */
package com.briratro.redbull.ruleset.validation;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.eventbus.RegulationTimingsEvent;
import com.briratro.redbull.status.usecase.ViolationStatusUseCase;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ViolationHolderProcessor {
    private final ViolationStatusUseCase violationStatusUseCase;
    private final AlertDbAccessor alertDbAccessor;
    private final EventBus eventBus;

    @Inject
    public ViolationHolderProcessor(ViolationStatusUseCase violationStatusUseCase, AlertDbAccessor alertDbAccessor, EventBus eventBus) {
        this.violationStatusUseCase = violationStatusUseCase;
        this.alertDbAccessor = alertDbAccessor;
        this.eventBus = eventBus;
    }

    /**
     * Status generation always runs before any alert is sent. An empty holder still produces a
     * status call with bitmask 0 but no alerts, since all its flags are false.
     */
    public void process(ViolationHolder holder) {
        int driverId = holder.getDriverId();
        RegulationTimingsEvent rte = holder.getRte();

        createViolationStatus(holder, driverId);
        sendRegulationAlerts(holder, driverId, rte);
    }

    /**
     * The status sees only the grouped four-bit mask, not which individual flag in a group fired.
     */
    private void createViolationStatus(ViolationHolder holder, int driverId) {
        violationStatusUseCase.generate(holder.getBitmask(), driverId);
    }

    /**
     * Every flag is checked independently, so a holder with several flags sends several alerts in
     * the order below. Codes are per flag, finer than the bitmask groups: drivingViolation plus
     * mandatoryBreakViolation yields alert 701 then 715, while the mask is 1 + 8 = 9. Each log
     * line comes before its alert.
     */
    private void sendRegulationAlerts(ViolationHolder holder, int driverId, RegulationTimingsEvent event) {
        if(holder.isDrivingViolation()) {
            BaseTimingValidator.logNotificationTimings("Driving Violation", event);
            BaseTimingValidator.sendRegulationAlert(701, event, driverId, alertDbAccessor, eventBus);
        }
        if(holder.isWorkshiftDutyViolation()) {
            BaseTimingValidator.logNotificationTimings("Workshift Duty Violation", event);
            BaseTimingValidator.sendRegulationAlert(710, event, driverId, alertDbAccessor, eventBus);
        }
        if(holder.isWorkshiftWindowViolation()) {
            BaseTimingValidator.logNotificationTimings("Workshift Window Violation", event);
            BaseTimingValidator.sendRegulationAlert(707, event, driverId, alertDbAccessor, eventBus);
        }
        if(holder.isDayDutyViolation()) {
            BaseTimingValidator.logNotificationTimings("Day Duty Violation", event);
            BaseTimingValidator.sendRegulationAlert(704, event, driverId, alertDbAccessor, eventBus);
        }
        if(holder.isCycleDutyViolation()) {
            BaseTimingValidator.logNotificationTimings("Cycle Duty Violation", event);
            BaseTimingValidator.sendRegulationAlert(713, event, driverId, alertDbAccessor, eventBus);
        }
        if(holder.isCanada14DayViolation()) {
            BaseTimingValidator.logNotificationTimings("Canada 14 Day Violation", event);
            BaseTimingValidator.sendRegulationAlert(727, event, driverId, alertDbAccessor, eventBus);
        }
        if(holder.isCanadaDutySinceBreakViolation()) {
            BaseTimingValidator.logNotificationTimings("Canada Duty Since Break Violation", event);
            BaseTimingValidator.sendRegulationAlert(724, event, driverId, alertDbAccessor, eventBus);
        }
        if(holder.isMandatoryBreakViolation()) {
            BaseTimingValidator.logNotificationTimings("Mandatory Break Violation", event);
            BaseTimingValidator.sendRegulationAlert(715, event, driverId, alertDbAccessor, eventBus);
        }
        // The log label here omits the Canada and oilwell wording of the flag name.
        if(holder.isCanadaOilwellCycleOffDutyViolation()) {
            BaseTimingValidator.logNotificationTimings("Cycle Off Duty Violation", event);
            BaseTimingValidator.sendRegulationAlert(719, event, driverId, alertDbAccessor, eventBus);
        }
        if(holder.isDailyOffDutyViolationDutyOneDay()) {
            BaseTimingValidator.logNotificationTimings("Daily Off Duty Violation", event);
            BaseTimingValidator.sendRegulationAlert(728, event, driverId, alertDbAccessor, eventBus);
        }
        if(holder.isDailyOffDutyViolationDutyTwoDays()) {
            BaseTimingValidator.logNotificationTimings("Two Day Off Duty Violation", event);
            BaseTimingValidator.sendRegulationAlert(729, event, driverId, alertDbAccessor, eventBus);
        }
        if(holder.isDailyOffDutyViolationDrivingTwoDays()) {
            BaseTimingValidator.logNotificationTimings("Two Day Off Duty Driving Violation", event);
            BaseTimingValidator.sendRegulationAlert(730, event, driverId, alertDbAccessor, eventBus);
        }
    }
}
