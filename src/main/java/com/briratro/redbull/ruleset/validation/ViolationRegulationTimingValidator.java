/*
 * Checks one driver's regulation timings against hours-of-service limits and turns each breach
 * into a ViolationHolder. processRTE stores the event in rte, reloads the saved violation
 * checkpoints, and then runs each rule in checkForViolations. A rule runs only when its checkpoint
 * is unset (0) or belongs to another period, and a breach saves a new checkpoint, so each
 * violation is reported once per workshift, day, cycle or break period. The off-duty checks do not
 * return their holders; they pass them straight to ViolationHolderProcessor. In proposal
 * evaluation mode, processRTE does not reload checkpoints and checkForViolations saves none, so an
 * event can be judged without changing stored state.
 */
package com.briratro.redbull.ruleset.validation;

import android.content.Context;

import com.briratro.redbull.eventbus.RegulationTimingsEvent;
import com.briratro.redbull.model.HosNotification;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.telmera.eld.regulation.model.RuleTypes;

import timber.log.Timber;

public class ViolationRegulationTimingValidator extends BaseTimingValidator implements ViolationTimingValidator {

	/**
	 * Receives holders from the off-duty checks, which report violations immediately instead of
	 * returning them.
	 */
	private final ViolationHolderProcessor violationHolderProcessor;
	/**
	 * Holds the latest event passed to processRTE, checkDailyOffDutyTime or check24DayOffDutyRule.
	 * Every private check and every fire method reads limits and checkpoint times from it, so it
	 * must be set before any of them run.
	 */
	private RegulationTimingsEvent rte;

	// Violation checkpoints loaded from the checkpoint provider. A stored checkpoint equal to the current
	// checkpoint time (or -1) prevents the same violation from firing again.
	private long mandatoryViolationCheckpoint;
	private long dailyDrivingViolationCheckpoint;
	private long workshiftWindowViolationCheckpoint;
	private long dayDutyViolationCheckpoint;
	private long cycleDutyViolationCheckpoint;
	/**
	 * The four Canada-specific checkpoints are refreshed only when the event's rule country is
	 * CANADA. Otherwise they keep earlier values, and every check that reads them is also gated on
	 * CANADA.
	 */
	private long canada14DayViolationCheckpoint;
	private long canadaDutySinceBreakViolationCheckpoint;
	private long workshiftDutyViolationCheckpoint;

	/**
	 * checkpointProvider, driverId and timeNow, used throughout this class, come from
	 * BaseTimingValidator. The base class receives the provider, driver, context and vehicle here.
	 */
	public ViolationRegulationTimingValidator(NotificationCheckpointMonitor notificationCheckpointProvider, int driverId,
			Context context, ViolationHolderProcessor violationHolderProcessor, ActiveVehicle activeVehicle) {
		super(notificationCheckpointProvider, driverId, context, activeVehicle);
		this.violationHolderProcessor = violationHolderProcessor;
	}

	/**
	 * Returns an empty ViolationHolder when canFireViolations is false or no rule is breached.
	 * Otherwise it returns one holder whose flags mark every rule this event breaches.
	 */
	public ViolationHolder processRTE(RegulationTimingsEvent rte) {
		this.rte = rte;
		getAppState();
		ViolationHolder violationHolder = new ViolationHolder();
		if (canFireViolations()) {
      // In proposal mode the checkpoint fields keep their last loaded values. Before any load they
      // are 0, so every rule gets checked.
      if (!isValidatorForProposalEvaluation()) {
        getNotificationCheckpoints();
      }
      violationHolder = checkForViolations();
    }
		return violationHolder;
	}

	@Override
	public void resetViolationCheckpoints() {
	  // Skipped in proposal evaluation mode, so evaluating a proposal leaves driverId's stored
	  // checkpoints as they are.
	  if (!isValidatorForProposalEvaluation()) {
			checkpointProvider.setViolationCheckpointTimes(driverId);
		}
	}

	/**
	 * The two-day rules run only when either skip flag is set; they fire violations directly and
	 * can end the method early. Returns true only when violations may be generated and compulsory
	 * or non-compulsory daily off-duty time is still owed.
	 */
	public boolean checkDailyOffDutyTime(RegulationTimingsEvent rte, boolean skipTwoDayOffDuty,
			boolean shouldNotGenerateViolation, boolean skipDayOffDuty) {
		this.rte = rte;
		boolean warn = false;

		if (skipTwoDayOffDuty || skipDayOffDuty) {
			// 26 hours
			if (rte.getTwoDayDrivingTimeUsed() > 93600000L) {
				Timber.i(
						"26 Hours Driving violated: Firing Daily Off Duty Violation for prior two days %s",
						rte);
				// There is no return here, so the two-day off-duty check below still runs. For
				// example, 27 hours (97200000 ms) of two-day driving fires this violation and may
				// fire the next one too.
				fireDailyOffDutyViolationDrivingTwoDays();
			}

			// Either condition alone fires the violation: a two-day off-duty total below its
			// limit, or any non-compulsory daily off-duty time still remaining.
			if (rte.getTwoDayOffDutyTimeUsed() < rte.getTwoDayOffDutyTimeLimit()
					|| rte.getDayOffDutyNonCompulsoryTimeRemaining() > 0) {
				Timber.i(
						"Two day off duty time is insufficient: Firing Daily Off Duty Violation for prior two days %s",
						rte);
				fireDailyOffDutyViolationDutyTwoDays();
				return false; // We don't care about warning for a single day once the two previous days are
				// violated.
			}
		}

		// warn is still false at this point, so a caller that asks for no violation always gets
		// false.
		if (shouldNotGenerateViolation) {
			return warn;
		}

		// A positive remainder in either bucket sets the flag; zero or negative remainders in both
		// leave it false.
		if ((rte.getDayOffDutyCompulsoryTimeRemaining() > 0)
				|| (rte.getDayOffDutyNonCompulsoryTimeRemaining() > 0)) {
			warn = true;
		}
		return warn;
	}

	/**
	 * Loads checkpoints on every call, unlike processRTE, which loads them only outside proposal
	 * mode. It then runs the cycle off-duty check only when asked, under the same checkpoint gate
	 * as the cycle on-duty check in checkForViolations.
	 */
	public void check24DayOffDutyRule(RegulationTimingsEvent rte, boolean checkCycleOffDuty) {
		this.rte = rte;
		getNotificationCheckpoints();
		if (checkCycleOffDuty) {
      // This check and the cycle on-duty check both read cycleDutyViolationCheckpoint. Both also
      // save through saveWeeklyDutyViolationCheckpoint with the cycle checkpoint time, so once
      // that time is read back, neither fires again in the same cycle.
      if (
        cycleDutyViolationCheckpoint == 0 ||
        (cycleDutyViolationCheckpoint != -1 &&
        cycleDutyViolationCheckpoint != rte.getCycleDutyCheckpointTime())
      ) {
        if (checkForCycleOffDutyViolation(rte.getCycleOffDutyUsedMillis())) {
          // Sent straight to the processor; the checkpoint was already saved inside
          // checkForCycleOffDutyViolation.
          generateViolation(new ViolationHolder.Builder(driverId, rte).canadaOilwellCycleOffDutyViolation(true).build());
        }
      }
    }
	}

	/**
	 * Saves the cycle checkpoint as a side effect whenever it reports a violation. A negative
	 * total skips the check. For example, 48 hours (172800000 ms) fires, while exactly 72 hours
	 * (259200000 ms) does not.
	 */
	private boolean checkForCycleOffDutyViolation(long cycleOffDuty) {
		// less than 72 hours of cycle off duty time taken
		if (cycleOffDuty >= 0 && cycleOffDuty < 259200000L) {
			HosNotification hosNotification = new HosNotification(driverId, rte.getCycleDutyCheckpointTime(), timeNow,
					1000);
			checkpointProvider.saveWeeklyDutyViolationCheckpoint(hosNotification);
			return true;
		}
		return false;
	}

	/**
	 * Each fire method builds a holder with only its own flag set from the current rte and sends
	 * it at once, so rte must already hold the event being judged.
	 */
	public void fireDailyOffDutyViolationDrivingTwoDays() {
		ViolationHolder violationHolder = new ViolationHolder.Builder(driverId, rte).dailyOffDutyViolationDrivingTwoDays(
				true).build();
		generateViolation(violationHolder);
	}

	public void fireDailyOffDutyViolationDutyTwoDays() {
		ViolationHolder violationHolder = new ViolationHolder.Builder(driverId, rte).dailyOffDutyViolationDutyTwoDays(
				true).build();
		generateViolation(violationHolder);
	}

	public void fireDailyOffDutyViolationDutyOneDay() {
		ViolationHolder violationHolder = new ViolationHolder.Builder(driverId, rte).dailyOffDutyViolationDutyOneDay(
				true).build();
		generateViolation(violationHolder);
	}

	/**
	 * Must run before checkForViolations, which uses these fields to decide whether each rule may
	 * fire again.
	 */
	private void getNotificationCheckpoints() {
		mandatoryViolationCheckpoint = checkpointProvider.getMandatoryViolationCheckpoint();
		dailyDrivingViolationCheckpoint = checkpointProvider.getDailyDrivingViolationCheckpoint();
		workshiftWindowViolationCheckpoint = checkpointProvider.getWorkshiftWindowViolationCheckpoint();
		cycleDutyViolationCheckpoint = checkpointProvider.getCycleDutyViolationCheckpoint();

		if (rte.getRuleCountry() == RuleTypes.RuleCountry.CANADA) {
			dayDutyViolationCheckpoint = checkpointProvider.getDayDutyViolationCheckpoint();
			workshiftDutyViolationCheckpoint = checkpointProvider.getWorkshiftDutyViolationCheckpoint();
			canada14DayViolationCheckpoint = checkpointProvider.getCanadaCycle14DayViolationCheckpoint();
			canadaDutySinceBreakViolationCheckpoint = checkpointProvider.getCanadaDutyBreakViolationCheckpoint();
		}
	}

	/**
	 * Each rule runs only when its checkpoint allows it. A breach sets the rule's flag and,
	 * outside proposal mode, saves a checkpoint keyed to the rule's current period time, so later
	 * events in that period skip the rule.
	 */
	private ViolationHolder checkForViolations() {
		boolean drivingViolation = false;
		boolean warnForWindow = false;
		boolean warnForWorkshiftDuty = false;
		boolean warnForDailyDuty = false;
		boolean warnForCycle = false;
		boolean warnForMandatoryBreak = false;
		boolean warnForDutySinceBreak = false;
		boolean warnForCanada14DayMalzInformation = false;

		// Runs unless the checkpoint is -1 or equals the current workshift time. Examples: a
		// stored 0 runs, a stored -1 skips, an earlier workshift's time runs, and this workshift's
		// time skips.
		if (!(dailyDrivingViolationCheckpoint != 0 && (dailyDrivingViolationCheckpoint == -1 || dailyDrivingViolationCheckpoint == rte
				.getWorkshiftCheckpointTime()))) {
			drivingViolation = checkForDrivingViolation();
			if (drivingViolation && !isValidatorForProposalEvaluation()) {
				// save violation to prevent firing again so long as we are in the same workshift
				HosNotification hosNotification = new HosNotification(driverId, rte.getWorkshiftCheckpointTime(),
						timeNow, 800);
				checkpointProvider.saveDailyDrivingViolationCheckpoint(hosNotification);
			}
		}

		if (!(workshiftWindowViolationCheckpoint != 0 && (workshiftWindowViolationCheckpoint == -1
				|| workshiftWindowViolationCheckpoint == rte.getWorkshiftCheckpointTime()))) {
			warnForWindow = checkForWorkshiftWindowViolation();
			if (warnForWindow && !isValidatorForProposalEvaluation()) {
				// save violation to prevent firing again so long as we are in the same workshift
				HosNotification hosNotification = new HosNotification(driverId, rte.getWorkshiftCheckpointTime(),
						timeNow, 400);
				checkpointProvider.saveWorkshiftWindowViolationCheckpoint(hosNotification);
			}
		}

		/*
		 * Canadian workshift on duty limit
		 */
		if (rte.getRuleCountry() == RuleTypes.RuleCountry.CANADA && rte.getWorkshiftDutyLimitMillis() > 0) {
			// This is the same gate written the other way round: the rule runs when the checkpoint
			// is unset (0), or when it is neither -1 nor the current workshift time.
			if (workshiftDutyViolationCheckpoint == 0 || (workshiftDutyViolationCheckpoint != -1 &&
				workshiftDutyViolationCheckpoint != rte.getWorkshiftCheckpointTime())) {
				warnForWorkshiftDuty = checkForWorkshiftDutyViolation();
				if (warnForWorkshiftDuty && !isValidatorForProposalEvaluation()) {
					// save violation to prevent firing again so long as we are in the same workshift
					HosNotification hosNotification = new HosNotification(driverId, rte.getWorkshiftCheckpointTime(),
							timeNow, 200);
					checkpointProvider.saveWorkshiftDutyViolationCheckpoint(hosNotification);
				}
			}
		}

		/*
		 * Canadian daily on duty limit
		 */
		if (rte.getRuleCountry() == RuleTypes.RuleCountry.CANADA && rte.getDailyOnDutyLimitMillis() > 0) {
			// Keyed to the day checkpoint rather than the workshift, so a breach is reported once
			// per day.
			if (dayDutyViolationCheckpoint == 0 || (dayDutyViolationCheckpoint != -1 &&
				dayDutyViolationCheckpoint != rte.getDayCheckpointTime())) {
				warnForDailyDuty = checkFoDailyDutyViolation();
				if (warnForDailyDuty && !isValidatorForProposalEvaluation()) {
					// save violation to prevent firing again so long as we are in the same day
					HosNotification hosNotification = new HosNotification(driverId, rte.getDayCheckpointTime(),
							timeNow, 600);
					checkpointProvider.saveDayDutyViolationCheckpoint(hosNotification);
				}
			}
		}

		// Gated on whether the cycle on-duty dial is shown, not on country, so this check also
		// runs under non-Canadian rules.
		if (rte.isShowCycleOnDutyDial()) {
			if (cycleDutyViolationCheckpoint == 0 || (cycleDutyViolationCheckpoint != -1
				&& cycleDutyViolationCheckpoint != rte.getCycleDutyCheckpointTime())) {
				warnForCycle = checkForWeeklyDutyViolation();
			  if (warnForCycle) {
					if (!isValidatorForProposalEvaluation()) {
						// save violation to prevent firing again so long as we are in the same cycle
						HosNotification hosNotification = new HosNotification(driverId, rte.getCycleDutyCheckpointTime(),
								timeNow, 1000);
						checkpointProvider.saveWeeklyDutyViolationCheckpoint(hosNotification);
					}
				}
			}
		}

		if (rte.getRuleCountry() == RuleTypes.RuleCountry.CANADA && rte.isShowCycleOnDutyDial()) {
			// Duty time since the last 24 hour break
			if (!(canadaDutySinceBreakViolationCheckpoint != 0
				&& (canadaDutySinceBreakViolationCheckpoint == -1
				|| canadaDutySinceBreakViolationCheckpoint == rte.getDutyTimeSince24HourBreakCheckpointTime()))) {
				// Uses strictly greater, so duty time exactly at the limit is not a violation.
				if (rte.getDutyTimeSince24HourBreak() > rte.getDutyTimeSince24HourBreakLimit()) {
					if (!isValidatorForProposalEvaluation()) {
						HosNotification hosNotification = new HosNotification(driverId,
								rte.getDutyTimeSince24HourBreakCheckpointTime(),
								timeNow, 1600);
						checkpointProvider.saveCanadaDutyBreakViolationCheckpoint(hosNotification);
					}
					warnForDutySinceBreak = true;
				}
			}

			// 24 hour break needed within 14 days
			if (!(canada14DayViolationCheckpoint != 0
				&& (canada14DayViolationCheckpoint == -1
				|| canada14DayViolationCheckpoint == rte.getCheckpointTimeFor24HourBreak()))) {
				// The event itself decides whether the 24-hour break is overdue; this code only
				// limits the report to once per break checkpoint.
				if (rte.is24HourBreakNeeded()) {
					if (!isValidatorForProposalEvaluation()) {
						HosNotification hosNotification = new HosNotification(driverId,
								rte.getCheckpointTimeFor24HourBreak(),
								timeNow, 1400);
						checkpointProvider.saveCanadaCycle14DayViolationCheckpoint(hosNotification);
					}
					warnForCanada14DayMalzInformation = true;
				}
			}
		}

		// Skipped entirely when the event carries no mandatory break rule, whatever the checkpoint
		// holds.
		if (rte.isHasMandatoryRule()
				&& !(mandatoryViolationCheckpoint != 0 && (mandatoryViolationCheckpoint == -1
				|| mandatoryViolationCheckpoint == rte.getMandatoryBreakCheckpointTime()))) {
			warnForMandatoryBreak = checkForMandatoryBreakViolation();
			if (warnForMandatoryBreak && !isValidatorForProposalEvaluation()) {
				// save violation to prevent firing again so long as we are in the same workshift
				HosNotification hosNotification = new HosNotification(driverId, rte.getMandatoryBreakCheckpointTime(),
						timeNow, 1200);
				checkpointProvider.saveMandatoryViolationCheckpoint(hosNotification);
			}
		}

		// All flagged rules go into a single holder, so several breaches from one event are
		// reported together.
		if (drivingViolation ||
				warnForWindow ||
				warnForWorkshiftDuty ||
				warnForDailyDuty ||
				warnForCycle ||
				warnForDutySinceBreak ||
				warnForCanada14DayMalzInformation ||
				warnForMandatoryBreak) {
			ViolationHolder violationHolder = new ViolationHolder.Builder(driverId, rte).drivingViolation(drivingViolation)
					.workshiftWindowViolation(warnForWindow).workshiftDutyViolation(warnForWorkshiftDuty)
					.dayDutyViolation(warnForDailyDuty).cycleDutyViolation(warnForCycle)
					.canadaDutySinceBreakViolation(warnForDutySinceBreak)
					.canada14DayViolation(warnForCanada14DayMalzInformation)
					.mandatoryBreakViolation(warnForMandatoryBreak).build();
			Timber.i("Violation found %s", violationHolder.toString());
			return violationHolder;
		}
		// The no-argument holder means nothing was found.
		return new ViolationHolder();
	}

	/**
	 * The only route to the processor. The off-duty paths use it to report violations immediately.
	 */
	private void generateViolation(ViolationHolder violation) {
		violationHolderProcessor.process(violation);
	}

	/**
	 * This check and the duty checks below use strictly greater, so used time equal to its limit
	 * is not a violation.
	 */
	private boolean checkForDrivingViolation() {
		return rte.getWorkshiftDrivingUsedMillis() > rte.getWorkshiftDrivingLimitMillis();
	}

	private boolean checkForWorkshiftWindowViolation() {
		return rte.getWorkshiftWindowUsedMillis() > rte.getWorkshiftWindowLimitMillis();
	}

	private boolean checkForWorkshiftDutyViolation() {
		return rte.getWorkshiftDutyUsedMillis() > rte.getWorkshiftDutyLimitMillis();
	}

	/**
	 * Example: with a 14-hour limit (50400000 ms) and extended driving, the threshold becomes 16
	 * hours, so 15 hours used is not a violation.
	 */
	private boolean checkFoDailyDutyViolation() {
		// 2 extra hours when driving time is extended
		long adjustment = (rte.isDrivingTimeExtended() ? 7200000L : 0);
		return rte.getDailyOnDutyUsedMillis() > rte.getDailyOnDutyLimitMillis() + adjustment;
	}

	private boolean checkForWeeklyDutyViolation() {
		return rte.getCycleOnDutyUsedMillis() > rte.getCycleOnDutyLimitMillis();
	}

	private boolean checkForMandatoryBreakViolation() {
		// Uses >=, unlike the other checks, so reaching the limit exactly already counts as a
		// violation.
		return rte.getMandatoryRuleDutyMillis() >= rte.getMandatoryRuleDutyLimit();
	}
}
