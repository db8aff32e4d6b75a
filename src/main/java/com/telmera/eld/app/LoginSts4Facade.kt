/*
 * Stores a driver's login in LogbookPreferences under the driver ID, encrypted through
 * EldCryptoHelper. cacheCredentials joins the pair as "username:password" and encrypts it;
 * getCachedCredentials decrypts and splits it back, and clearCachedCredentials deletes the entry.
 * A read gives null when nothing is stored or the decrypted text lacks a colon, and decryption may
 * throw IOException.
 */
package com.telmera.eld.app

import com.briratro.redbull.preferences.LogbookPreferences
import java.io.IOException
import javax.inject.Inject
import kotlin.Pair

class LoginSts4Facade @Inject constructor(
    private val logbookPreferences: LogbookPreferences,
    private val cryptoHelper: EldCryptoHelper,
    private val authUtils: AuthUtils
) {

    fun cacheCredentials(username: String, password: String, driverId: Int) {
        val credentials = encryptCredentials(username, password)
        logbookPreferences.setEldCredentials(credentials, driverId)
    }

    @Throws(IOException::class)
    fun getCachedCredentials(driverId: Int?): Pair<String, String>? {
        // A null driverId is passed through to the preferences unchanged.
        val credentials = logbookPreferences.getEldCredentials(driverId) ?: return null
        val decryptedString = cryptoHelper.decrypt(credentials)
        return authUtils.decodeToCredentials(decryptedString)
    }

    fun clearCachedCredentials(driverId: Int?) {
        logbookPreferences.removeEldCredentials(driverId)
    }

    private fun encryptCredentials(username: String, password: String): String {
        val formattedStringToEncrypt = cryptoHelper.formatCredentials(username, password)
        return cryptoHelper.encrypt(formattedStringToEncrypt)
    }
}
