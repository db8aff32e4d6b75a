/*
 * Lists Reveal deployments by environment and region. Each implements IRegionConfig with an auth
 * base URL from VZCUrl.Authentication.Reveal and an API base URL from VZCUrl.Common.Reveal.
 * Callers pick one constant and read both URLs from it, so the two hosts always come from the same
 * environment. Non-production constants return fixed labels that are not translated. The three
 * production-facing constants read their labels from string resources through the given Context.
 */
package com.telmera.vzcauth.data

import android.content.Context
import com.telmera.vzcauth.R

enum class RevealRegion: IRegionConfig {
    Development {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Reveal.DEVELOPMENT
        override fun apiBaseUrl(): String = VZCUrl.Common.Reveal.DEVELOPMENT
        // Context is not read here, so callers get this literal in every locale.
        override fun description(context:Context): String = "DEV"
    },
    UnitedStatesTest {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Reveal.TEST_US
        override fun apiBaseUrl(): String = VZCUrl.Common.Reveal.TEST_US
        override fun description(context:Context): String = "TEST_US"
    },
    EuropeTest {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Reveal.TEST_EU
        override fun apiBaseUrl(): String = VZCUrl.Common.Reveal.TEST_EU
        override fun description(context:Context): String = "TEST_EU"
    },
    UnitedStatesStage {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Reveal.STAGE_US
        override fun apiBaseUrl(): String = VZCUrl.Common.Reveal.STAGE_US
        override fun description(context:Context): String = "Staging_US"
    },
    EuropeStage {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Reveal.STAGE_EU
        override fun apiBaseUrl(): String = VZCUrl.Common.Reveal.STAGE_EU
        override fun description(context:Context): String = "Staging_EU"
    },
    UnitedStates {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Reveal.PRODUCTION_US
        override fun apiBaseUrl(): String = VZCUrl.Common.Reveal.PRODUCTION_US
        override fun description(context:Context): String =
            context.getString(R.string.region_north_america)
    },
    Europe {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Reveal.PRODUCTION_EU
        override fun apiBaseUrl(): String = VZCUrl.Common.Reveal.PRODUCTION_EU
        override fun description(context:Context): String =
            context.getString(R.string.region_europe)
    },
    /**
     * Australia returns the PRODUCTION_US hosts for both URLs, so only its label tells it apart
     * from UnitedStates; changing those US constants moves Australia as well.
     */
    Australia {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Reveal.PRODUCTION_US
        override fun apiBaseUrl(): String = VZCUrl.Common.Reveal.PRODUCTION_US
        override fun description(context:Context): String =
            context.getString(R.string.region_australia)
    },
    /**
     * Performance uses its own hosts for both URLs and a fixed label.
     */
    Performance {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Reveal.PERFORMANCE
        override fun apiBaseUrl(): String = VZCUrl.Common.Reveal.PERFORMANCE
        override fun description(context:Context): String = "Performance"
    }
}
