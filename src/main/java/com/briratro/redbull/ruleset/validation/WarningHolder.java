/*
 * Carries one driver's hours-of-service warnings for a single event: workshift driving, workshift
 * window duty, cycle duty and mandatory break, each at an immediate or imminent level. Callers
 * fill a Builder with one WarningType per category, and the private constructor turns each type
 * into at most one of two booleans, leaving both false for NONE. The public no-argument
 * constructor makes an empty holder. The clear methods drop one category and recompute emptiness.
 * WarningHolderProcessor sends one alert for each flag that is set.
 */
package com.briratro.redbull.ruleset.validation;

import com.briratro.redbull.eventbus.RegulationTimingsEvent;

public class WarningHolder {
	public enum WarningType {
		IMMEDIATE, IMMINENT, NONE
	}

	/**
	 * True only for a holder from the no-argument constructor, or after evaluateEmpty finds no
	 * flag set. A holder built by the Builder starts non-empty even when every category is NONE.
	 */
	private boolean isEmpty = false;
	private int driverId;
	private RegulationTimingsEvent rte;
	private boolean workshiftDrivingWarningImmediate;
	private boolean workshiftDrivingWarningImminent;
	private boolean workshiftWindowDutyWarningImmediate;
	private boolean workshiftWindowDutyWarningImminent;
	private boolean cycleDutyWarningImmediate;
	private boolean cycleDutyWarningImminent;
	private boolean mandatoryBreakWarningImmediate;
	private boolean mandatoryBreakWarningImminent;

	public static class Builder {
		private int driverId;
		private RegulationTimingsEvent rte;
		/**
		 * Each category defaults to NONE, so a category the caller never sets produces no flag.
		 */
		private WarningType workshiftDrivingWarning = WarningType.NONE;
		private WarningType workshiftWindowDutyWarning = WarningType.NONE;
		private WarningType cycleDutyWarning = WarningType.NONE;
		private WarningType mandatoryBreakWarning = WarningType.NONE;

		public Builder(int driverId, RegulationTimingsEvent rte) {
			this.driverId = driverId;
			this.rte = rte;
		}

		public Builder workshiftDrivingWarning(WarningType warning) {
			workshiftDrivingWarning = warning;
			return this;
		}

		public Builder workshiftWindowDutyWarning(WarningType warning) {
			workshiftWindowDutyWarning = warning;
			return this;
		}

		public Builder cycleDutyWarning(WarningType warning) {
			cycleDutyWarning = warning;
			return this;
		}

		public Builder mandatoryBreakWarning(WarningType warning) {
			mandatoryBreakWarning = warning;
			return this;
		}

		public WarningHolder build() {
			return new WarningHolder(this);
		}
	}

	/**
	 * Each pair is filled by if/else, so at most one level per category is true. A null
	 * WarningType would throw NullPointerException at equals.
	 */
	private WarningHolder(Builder builder) {
		this.driverId = builder.driverId;
		this.rte = builder.rte;
		if (builder.workshiftDrivingWarning.equals(WarningType.IMMEDIATE)) {
			this.workshiftDrivingWarningImmediate = true;
		} else if (builder.workshiftDrivingWarning.equals(WarningType.IMMINENT)) {
			this.workshiftDrivingWarningImminent = true;
		}
		if (builder.workshiftWindowDutyWarning.equals(WarningType.IMMEDIATE)) {
			this.workshiftWindowDutyWarningImmediate = true;
		} else if (builder.workshiftWindowDutyWarning.equals(WarningType.IMMINENT)) {
			this.workshiftWindowDutyWarningImminent = true;
		}
		if (builder.cycleDutyWarning.equals(WarningType.IMMEDIATE)) {
			this.cycleDutyWarningImmediate = true;
		} else if (builder.cycleDutyWarning.equals(WarningType.IMMINENT)) {
			this.cycleDutyWarningImminent = true;
		}
		if (builder.mandatoryBreakWarning.equals(WarningType.IMMEDIATE)) {
			this.mandatoryBreakWarningImmediate = true;
		} else if (builder.mandatoryBreakWarning.equals(WarningType.IMMINENT)) {
			this.mandatoryBreakWarningImminent = true;
		}
	}

	/**
	 * Leaves driverId at 0, rte null and every flag false.
	 */
	public WarningHolder() {
		this.isEmpty = true;
	}

	public boolean hasWarnings() {
		return !isEmpty;
	}

	public int getDriverId() {
		return driverId;
	}

	public RegulationTimingsEvent getRte() {
		return rte;
	}

	public boolean isWorkshiftDrivingWarningImmediate() {
		return workshiftDrivingWarningImmediate;
	}

	public boolean isWorkshiftDrivingWarningImminent() {
		return workshiftDrivingWarningImminent;
	}

	public boolean isWorkshiftWindowDutyWarningImmediate() {
		return workshiftWindowDutyWarningImmediate;
	}

	public boolean isWorkshiftWindowDutyWarningImminent() {
		return workshiftWindowDutyWarningImminent;
	}

	/**
	 * Each clear method resets one pair and then recomputes isEmpty, so hasWarnings reflects only
	 * the flags that remain.
	 */
	public void clearWorkshiftDrivingWarnings() {
		workshiftDrivingWarningImmediate = false;
		workshiftDrivingWarningImminent = false;
		evaluateEmpty();
	}
	public void clearCycleDutyWarnings() {
		cycleDutyWarningImmediate = false;
		cycleDutyWarningImminent = false;
		evaluateEmpty();
	}
	/**
	 * Clears the workshift window duty pair.
	 */
	public void clearWorkshiftDutyWarnings() {
		workshiftWindowDutyWarningImmediate = false;
		workshiftWindowDutyWarningImminent = false;
		evaluateEmpty();
	}

	public void clearMandatoryBreakWarnings() {
		mandatoryBreakWarningImmediate = false;
		mandatoryBreakWarningImminent = false;
		evaluateEmpty();
	}

	/**
	 * Example: with only cycleDutyWarningImminent set, clearCycleDutyWarnings makes all eight
	 * flags false, so isEmpty becomes true and hasWarnings returns false.
	 */
	public void evaluateEmpty() {
		if (workshiftDrivingWarningImmediate ||
				workshiftDrivingWarningImminent ||
				cycleDutyWarningImmediate ||
				cycleDutyWarningImminent ||
				workshiftWindowDutyWarningImmediate ||
				workshiftWindowDutyWarningImminent ||
				mandatoryBreakWarningImminent ||
				mandatoryBreakWarningImmediate) {
			isEmpty = false;
		} else {
			isEmpty = true;
		}
	}

	public boolean isCycleDutyWarningImmediate() {
		return cycleDutyWarningImmediate;
	}

	public boolean isCycleDutyWarningImminent() {
		return cycleDutyWarningImminent;
	}

	public boolean isMandatoryBreakWarningImmediate() {
		return mandatoryBreakWarningImmediate;
	}

	public boolean isMandatoryBreakWarningImminent() {
		return mandatoryBreakWarningImminent;
	}

	/**
	 * Includes rte through its own toString, so the output size depends on that event.
	 */
	@Override
	public String toString() {
		return "WarningHolder{" +
				"isEmpty=" + isEmpty +
				", driverId=" + driverId +
				", rte=" + rte +
				", workshiftDrivingWarningImmediate=" + workshiftDrivingWarningImmediate +
				", workshiftDrivingWarningImminent=" + workshiftDrivingWarningImminent +
				", workshiftWindowDutyWarningImmediate=" + workshiftWindowDutyWarningImmediate +
				", workshiftWindowDutyWarningImminent=" + workshiftWindowDutyWarningImminent +
				", cycleDutyWarningImmediate=" + cycleDutyWarningImmediate +
				", cycleDutyWarningImminent=" + cycleDutyWarningImminent +
				", mandatoryBreakWarningImmediate=" + mandatoryBreakWarningImmediate +
				", mandatoryBreakWarningImminent=" + mandatoryBreakWarningImminent +
				'}';
	}
}
