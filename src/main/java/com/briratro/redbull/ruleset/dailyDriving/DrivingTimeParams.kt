package com.briratro.redbull.ruleset.dailyDriving

import com.briratro.redbull.model.StatusChange

/**
 * Driving time calculation parameters.
 *
 * @property drivingTimeLimit base driving time limit in milliseconds
 * @property statuses driver status changes for given period
 * @property extensionTime the extension time in milliseconds, e.g. 2 hour North America driver extension rule
 */
class DrivingTimeParams private constructor(
    val drivingTimeLimit: Long,
    val statuses: List<StatusChange>,
    val extensionTime: Long
) {
    /**
     * Driving time calculation parameters builder.
     *
     * @param drivingTimeLimit base driving time limit in milliseconds
     * @param statuses driver status changes for given period
     */
    class Builder(private val drivingTimeLimit: Long, private val statuses: List<StatusChange>) {
        /**
         * Defaults to 0, so a build without extensionTime leaves the limit unchanged even when an
         * extension is flagged.
         */
        private var extensionTime: Long = 0

        /**
         * Sets the extension time used by driver.
         *
         * @param value extension time in milliseconds e.g. 2 hour North America driver rule
         */
        fun extensionTime(value: Long) = apply { extensionTime = value }

        /**
         * The constructor is private, so this builder is the only way to create params.
         */
        fun build(): DrivingTimeParams = DrivingTimeParams(drivingTimeLimit, statuses, extensionTime)
    }
}
