/*
 * Bundles a chosen platform, region, environment and URL config; apiVersion() reduces it to the
 * two ids that Location carries.
 */
package com.telmera.vzcauth.data

data class VZCLocation(
    val platform: VZCPlatform,
    val region: VZCRegion,
    val environment: VZCEnvironment,
    val regionConfig: IRegionConfig
) {
    internal fun apiVersion(): Location {
        return Location(
            platformId = platform.id(),
            regionId = region.id()
        )
    }
}
