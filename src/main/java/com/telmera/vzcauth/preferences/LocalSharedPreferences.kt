/*
 * Persists app-wide settings in one private SharedPreferences file, with one key per property from
 * the companion object. Enum settings are stored by constant name and rebuilt with valueOf.
 * Strings, ints and booleans are stored directly, and bitmaps are round-tripped as Base64 strings
 * through CommonUtils. Every setter opens its own editor and calls apply(), so a read right after
 * a write sees the new value in memory while the disk write finishes in the background. Each
 * getter falls back to a default when its key is absent, so no call order is required.
 */
package com.telmera.vzcauth.preferences

import android.content.Context
import android.graphics.Bitmap

import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion
import com.telmera.vzcauth.data.VZCVersion
import com.telmera.vzcauth.utils.CommonUtils

internal class LocalSharedPreferences internal constructor(
    context: Context
) : LocalPreferenceProvider{

    private val localSharedPreferences =
        context.getSharedPreferences(KEY_LOCAL_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Stored as the enum name, and an unset key yields UNDEFINED. If the stored name no longer
     * matches a VZCVersion constant, valueOf throws IllegalArgumentException. The platform, region
     * and environment properties below follow the same pattern and fail the same way.
     */
    override var version: VZCVersion
        get() = VZCVersion.valueOf(
            localSharedPreferences.getString(KEY_VZC_VERSION, VZCVersion.UNDEFINED.name)
                ?: VZCVersion.UNDEFINED.name)
        set(value) {
            localSharedPreferences.edit().putString(KEY_VZC_VERSION, value.name).apply()
        }

    /**
     * Defaults to REVEAL when nothing has been saved.
     */
    override var selectedPlatform: VZCPlatform
        get() = VZCPlatform.valueOf(
            localSharedPreferences.getString(KEY_SELECTED_PLATFORM, VZCPlatform.REVEAL.name)
                ?: VZCPlatform.REVEAL.name)
        set(value) {
            localSharedPreferences.edit().putString(KEY_SELECTED_PLATFORM, value.name).apply()
        }

    /**
     * Defaults to NorthAmerica and is written under its own key, separately from the endpoint and
     * index below.
     */
    override var selectedRegion: VZCRegion
        get() = VZCRegion.valueOf(
            localSharedPreferences.getString(KEY_SELECTED_REGION, VZCRegion.NorthAmerica.name)
                ?: VZCRegion.NorthAmerica.name)
        set(value) {
            localSharedPreferences.edit().putString(KEY_SELECTED_REGION, value.name).apply()
        }

    /**
     * Empty string when no endpoint has been saved.
     */
    override var selectedRegionEndpoint: String
        get() = localSharedPreferences.getString(KEY_SELECTED_REGION_ENDPOINT, "") ?: ""
        set(value) {
            localSharedPreferences.edit().putString(KEY_SELECTED_REGION_ENDPOINT, value).apply()
        }

    /**
     * Zero when unset, so an unset index reads the same as a saved index of 0.
     */
    override var selectedRegionIndex: Int
        get() = localSharedPreferences.getInt(KEY_SELECTED_REGION_INDEX,0)
        set(value) {
            localSharedPreferences.edit().putInt(KEY_SELECTED_REGION_INDEX, value).apply()
        }

    override var selectedEnvironment: VZCEnvironment
        get() = VZCEnvironment.valueOf(
            localSharedPreferences.getString(KEY_SELECTED_ENVIRONMENT, VZCEnvironment.Production.name)
                ?: VZCEnvironment.Production.name)
        set(value) {
            localSharedPreferences.edit().putString(KEY_SELECTED_ENVIRONMENT, value.name).apply()
        }

    override var showTryDemo: Boolean
        get() = localSharedPreferences.getBoolean(KEY_TRY_DEMO, false)
        set(value) {
            localSharedPreferences.edit().putBoolean(KEY_TRY_DEMO, value).apply()
        }

    /**
     * Decodes the saved Base64 string back into a Bitmap, or returns null when nothing has been
     * saved.
     */
    override var initialScreenLogo: Bitmap?
        get() = localSharedPreferences.getString(KEY_INITIAL_SCREEN_LOGO, null)
            ?.let {
                CommonUtils.decodeBase64(it)
            }
        set(value) {
            // Assigning null returns before editing, so the previously stored logo stays and later
            // reads still return it. The two login logo setters below behave the same way.
            if (value == null) {
                return
            }

            localSharedPreferences.edit().putString(
                KEY_INITIAL_SCREEN_LOGO,
                CommonUtils.encodeToBase64(value)
            )
                .apply()
        }

    /**
     * Unlike the logo setters, null is passed through to putString, which SharedPreferences treats
     * as removing the key, so the getter returns null again.
     */
    override var initialScreenTitle: String?
        get() = localSharedPreferences.getString(KEY_INITIAL_SCREEN_TITLE, null)
        set(value) {
            localSharedPreferences
                .edit()
                .putString(KEY_INITIAL_SCREEN_TITLE, value)
                .apply()
        }

    override var initialScreenDescription: String?
        get() = localSharedPreferences.getString(KEY_INITIAL_SCREEN_DESCRIPTION, null)
        set(value) {
            localSharedPreferences
                .edit()
                .putString(KEY_INITIAL_SCREEN_DESCRIPTION, value)
                .apply()
        }

    override var loginScreenLogo: Bitmap?
        get() = localSharedPreferences.getString(KEY_LOGIN_SCREEN_LOGO, null)
            ?.let {
                CommonUtils.decodeBase64(it)
            }
        set(value) {
            if (value == null) {
                return
            }

            localSharedPreferences.edit().putString(
                KEY_LOGIN_SCREEN_LOGO,
                CommonUtils.encodeToBase64(value)
            )
                .apply()
        }

    /**
     * Stored under a key separate from loginScreenLogo, and reading one never falls back to the
     * other.
     */
    override var loginScreenLogoFleet: Bitmap?
        get() = localSharedPreferences.getString(KEY_LOGIN_SCREEN_LOGO_FLEET, null)
            ?.let {
                CommonUtils.decodeBase64(it)
            }
        set(value) {
            if (value == null) {
                return
            }

            localSharedPreferences.edit().putString(
                KEY_LOGIN_SCREEN_LOGO_FLEET,
                CommonUtils.encodeToBase64(value)
            )
                .apply()
        }

    /**
     * False until a value is saved.
     */
    override var debugMode: Boolean
        get() = localSharedPreferences.getBoolean(KEY_DEBUG_MODE, false)
        set(value) {
            localSharedPreferences.edit()
                .putBoolean(KEY_DEBUG_MODE, value)
                .apply()
        }

    /**
     * These strings are the on-disk identifiers, so renaming one leaves saved values unreachable
     * and its getter returns the default.
     */
    private companion object {
        const val KEY_LOCAL_PREFERENCES = "keyLocalPreferences"

        const val KEY_VZC_VERSION = "keyVersion"
        const val KEY_SELECTED_PLATFORM = "keySelectedPlatform"
        const val KEY_SELECTED_REGION = "keySelectedRegion"
        const val KEY_SELECTED_REGION_ENDPOINT = "keySelectedRegionEndpoint"
        const val KEY_SELECTED_REGION_INDEX = "keySelectedRegionIndex"
        const val KEY_SELECTED_ENVIRONMENT = "keySelectedEnvironment"
        const val KEY_TRY_DEMO: String = "keyTryDemo"
        const val KEY_INITIAL_SCREEN_LOGO = "keyInitialScreenLogo"
        const val KEY_INITIAL_SCREEN_TITLE = "keyInitialScreenTitle"
        const val KEY_INITIAL_SCREEN_DESCRIPTION = "keyInitialScreenDescription"
        const val KEY_LOGIN_SCREEN_LOGO = "keyLoginScreenLogo"
        const val KEY_LOGIN_SCREEN_LOGO_FLEET = "keyLoginScreenLogoFleet"
        const val KEY_DEBUG_MODE = "keyDebugMode"
    }
}
