/*
 * Turns a RegulationTimingsEvent into the state objects the dashboard dials draw from. Each static
 * method reads one group of getters from the event, feeds them to the matching Builder and returns
 * the built state. Nothing is kept between calls, so each result reflects only the event passed
 * in.
 */
package com.briratro.redbull.ui.dashboard.dialMappers;

import com.briratro.redbull.eventbus.RegulationTimingsEvent;

public class RteToDialMapper {
    /**
     * A null event throws NullPointerException at the first getter call.
     */
    public static DailyOnDutyDialState getDailyOnDutyDialState(RegulationTimingsEvent rte) {
        return new DailyOnDutyDialState.Builder()
                .limitMillis(rte.getWorkshiftWindowLimitMillis())
                .usedMillis(rte.getWorkshiftWindowUsedMillis())
                .remainingMillis(rte.getWorkshiftWindowRemainingMillis())
                .build();
    }

    public static DrivingDialState getDrivingDialState(RegulationTimingsEvent rte)
    {
        return new DrivingDialState.Builder()
            .limitMillis(rte.getWorkshiftDrivingLimitMillis())
            .usedMillis(rte.getWorkshiftDrivingUsedMillis())
            .remainingMillis(rte.getWorkshiftDrivingRemainingMillis())
            .build();
    }

    /**
     * Here usedMillis comes from the break-taken getter and remainingMillis from the duty getter.
     * The break requirement and flag are copied as they are.
     */
    public static MandatoryBreakDialState getMandatoryBreakDialState(RegulationTimingsEvent rte) {
        return new MandatoryBreakDialState.Builder()
            .limitMillis(rte.getMandatoryRuleDutyLimit())
            .usedMillis(rte.getMandatoryRuleBreakTakenMillis())
            .remainingMillis(rte.getMandatoryRuleDutyMillis())
            .breakRequirement(rte.getMandatoryRuleBreakRequirement())
            .breakIncludesOnDuty(rte.getMandatoryBreakIncludesOnDuty())
            .build();
    }

    /**
     * This method reads the same workshift driving getters as getDrivingDialState, so for one
     * event both states carry equal numbers.
     */
    public static RestUntilDialState getRestUntilDialState(RegulationTimingsEvent rte) {
        return new RestUntilDialState.Builder()
            .limitMillis(rte.getWorkshiftDrivingLimitMillis())
            .usedMillis(rte.getWorkshiftDrivingUsedMillis())
            .remainingMillis(rte.getWorkshiftDrivingRemainingMillis())
            .build();
    }

    public static CycleOnDutyDialState getCycleOnDutyDialState(RegulationTimingsEvent rte) {

        return new CycleOnDutyDialState.Builder()
                .limitMillis(rte.getCycleOnDutyLimitMillis())
                .usedMillis(rte.getCycleOnDutyUsedMillis())
                .remainingMillis(rte.getCycleOnDutyRemainingMillis())
                .build();
    }
}
