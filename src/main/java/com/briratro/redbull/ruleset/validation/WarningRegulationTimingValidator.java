/*
 * Checks a RegulationTimingsEvent against hours-of-service limits and reports warnings. processRTE
 * stores the event, loads stored warning checkpoints from the monitor and runs each rule check.
 * Driving, workshift window, cycle and mandatory break results come back in a WarningHolder. The
 * Canadian day-duty and duty-since-break checks, and the 24-day rule, send alerts directly
 * instead. Each warning that fires saves a HosNotification checkpoint unless the validator is in
 * proposal-evaluation mode, so the same warning is not raised again for the same checkpoint time.
 */
package com.briratro.redbull.ruleset.validation;

import android.content.Context;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.eventbus.RegulationTimingsEvent;
import com.briratro.redbull.model.HosNotification;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.telmera.eld.regulation.model.RuleTypes;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class WarningRegulationTimingValidator extends BaseTimingValidator implements WarningTimingValidator {

    /**
     * These six fields are filled by getNotificationCheckpoints and start at 0 as long fields.
     * Each gate below works the same way: 0 lets the check run, -1 skips it, and any other value
     * lets it run only when it differs from the event's matching checkpoint time.
     */
    private long mandatoryWarningCheckpoint;
    private long dailyDrivingWarningCheckpoint;
    private long workshiftWindowWarningCheckpoint;
    private long cycleDutyWarningCheckpoint;
    private long dayDutyWarningCheckpoint;
    private long canadaDutySinceBreakWarningCheckpoint;

    /**
     * Every private check reads its limits and checkpoint times from this field, so processRTE and
     * check24DayOffDutyRule assign it before doing anything else.
     */
    protected RegulationTimingsEvent rte;

    private EventBus eventBus;
    private AlertDbAccessor alertDbAccessor;

    public WarningRegulationTimingValidator(NotificationCheckpointMonitor checkpointProvider,
                                            int driverId, Context context, ActiveVehicle activeVehicle,
                                            AlertDbAccessor alertDbAccessor, EventBus eventBus) {
        super(checkpointProvider, driverId, context, activeVehicle);
        this.eventBus = eventBus;
        this.alertDbAccessor = alertDbAccessor;
    }

    /**
     * Check time since last in relation to rules information provided in the regulation timings
     * event for warnings and possible alerts
     *
     * @param regulationTimingsEvent Information received from rules engine containing timing information to evaluate
     */
    @Override
    public WarningHolder processRTE(RegulationTimingsEvent regulationTimingsEvent) {
        rte = regulationTimingsEvent;
        getAppState();
        WarningHolder result;
        if (canFireWarnings()) {
            // In proposal-evaluation mode the checkpoints are not reloaded. The fields keep their
            // last values, or 0 if they were never read, and 0 lets every gated check run.
            if (!isValidatorForProposalEvaluation()) {
                getNotificationCheckpoints();
            }
            result = checkForWarnings();
        } else {
            // When warnings cannot fire, an empty holder is returned and no checkpoint is loaded
            // or saved.
            result = new WarningHolder();
        }
        return result;
    }

    @Override
    public void resetWarningCheckpoints() {
        // In proposal-evaluation mode the persisted checkpoints are left as they are; otherwise
        // the monitor resets this driver's warning checkpoint times.
        if (!isValidatorForProposalEvaluation()) {
            checkpointProvider.setWarningCheckpointTimes(this.driverId);
        }
    }

    @Override
    public void check24DayOffDutyRule(RegulationTimingsEvent rte, boolean alertOnly) {
        this.rte = rte;
        // Unlike processRTE, this reloads the checkpoints even in proposal-evaluation mode.
        getNotificationCheckpoints();
        // With alertOnly set, only the duty-since-break hint below is checked. Otherwise the cycle
        // off-duty warning runs behind the same cycle checkpoint gate that checkForWarnings uses.
        if (!alertOnly && (cycleDutyWarningCheckpoint == 0 ||
                (cycleDutyWarningCheckpoint != -1 &&
                        cycleDutyWarningCheckpoint != rte.getCycleDutyCheckpointTime()))) {
            checkForCycleOffDutyWarning(rte.getOffDutyTime23Days());
        }
        checkFor24DayOffDutyHint(rte.getDutyTimeSince24HourBreak());
    }

    // Hints at 7, 14 and 21 days of duty since the last 24 hour break, each lasting one day
    private void checkFor24DayOffDutyHint(long dutyTimeSince24HourBreak) {
        // Each window includes its lower bound and excludes its upper one. For example,
        // 648,000,000 ms falls in the first window and sends 720, while exactly 691,200,000 ms
        // matches no window. No checkpoint is saved here, so every call inside a window reaches
        // sendRegulationAlert.
        if (dutyTimeSince24HourBreak >= 604800000L && dutyTimeSince24HourBreak < 691200000L) {
            sendRegulationAlert(720,
                    rte, driverId, alertDbAccessor, eventBus);
        } else if (dutyTimeSince24HourBreak >= 1209600000L && dutyTimeSince24HourBreak < 1296000000L) {
            sendRegulationAlert(721,
                    rte, driverId, alertDbAccessor, eventBus);
        } else if (dutyTimeSince24HourBreak >= 1814400000L && dutyTimeSince24HourBreak < 1900800000L) {
            sendRegulationAlert(722,
                    rte, driverId, alertDbAccessor, eventBus);
        }
    }

    // Special case based on the off-duty time taken over the last 23 days
    private void checkForCycleOffDutyWarning(long cycleRestPeriod) {

        // Fire a notification when less than 72 hours of off-duty time has been taken
        if (cycleRestPeriod >= 0 && cycleRestPeriod < 259200000L && !isValidatorForProposalEvaluation()) {
            // The checkpoint is saved through the same saveWeeklyDutyWarningCheckpoint call, with
            // the same 900 value, that processCycleDutyWarning uses.
            HosNotification hosNotification = new HosNotification(driverId, rte.getCycleDutyCheckpointTime(), timeNow, 900);
            checkpointProvider.saveWeeklyDutyWarningCheckpoint(hosNotification);
            sendRegulationAlert(718,
                    rte, driverId, alertDbAccessor, eventBus);
        }
    }

    private void getNotificationCheckpoints() {
        mandatoryWarningCheckpoint = checkpointProvider.getMandatoryWarningCheckpoint();
        dailyDrivingWarningCheckpoint = checkpointProvider.getDailyDrivingWarningCheckpoint();
        workshiftWindowWarningCheckpoint = checkpointProvider.getWorkshiftWindowWarningCheckpoint();
        cycleDutyWarningCheckpoint = checkpointProvider.getCycleDutyWarningCheckpoint();

        // The day-duty and duty-since-break checkpoints are read only for Canadian rules, which is
        // the only branch of checkForWarnings that uses them.
        if (rte.getRuleCountry() == RuleTypes.RuleCountry.CANADA) {
            dayDutyWarningCheckpoint = checkpointProvider.getDayDutyWarningCheckpoint();
            canadaDutySinceBreakWarningCheckpoint = checkpointProvider.getCanadaDutyBreakWarningCheckpoint();
        }
    }

    /**
     * Determines if any warnings exist and if so, stores checkpoints for the warnings so the events are not fired again.
     *
     * @return Warnings encountered
     */
    private WarningHolder checkForWarnings() {
        WarningHolder.WarningType workshiftDrivingWarning = WarningHolder.WarningType.NONE;
        // A driving warning already saved for the current workshift checkpoint time blocks this
        // check. Once the event carries a new workshift checkpoint time, the stored value no
        // longer matches and the check runs again.
        if (dailyDrivingWarningCheckpoint == 0 || (dailyDrivingWarningCheckpoint != -1 && dailyDrivingWarningCheckpoint != rte.getWorkshiftCheckpointTime())) {
            workshiftDrivingWarning = checkForDrivingWarning();
        }

        WarningHolder.WarningType workshiftWindowDutyWarning = WarningHolder.WarningType.NONE;
        // This check shares the workshift checkpoint time with the driving check but has its own
        // stored checkpoint, so the two warnings are suppressed independently.
        if (workshiftWindowWarningCheckpoint == 0 || (workshiftWindowWarningCheckpoint != -1 && workshiftWindowWarningCheckpoint != rte.getWorkshiftCheckpointTime())) {
            workshiftWindowDutyWarning = checkForWorkshiftWindowWarning();
        }

        WarningHolder.WarningType cycleDutyWarning = WarningHolder.WarningType.NONE;
        if (rte.getRuleCountry() == RuleTypes.RuleCountry.USA) {
            if (cycleDutyWarningCheckpoint == 0 || (cycleDutyWarningCheckpoint != -1 && cycleDutyWarningCheckpoint != rte.getCycleDutyCheckpointTime())) {
                cycleDutyWarning = checkForCycleDutyWarning();
            }
        } else if (rte.getRuleCountry() == RuleTypes.RuleCountry.CANADA) {
            // A daily limit that is not positive turns the day-duty check off. Its outcome is sent
            // as an alert inside checkForDayDutyWarning and is never put into the returned holder.
            if (rte.getDailyOnDutyLimitMillis() > 0) {
                if (dayDutyWarningCheckpoint == 0 || (dayDutyWarningCheckpoint != -1 && dayDutyWarningCheckpoint != rte.getDayCheckpointTime())) {
                    checkForDayDutyWarning();
                }
            }

            if (rte.isShowCycleOnDutyDial()) {
                if (cycleDutyWarningCheckpoint == 0 || (cycleDutyWarningCheckpoint != -1 && cycleDutyWarningCheckpoint != rte.getCycleDutyCheckpointTime())) {
                    cycleDutyWarning = checkForCycleDutyWarning();
                }

                if (canadaDutySinceBreakWarningCheckpoint == 0 || (canadaDutySinceBreakWarningCheckpoint != -1 && canadaDutySinceBreakWarningCheckpoint != rte.getDutyTimeSince24HourBreakCheckpointTime())) {
                    // A limit of 0 disables this check. Example: a limit of 360,000,000 and a
                    // threshold of 3,600,000 start the warning period above 356,400,000. Duty of
                    // 358,000,000 sends 723, and duty above 360,000,000 sends 725. In both cases
                    // the checkpoint is saved before the alert is sent.
                    if (rte.getDutyTimeSince24HourBreakLimit() != 0) {
                        long beginWarningPeriod = rte.getDutyTimeSince24HourBreakLimit() - rte.getWarningThreshold();
                        if (rte.getDutyTimeSince24HourBreak() > beginWarningPeriod && !isValidatorForProposalEvaluation()) {
                            HosNotification hosNotification = new HosNotification(driverId, rte.getDutyTimeSince24HourBreakCheckpointTime(), timeNow, 1500);
                            checkpointProvider.saveCanadaDutyBreakWarningCheckpoint(hosNotification);
                            if (rte.getDutyTimeSince24HourBreak() > rte.getDutyTimeSince24HourBreakLimit()) {
                                sendRegulationAlert(725,
                                        rte, driverId, alertDbAccessor, eventBus);
                            } else {
                                sendRegulationAlert(723,
                                        rte, driverId, alertDbAccessor, eventBus);
                            }
                        }
                    }
                }
            }
        }
        WarningHolder.WarningType mandatoryDutyWarning = WarningHolder.WarningType.NONE;
        if (rte.isHasMandatoryRule()) {
            if (mandatoryWarningCheckpoint == 0 || (mandatoryWarningCheckpoint != -1 && mandatoryWarningCheckpoint != rte.getMandatoryBreakCheckpointTime())) {
                mandatoryDutyWarning = checkForMandatoryBreakWarning();
            }
        }

        // Alerts sent in the Canadian branch above do not count here, so when all four types are
        // NONE an empty holder is returned.
        if (workshiftDrivingWarning != WarningHolder.WarningType.NONE ||
                workshiftWindowDutyWarning != WarningHolder.WarningType.NONE ||
                cycleDutyWarning != WarningHolder.WarningType.NONE ||
                mandatoryDutyWarning != WarningHolder.WarningType.NONE) {
            WarningHolder result = new WarningHolder.Builder(driverId, rte)
                    .workshiftDrivingWarning(workshiftDrivingWarning)
                    .workshiftWindowDutyWarning(workshiftWindowDutyWarning)
                    .cycleDutyWarning(cycleDutyWarning)
                    .mandatoryBreakWarning(mandatoryDutyWarning).build();
            Timber.i("Warning found %s", result.toString());
            return result;
        } else {
            return new WarningHolder();
        }
    }

    private WarningHolder.WarningType checkForDrivingWarning() {

        // Example: a limit of 39,600,000 and a threshold of 1,800,000 start warnings above
        // 37,800,000. Used time of exactly 37,800,000 gives NONE, 38,000,000 gives IMMEDIATE and
        // 40,000,000, which is past the limit, gives IMMINENT.
        if (rte.getWorkshiftDrivingUsedMillis() > rte.getWorkshiftDrivingLimitMillis() - rte.getWarningThreshold()) {
            return processDrivingWarning();
        } else {
            return WarningHolder.WarningType.NONE;
        }
    }

    private WarningHolder.WarningType processDrivingWarning() {

        // The checkpoint is saved before the type is chosen, so the next event with the same
        // workshift checkpoint time skips this check whichever type was returned.
        if (!isValidatorForProposalEvaluation()) {
            HosNotification hosNotification = new HosNotification(driverId, rte.getWorkshiftCheckpointTime(),
                    timeNow, 700);
            checkpointProvider.saveDailyDrivingWarningCheckpoint(hosNotification);
        }

        // Driving limit has been exceeded or is about to be exceeded
        WarningHolder.WarningType result;
        if (rte.getWorkshiftDrivingUsedMillis() > rte.getWorkshiftDrivingLimitMillis()) {
            result = WarningHolder.WarningType.IMMINENT;
            logNotificationTimings("Workshift Driving violation imminent warning", rte);
        } else {
            result = WarningHolder.WarningType.IMMEDIATE;
            logNotificationTimings("Workshift Driving warning", rte);
        }
        return result;
    }

    private WarningHolder.WarningType checkForWorkshiftWindowWarning() {
        WarningHolder.WarningType result = WarningHolder.WarningType.NONE;
        long beginWarningThreshold;

        if (!rte.isDrivingTimeExtended()) {
            beginWarningThreshold = rte.getWorkshiftWindowLimitMillis() - rte.getWarningThreshold();
        } else {
            // Extended driving time adds two hours to the window
            beginWarningThreshold = rte.getWorkshiftWindowLimitMillis() + 7200000L - rte.getWarningThreshold();
        }

        // Example: a window limit of 50,400,000 and a threshold of 1,800,000 start warnings above
        // 48,600,000, or above 55,800,000 when driving time is extended.
        if (rte.getWorkshiftWindowUsedMillis() > beginWarningThreshold) {
            result = processWorkshiftWindowWarning();
        }

        return result;
    }

    private WarningHolder.WarningType processWorkshiftWindowWarning() {
        if (!isValidatorForProposalEvaluation()) {
            HosNotification hosNotification = new HosNotification(driverId, rte.getWorkshiftCheckpointTime(),
                    timeNow, 300);
            checkpointProvider.saveWorkshiftWindowWarningCheckpoint(hosNotification);
        }
        // This comparison uses the limit without the two-hour extension. With extended driving and
        // a threshold under 7,200,000, any warning that fires is already past this limit and so
        // returns IMMINENT.
        if (rte.getWorkshiftWindowUsedMillis() > rte.getWorkshiftWindowLimitMillis()) {
            logNotificationTimings("Workshift Window violation imminent warning", rte);
            return WarningHolder.WarningType.IMMINENT;
        } else {
            logNotificationTimings("Workshift Window warning", rte);
            return WarningHolder.WarningType.IMMEDIATE;
        }
    }

    private void checkForDayDutyWarning() {

        // The used > 0 test stops a warning at zero duty when the limit is at or below the
        // threshold. The check sends 703 while duty is within the threshold and 705 once the limit
        // is passed.
        if (rte.getDailyOnDutyUsedMillis() > 0 && rte.getDailyOnDutyUsedMillis() > rte.getDailyOnDutyLimitMillis() - rte.getWarningThreshold()) {
            if (!isValidatorForProposalEvaluation()) {
                HosNotification hosNotification = new HosNotification(driverId, rte.getDayCheckpointTime(),
                        timeNow, 500);
                checkpointProvider.saveDayDutyWarningCheckpoint(hosNotification);
            }
            if (rte.getDailyOnDutyUsedMillis() > rte.getDailyOnDutyLimitMillis()) {
                sendRegulationAlert(705,
                        rte, driverId, alertDbAccessor, eventBus);
                logNotificationTimings("Day Duty violation imminent warning", rte);
            } else {
                sendRegulationAlert(703,
                        rte, driverId, alertDbAccessor, eventBus);
                logNotificationTimings("Day Duty warning", rte);
            }
        }
    }

    private WarningHolder.WarningType checkForCycleDutyWarning() {
        // This uses the same start point as the other checks: the limit minus the threshold. Duty
        // past the limit gives IMMINENT.
        if (rte.getCycleOnDutyUsedMillis() > rte.getCycleOnDutyLimitMillis() - rte.getWarningThreshold()) {
            return processCycleDutyWarning();
        }
        return WarningHolder.WarningType.NONE;
    }

    private WarningHolder.WarningType processCycleDutyWarning() {
        if (!isValidatorForProposalEvaluation()) {
            HosNotification hosNotification = new HosNotification(driverId,
                    rte.getCycleDutyCheckpointTime(), timeNow, 900);
            checkpointProvider.saveWeeklyDutyWarningCheckpoint(hosNotification);
        }
        if (rte.getCycleOnDutyUsedMillis() > rte.getCycleOnDutyLimitMillis()) {
            logNotificationTimings("Cycle Duty violation imminent warning", rte);
            return WarningHolder.WarningType.IMMINENT;
        } else {
            logNotificationTimings("Cycle Duty warning", rte);
            return WarningHolder.WarningType.IMMEDIATE;
        }
    }

    private WarningHolder.WarningType checkForMandatoryBreakWarning() {
        if (rte.getMandatoryRuleDutyMillis() > rte.getMandatoryRuleDutyLimit() - rte.getWarningThreshold()) {
            return processMandatoryBreakWarning();
        }
        return WarningHolder.WarningType.NONE;
    }

    private WarningHolder.WarningType processMandatoryBreakWarning() {
        if (!isValidatorForProposalEvaluation()) {
            HosNotification hosNotification = new HosNotification(driverId,
                    rte.getMandatoryBreakCheckpointTime(), timeNow, 1100);
            checkpointProvider.saveMandatoryWarningCheckpoint(hosNotification);
        }
        // Here reaching the limit exactly already counts as IMMINENT (>=), while the other checks
        // need duty above the limit. With a limit of 28,800,000, duty of 28,800,000 returns
        // IMMINENT.
        if (rte.getMandatoryRuleDutyMillis() >= rte.getMandatoryRuleDutyLimit()) {
            logNotificationTimings("Mandatory break violation imminent warning", rte);
            return WarningHolder.WarningType.IMMINENT;
        } else {
            logNotificationTimings("Mandatory break due warning", rte);
            return WarningHolder.WarningType.IMMEDIATE;
        }
    }
}
