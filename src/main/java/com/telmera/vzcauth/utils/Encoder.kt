/*
 * Joins and splits an email and password around a separator chosen from the platform stored in
 * local preferences, and hands the work to CommonUtils.
 */
package com.telmera.vzcauth.utils

import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.preferences.LocalPreferenceProvider

class Encoder(private val localPreferences: LocalPreferenceProvider) {

    fun encode(email: String, password: String): String {
        return CommonUtils.encode(email, password, separator)
    }

    fun decodeToUsername(encodedString: String): String {
        return CommonUtils.decodeToUsername(encodedString, separator)
    }

    fun decodeToPassword(encodedString: String): String {
        return CommonUtils.decodeToPassword(encodedString, separator)
    }

    /**
     * Re-read on every access, so a platform change applies to the next call; encode and decode
     * pair up only while the same platform stays selected.
     */
    private val separator: String
        get() = when (localPreferences.selectedPlatform) {
            VZCPlatform.REVEAL -> REVEAL_SEPARATOR
            VZCPlatform.FLEET -> FLEET_SEPARATOR
        }

    companion object {

        private const val REVEAL_SEPARATOR = ":"
        private const val FLEET_SEPARATOR = ":-:-:"
    }
}
