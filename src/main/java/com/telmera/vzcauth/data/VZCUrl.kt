/*
 * Holds base URL constants grouped by service, then by product, then by environment and region.
 * RevealRegion and FleetRegion read from these groups to fill their URL methods, so editing one
 * constant changes every region that points at it.
 */
package com.telmera.vzcauth.data

object VZCUrl {

    /**
     * Has one host per tier with no Europe variant, unlike the Reveal groups below.
     */
    object UserDiscoveryService {
        const val TEST = "https://auth.test.us.development.tracking.example"
        const val DEVELOPMENT = "https://auth.dev.development.tracking.example"
        const val STAGE = "https://auth.stage.us.tracking.example"
        const val PRODUCTION = "https://auth.us.tracking.example"
        const val PERFORMANCE = "https://auth.l1.us.development.tracking.example"
    }

    object Authentication {

        /**
         * Fleet has three tiers, and FleetRegion uses each one for both its auth and API URLs in
         * both regions.
         */
        object Fleet {
            const val TEST = "http://login.platform.qa.example"
            const val PRODUCTION = "https://login.platform.telematics.example"
            const val STAGE = "https://login-staging.platform.telematics.example"
        }

        object Reveal {
            const val TEST_US = "https://api.test.us.development.tracking.example"
            const val TEST_EU = "https://api.test.eu.development.tracking.example"
            const val DEVELOPMENT = "https://api.dev.development.tracking.example"
            const val STAGE_US = "https://api.stage.us.tracking.example"
            const val STAGE_EU = "https://api.stage.eu.tracking.example"
            const val PRODUCTION_US = "https://api.us.tracking.example"
            const val PRODUCTION_EU = "https://api.eu.tracking.example"
            const val PERFORMANCE = "https://api.l1.us.development.tracking.example"
        }
    }

    /**
     * Common.Reveal supplies RevealRegion's apiBaseUrl values, matched by constant name to
     * Authentication.Reveal; adding an environment needs an entry in both groups.
     */
    object Common {
        object Reveal {
            const val TEST_US = "https://test.us.development.tracking.example"
            const val TEST_EU = "https://test.eu.development.tracking.example"
            const val DEVELOPMENT = "https://dev.development.tracking.example"
            const val STAGE_US = "https://portal.stage.us.tracking.example"
            const val STAGE_EU = "https://portal.stage.eu.tracking.example"
            const val PRODUCTION_US = "https://portal.us.tracking.example"
            const val PRODUCTION_EU = "https://portal.eu.tracking.example"
            const val PERFORMANCE = "https://portal.l1.us.development.tracking.example"
        }
    }
}
