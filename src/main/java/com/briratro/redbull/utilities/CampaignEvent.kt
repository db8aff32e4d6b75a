/*
 * Holds campaign event names; APP_VERSION_EVENT equals the version string that
 * AnalyticsUtils.logEvent sends.
 */
package com.briratro.redbull.utilities

object CampaignEvent{

    const val PRE_LOGIN_EVENT = "PRE_LOGIN_EVENT"
    const val APP_ENTRY_EVENT = "APP_ENTRY_EVENT"
    const val APP_VERSION_EVENT = "5.5.0.14"

}
