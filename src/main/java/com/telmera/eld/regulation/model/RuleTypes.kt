/*
 * Groups the rule-selector enums that the Canada mappers pass into RegulationInitialiser, one
 * value per rule aspect. The enums carry no data or logic, so a ruleset's behavior depends on
 * whatever code consumes the chosen constants.
 */
package com.telmera.eld.regulation.model

class RuleTypes {
    /**
     * CANADA_OILWELL is picked only by the Oilwell mapper, which also supplies no cycle
     * parameters.
     */
    enum class CycleOffDutyRuleType {
        STANDARD,
        NO_RESET,
        CANADA_OILWELL
    }

    enum class CycleOnDutyRuleType {
        STANDARD,
        NO_RESET,
        CANADA
    }

    enum class DailyDutyRuleType {
        WORKSHIFT,
        DAY_AND_WORKSHIFT,
        WORKSHIFT_WAITING_TIME,
        CANADA_SPLIT,
        CANADA_SPLIT_WAITING_TIME,
        WORKSHIFT_BIG_DAY,
        WORKSHIFT_EXCLUDE_OD_SB,
        WORKSHIFT_AIRMILE_100_PROPERTY,
        WORKSHIFT_AIRMILE_150,
        WORKSHIFT_ON_DUTY_OR_DRIVING,
        WORKSHIFT_TEXAS_OILFIELD,
        WORKSHIFT_AIRMILE_100_PASSENGER
    }

    /**
     * All three Canada mappers pass NONE.
     */
    enum class DailyDutyInProgressSplitHandlingType {
        NONE,
        IGNORE_BOTH_PARTS_OF_SPLIT_BREAK
    }

    enum class DailyOffDutyRuleType {
        STANDARD,
        SPLIT,
        NONE
    }

    enum class DailyResetRuleType {
        TEN_HOUR_SPLIT,
        TEN_HOUR_SPLIT_2020,
        VARIABLE_DURATION_SPLIT,
        // Canada South
        TEN_HOUR_SPLIT_CANADA,
        // Canada North, Canada Oilwell
        EIGHT_HOUR_SPLIT_CANADA
    }

    enum class DayDrivingRuleType {
        STANDARD,
        NONE
    }

    enum class RuleCountry {
        USA,
        CANADA
    }

    /**
     * With a single constant, every ruleset shown selects STANDARD.
     */
    enum class WorkshiftDrivingRuleType {
        STANDARD
    }

    enum class MandatoryBreakCheckpointFinderType {
        STANDARD,
        // Default for ruleTypes that don't have a MandatoryBreak ruleType
        NONE,
        INCLUDE_ON_DUTY
    }

    /**
     * The mappers' offDutySplits argument is also taken from this enum and set to STANDARD.
     */
    enum class MandatoryBreakRuleType {
        STANDARD,
        // Default for ruleTypes that don't have a MandatoryBreak ruleType
        NONE,
        INCLUDE_ON_DUTY
    }
}
