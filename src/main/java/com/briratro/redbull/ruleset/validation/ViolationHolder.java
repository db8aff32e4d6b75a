/*
 * Records, for one driver and one timings event, which of twelve violation kinds were found. A
 * holder comes either empty from the public no-argument constructor or filled through Builder,
 * whose flags all start false and whose setters return the builder for chaining. Readers query
 * single flags, hasViolations, or getBitmask, which folds the twelve flags into four group bits
 * for a compact status value.
 */
package com.briratro.redbull.ruleset.validation;

import com.briratro.redbull.eventbus.RegulationTimingsEvent;

public class ViolationHolder {
    /**
     * True only for a holder made by the no-argument constructor; a built holder is false here
     * even when every flag is false.
     */
    private boolean isEmpty;
    /**
     * Stays 0 on an empty holder, as rte stays null, since the no-argument constructor sets
     * neither.
     */
    private int driverId;
    private RegulationTimingsEvent rte;
    private boolean drivingViolation;
    private boolean workshiftWindowViolation;
    private boolean dayDutyViolation;
    private boolean dailyOffDutyViolationDutyOneDay;
    private boolean dailyOffDutyViolationDutyTwoDays;
    private boolean dailyOffDutyViolationDrivingTwoDays;
    private boolean workshiftDutyViolation;
    private boolean mandatoryBreakViolation;
    private boolean cycleDutyViolation;
    private boolean canadaDutySinceBreakViolation;
    private boolean canada14DayViolation;
    private boolean canadaOilwellCycleOffDutyViolation;

    /**
     * Reached only through Builder.build; copies the driver, the event and every flag, and marks
     * the holder non-empty regardless of the flag values.
     */
    private ViolationHolder(Builder builder){
        this.isEmpty = false;
        this.driverId = builder.driverId;
        this.rte = builder.rte;
        this.drivingViolation = builder.drivingViolation;
        this.workshiftWindowViolation = builder.workshiftWindowViolation;
        this.dayDutyViolation = builder.dayDutyViolation;
        this.dailyOffDutyViolationDutyOneDay = builder.dailyOffDutyViolationDutyOneDay;
        this.dailyOffDutyViolationDutyTwoDays = builder.dailyOffDutyViolationDutyTwoDays;
        this.dailyOffDutyViolationDrivingTwoDays = builder.dailyOffDutyViolationDrivingTwoDays;
        this.workshiftDutyViolation = builder.workshiftDutyViolation;
        this.mandatoryBreakViolation = builder.mandatoryBreakViolation;
        this.cycleDutyViolation = builder.cycleDutyViolation;
        this.canadaDutySinceBreakViolation = builder.canadaDutySinceBreakViolation;
        this.canada14DayViolation = builder.canada14DayViolation;
        this.canadaOilwellCycleOffDutyViolation = builder.canadaOilwellCycleOffDutyViolation;
    }

    /**
     * Empty holder: every flag keeps its default false, so getBitmask returns 0 and each
     * is...Violation getter returns false.
     */
    public ViolationHolder() {
        this.isEmpty = true;
    }

    /**
     * Depends on how the holder was made, not on its flags: any built holder returns true, even
     * with all twelve flags false.
     */
    public boolean hasViolations() {
        return !isEmpty;
    }

    public int getDriverId() {
        return driverId;
    }

    public RegulationTimingsEvent getRte() {
        return rte;
    }

    public boolean isDrivingViolation() {
        return drivingViolation;
    }

    public boolean isWorkshiftWindowViolation() {
        return workshiftWindowViolation;
    }

    public boolean isCycleDutyViolation() {
        return cycleDutyViolation;
    }

    public boolean isMandatoryBreakViolation() {
        return mandatoryBreakViolation;
    }

    public boolean isCanadaDutySinceBreakViolation() {
        return canadaDutySinceBreakViolation;
    }

    public boolean isCanada14DayViolation() {
        return canada14DayViolation;
    }

    /**
     * Recomputed from the flags on each call; nothing is cached, though the flags cannot change
     * after construction anyway.
     */
    public int getBitmask() {
        return calculateBitmask();
    }

    public boolean isDayDutyViolation() {
        return dayDutyViolation;
    }

    public boolean isWorkshiftDutyViolation() {
        return workshiftDutyViolation;
    }

    public boolean isDailyOffDutyViolationDutyOneDay() {
        return dailyOffDutyViolationDutyOneDay;
    }

    public boolean isDailyOffDutyViolationDutyTwoDays() {
        return dailyOffDutyViolationDutyTwoDays;
    }

    public boolean isDailyOffDutyViolationDrivingTwoDays() {
        return dailyOffDutyViolationDrivingTwoDays;
    }

    public boolean isCanadaOilwellCycleOffDutyViolation() {
        return canadaOilwellCycleOffDutyViolation;
    }

    /**
     * Collects a driver, an event and any subset of the twelve flags, then produces an immutable
     * holder; unset flags stay false.
     */
    public static class Builder {

        private boolean drivingViolation = false;
        private boolean workshiftWindowViolation = false;
        private boolean dayDutyViolation = false;
        private boolean dailyOffDutyViolationDutyOneDay = false;
        private boolean dailyOffDutyViolationDutyTwoDays = false;
        private boolean dailyOffDutyViolationDrivingTwoDays = false;
        private boolean workshiftDutyViolation = false;
        private boolean mandatoryBreakViolation = false;
        private boolean cycleDutyViolation = false;
        private boolean canadaDutySinceBreakViolation = false;
        private boolean canada14DayViolation = false;
        private boolean canadaOilwellCycleOffDutyViolation = false;

        /**
         * Fixed by the constructor; no setter changes them afterwards.
         */
        private int driverId;
        private RegulationTimingsEvent rte;

        public Builder(int driverId, RegulationTimingsEvent rte) {
            this.driverId = driverId;
            this.rte = rte;
        }

        /**
         * Each setter overwrites its flag, so calling it twice keeps the last value, and passing
         * false clears a flag set earlier.
         */
        public Builder drivingViolation (boolean violation) {
            this.drivingViolation = violation;
            return this;
        }

        public Builder workshiftWindowViolation (boolean violation) {
            this.workshiftWindowViolation = violation;
            return this;
        }

        public Builder dayDutyViolation (boolean violation) {
            this.dayDutyViolation = violation;
            return this;
        }

        public Builder dailyOffDutyViolationDutyOneDay (boolean violation) {
            this.dailyOffDutyViolationDutyOneDay = violation;
            return this;
        }

        public Builder dailyOffDutyViolationDutyTwoDays (boolean violation) {
            this.dailyOffDutyViolationDutyTwoDays = violation;
            return this;
        }

        public Builder dailyOffDutyViolationDrivingTwoDays (boolean violation) {
            this.dailyOffDutyViolationDrivingTwoDays = violation;
            return this;
        }

        public Builder workshiftDutyViolation (boolean violation) {
            this.workshiftDutyViolation = violation;
            return this;
        }

        public Builder mandatoryBreakViolation (boolean violation) {
            this.mandatoryBreakViolation = violation;
            return this;
        }

        public Builder cycleDutyViolation (boolean violation) {
            this.cycleDutyViolation = violation;
            return this;
        }

        public Builder canadaDutySinceBreakViolation (boolean violation) {
            this.canadaDutySinceBreakViolation = violation;
            return this;
        }

        public Builder canada14DayViolation (boolean violation) {
            this.canada14DayViolation = violation;
            return this;
        }

        public Builder canadaOilwellCycleOffDutyViolation (boolean violation) {
            this.canadaOilwellCycleOffDutyViolation = violation;
            return this;
        }

        /**
         * Each call makes a new holder from the builder's current state, so one builder can yield
         * several holders, and later setter calls do not affect holders already built.
         */
        public ViolationHolder build() {
            return new ViolationHolder(this);
        }
    }

    /**
     * Each group adds its bit once no matter how many of its flags are set, and the four bits are
     * distinct, so the sum equals a bitwise OR and lies in 0 to 15. Example:
     * workshiftWindowViolation, dayDutyViolation and mandatoryBreakViolation set gives 0 + 2 + 0 +
     * 8 = 10.
     */
    private int calculateBitmask() {
        // 1 - Driving Violation
        // 2 - Workshift Duty || Workshift Window || Day Duty || Daily Off Duty (one day, two days, driving two days) Violation
        // 4 - Cycle Duty || Canada Duty Since Break || Canada 14 Day || Canada Oilwell Cycle Off Duty Violation
        // 8 - Mandatory Break Violation

        int result = 0;
        if(this.drivingViolation) {
            result += 1;
        }

        // Six flags share bit 2, so the mask cannot tell which of them fired; the individual
        // getters are needed for that.
        if(this.workshiftDutyViolation ||
                this.workshiftWindowViolation ||
                this.dayDutyViolation ||
                this.dailyOffDutyViolationDutyOneDay ||
                this.dailyOffDutyViolationDutyTwoDays ||
                this.dailyOffDutyViolationDrivingTwoDays ) {
            result += 2;
        }

        // Four flags share bit 4, the cycle and Canada rules, again indistinguishable in the mask.
        if(this.cycleDutyViolation ||
                this.canadaDutySinceBreakViolation ||
                this.canada14DayViolation ||
                this.canadaOilwellCycleOffDutyViolation) {
            result += 4;
        }

        if(this.mandatoryBreakViolation) {
            result += 8;
        }

        return result;
    }

    @Override
    public String toString() {
        // Lists isEmpty and every field, with rte rendered by its own toString; bitmask is not
        // included.
        return "ViolationHolder{" + "isEmpty=" + isEmpty + ", " + "driverId=" + driverId + ", " + "rte=" + rte + ", "  + "drivingViolation="
            + drivingViolation + ", " + "workshiftWindowViolation=" + workshiftWindowViolation + ", " + "dayDutyViolation=" + dayDutyViolation
            + ", " + "dailyOffDutyViolationDutyOneDay=" + dailyOffDutyViolationDutyOneDay + ", " + "dailyOffDutyViolationDutyTwoDays="
            + dailyOffDutyViolationDutyTwoDays + ", " + "dailyOffDutyViolationDrivingTwoDays=" + dailyOffDutyViolationDrivingTwoDays
            + ", " + "workshiftDutyViolation=" + workshiftDutyViolation + ", " + "mandatoryBreakViolation=" + mandatoryBreakViolation
            + ", " + "cycleDutyViolation=" + cycleDutyViolation + ", " + "canadaDutySinceBreakViolation=" + canadaDutySinceBreakViolation
            + ", " + "canada14DayViolation=" + canada14DayViolation + ", " + "canadaOilwellCycleOffDutyViolation="
            + canadaOilwellCycleOffDutyViolation + "}";
    }
}
