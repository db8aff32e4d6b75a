/*
 * Declares the read-write settings of the auth module. They cover backend selection (environment,
 * region, platform, version and endpoint), two flags, and nullable screen texts and bitmaps that
 * an implementation may leave unset.
 */
package com.telmera.vzcauth.preferences

import android.graphics.Bitmap
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion
import com.telmera.vzcauth.data.VZCVersion

interface LocalPreferenceProvider {
    var selectedEnvironment: VZCEnvironment
    var selectedRegionIndex: Int
    var selectedRegion: VZCRegion
    var version: VZCVersion
    var selectedPlatform: VZCPlatform
    var selectedRegionEndpoint: String
    var debugMode: Boolean
    var showTryDemo: Boolean
    var initialScreenTitle: String?
    var initialScreenDescription: String?
    var initialScreenLogo: Bitmap?
    var loginScreenLogo: Bitmap?
    var loginScreenLogoFleet: Bitmap?
}
