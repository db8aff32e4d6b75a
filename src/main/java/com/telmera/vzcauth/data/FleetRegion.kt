/*
 * Lists fleet regions for each environment tier. Each constant supplies, for IRegionConfig, an
 * auth base URL, an API base URL and a localized display label. Each tier pairs a North America
 * constant with a Europe constant. Both resolve to the same VZCUrl.Authentication.Fleet value for
 * both URLs, so the two constants of a tier differ only in the label they read from string
 * resources.
 */
package com.telmera.vzcauth.data

import android.content.Context
import com.telmera.vzcauth.R

enum class FleetRegion: IRegionConfig {
    /**
     * In the test tier, authBaseUrl and apiBaseUrl return the same string, so login requests and
     * data requests go to one host.
     */
    NorthAmericaTest {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Fleet.TEST
        override fun apiBaseUrl(): String = VZCUrl.Authentication.Fleet.TEST
        override fun description(context: Context): String =
            context.getString(R.string.region_north_america)
    },
    /**
     * Uses the same URLs as NorthAmericaTest; only description changes, reading the Europe string
     * resource instead.
     */
    EuropeTest {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Fleet.TEST
        override fun apiBaseUrl(): String = VZCUrl.Authentication.Fleet.TEST
        override fun description(context: Context): String =
            context.getString(R.string.region_europe)
    },
    NorthAmericaStaging {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Fleet.STAGE
        override fun apiBaseUrl(): String = VZCUrl.Authentication.Fleet.STAGE
        override fun description(context: Context): String =
            context.getString(R.string.region_north_america)
    },
    EuropeStaging {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Fleet.STAGE
        override fun apiBaseUrl(): String = VZCUrl.Authentication.Fleet.STAGE
        override fun description(context: Context): String =
            context.getString(R.string.region_europe)
    },
    NorthAmericaProduction {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Fleet.PRODUCTION
        override fun apiBaseUrl(): String = VZCUrl.Authentication.Fleet.PRODUCTION
        override fun description(context: Context): String =
            context.getString(R.string.region_north_america)
    },
    EuropeProduction {
        override fun authBaseUrl(): String = VZCUrl.Authentication.Fleet.PRODUCTION
        override fun apiBaseUrl(): String = VZCUrl.Authentication.Fleet.PRODUCTION
        override fun description(context: Context): String =
            context.getString(R.string.region_europe)
    }
}
