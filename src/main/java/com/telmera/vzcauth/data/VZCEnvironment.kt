/*
 * Each environment overrides the abstract baseUrl with its own VZCUrl discovery host, so a new
 * constant cannot compile without an override.
 */
package com.telmera.vzcauth.data

/**
 * Server environments. baseUrl is the user discovery host of the environment.
 */
enum class VZCEnvironment {
    Development {
        override fun baseUrl(): String = VZCUrl.UserDiscoveryService.DEVELOPMENT
    },
    Test {
        override fun baseUrl(): String = VZCUrl.UserDiscoveryService.TEST
    },
    Staging {
        override fun baseUrl(): String = VZCUrl.UserDiscoveryService.STAGE
    },
    Production {
        override fun baseUrl(): String = VZCUrl.UserDiscoveryService.PRODUCTION
    },
    Performance {
        override fun baseUrl(): String = VZCUrl.UserDiscoveryService.PERFORMANCE
    };

    /**
     * Read as the discovery base URL.
     */
    abstract fun baseUrl(): String
}
