package com.briratro.redbull.ruleset.dailyDriving

import com.telmera.eld.regulation.dailyDriving.DrivingResult

/**
 * Calculator for a driving times under given rules.
 */
interface DrivingTimeCalculator {

    /**
     * Calculates driving times under given rules
     *
     * @param params Driving rules parameters
     */
    fun calculateTimes(params: DrivingTimeParams): DrivingResult

}
