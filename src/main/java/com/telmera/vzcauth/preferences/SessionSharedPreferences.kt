/*
 * Stores login state, session token and credentials in EncryptedSharedPreferences, moving values
 * still held in an older plain SharedPreferences file into it when each property is read. loggedIn
 * and sessionToken are copied across and their legacy keys removed. Username and password are
 * instead recovered from one legacy authorization header, which is decrypted with CipherHelper and
 * split by Encoder. Setters write only to the encrypted file, and clear() resets both files so
 * nothing is migrated back afterwards.
 */
package com.telmera.vzcauth.preferences

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.telmera.vzcauth.utils.Encoder

internal class SessionSharedPreferences(context: Context) : SessionPreferenceProvider {

    private val legacySessionSharedPreferences =
        context.getSharedPreferences(KEY_SESSION_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Built over LocalSharedPreferences and used only to split a decrypted legacy header into
     * username and password.
     */
    private val encoder: Encoder

    private var legacyCipherHelper: CipherHelper

    /**
     * Runs after legacySessionSharedPreferences and before encryptedSharedPreferences is created,
     * because Kotlin initialises properties and init blocks in declaration order.
     */
    init {
        encoder = Encoder(LocalSharedPreferences(context))
        legacyCipherHelper = CipherHelper(AuthKeyProvider(context = context))
    }

    /**
     * Key names are encrypted deterministically with AES256-SIV, so lookups by name still work,
     * and values are encrypted with AES256-GCM. The master key is fetched from, or created in, the
     * Android keystore.
     */
    private val encryptedSharedPreferences = EncryptedSharedPreferences.create(
        KEY_ENCRYPTED_SESSION_PREFERENCES,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )

    override var loggedIn: Boolean
        get() {
            // A present legacy key triggers a copy that overwrites whatever the encrypted file
            // holds. Once that key is removed, later reads skip this branch.
            if (legacySessionSharedPreferences.contains(KEY_LOGGED_IN)) {
                val sharedPreferenceValueToMigrate =
                    legacySessionSharedPreferences.getBoolean(KEY_LOGGED_IN, false)

                //Written synchronously before the legacy value is removed
                encryptedSharedPreferences.edit().putBoolean(KEY_LOGGED_IN, sharedPreferenceValueToMigrate).commit()

                legacySessionSharedPreferences.edit().remove(KEY_LOGGED_IN).apply()
            }

            return encryptedSharedPreferences.getBoolean(KEY_LOGGED_IN, false)
        }
        set(value) {
            // Removing the legacy key stops the next read from migrating a stale legacy value over
            // the one just set.
            encryptedSharedPreferences.edit().putBoolean(KEY_LOGGED_IN, value).apply()
            legacySessionSharedPreferences.edit().remove(KEY_LOGGED_IN).apply()
        }

    override var sessionToken: String
        get() {
            if (legacySessionSharedPreferences.contains(KEY_SESSION_TOKEN)) {
                val sharedPreferenceValueToMigrate =
                    legacySessionSharedPreferences.getString(KEY_SESSION_TOKEN, "") ?: ""

                //Written synchronously before the legacy value is removed
                encryptedSharedPreferences.edit().putString(KEY_SESSION_TOKEN, sharedPreferenceValueToMigrate).commit()

                legacySessionSharedPreferences.edit().remove(KEY_SESSION_TOKEN).apply()
            }

            return encryptedSharedPreferences.getString(KEY_SESSION_TOKEN, "") ?: ""
        }

        set(value) {
            encryptedSharedPreferences.edit().putString(KEY_SESSION_TOKEN, value).apply()
            legacySessionSharedPreferences.edit().remove(KEY_SESSION_TOKEN)
                .apply()
        }

    override var username: String
        get() {
            // Empty when the header is absent or when reading, decrypting or decoding it throws,
            // so a damaged header counts as no legacy username.
            val sharedPreferenceUsernameToMigrate =
                if (legacySessionSharedPreferences.contains(KEY_AUTHORIZATION_HEADER_V2)) {
                    try {
                        val authorizationHeader =
                            legacySessionSharedPreferences.getString(KEY_AUTHORIZATION_HEADER_V2, "") ?: ""
                        val encryptedValue = legacyCipherHelper.decrypt(authorizationHeader)

                        encoder.decodeToUsername(encryptedValue)
                    } catch (ex: Exception) {
                        ""
                    }
                } else {
                    ""
                }

            val encryptedSharedPreferencesUsername = encryptedSharedPreferences.getString(
                KEY_ENCRYPTED_USERNAME, ""
            ) ?: ""

            // Migration happens only when the encrypted username is empty. For example, encrypted
            // "" with legacy "user1" saves and returns "user1", while encrypted "user2" is
            // returned whatever the header holds. The assignment calls the setter below.
            return if (encryptedSharedPreferencesUsername.isEmpty() && sharedPreferenceUsernameToMigrate.isNotEmpty()) {
                username = sharedPreferenceUsernameToMigrate

                sharedPreferenceUsernameToMigrate
            } else {
                encryptedSharedPreferencesUsername
            }
        }

        set(value) {
            encryptedSharedPreferences.edit().putString(KEY_ENCRYPTED_USERNAME, value).apply()
        }

    /**
     * Mirrors username, but decodes the same legacy header with decodeToPassword.
     */
    override var password: String
        get() {
            val sharedPreferencePasswordToMigrate =
                if (legacySessionSharedPreferences.contains(KEY_AUTHORIZATION_HEADER_V2)) {
                    try {
                        val authorizationHeader =
                            legacySessionSharedPreferences.getString(KEY_AUTHORIZATION_HEADER_V2, "") ?: ""
                        val encryptedValue = legacyCipherHelper.decrypt(authorizationHeader)

                        encoder.decodeToPassword(encryptedValue)
                    } catch (ex: Exception) {
                        ""
                    }
                } else {
                    ""
                }

            val encryptedSharedPreferencesPassword = encryptedSharedPreferences.getString(
                KEY_ENCRYPTED_PASSWORD, ""
            ) ?: ""

            return if (encryptedSharedPreferencesPassword.isEmpty() && sharedPreferencePasswordToMigrate.isNotEmpty()) {
                password = sharedPreferencePasswordToMigrate

                sharedPreferencePasswordToMigrate
            } else {
                encryptedSharedPreferencesPassword
            }
        }

        set(value) {
            encryptedSharedPreferences.edit().putString(KEY_ENCRYPTED_PASSWORD, value).apply()
        }

    /**
     * Clearing the legacy file also drops the authorization header, which the username and
     * password getters would otherwise migrate back once the encrypted values are emptied.
     */
    override fun clear() {
        clearEncryptedPreferences()

        //Cleared synchronously
        legacySessionSharedPreferences.edit().clear().commit()
    }

    /**
     * Writes empty strings and false instead of removing keys, and the getters return the same ""
     * and false for these as for absent keys.
     */
    private fun clearEncryptedPreferences() {
        encryptedSharedPreferences.edit().apply {
            putString(KEY_ENCRYPTED_USERNAME, "").apply()
            putString(KEY_ENCRYPTED_PASSWORD, "").apply()
            putString(KEY_SESSION_TOKEN, "").apply()
            putBoolean(KEY_LOGGED_IN, false).apply()
        }
    }

    private companion object {
        const val KEY_ENCRYPTED_SESSION_PREFERENCES = "keyEncryptedSessionPreferences"

        //Encrypted shared preferences
        const val KEY_ENCRYPTED_USERNAME = "keyEncryptedUsername"
        const val KEY_ENCRYPTED_PASSWORD = "keyEncryptedPassword"
        const val KEY_SESSION_TOKEN: String = "keySessionToken"
        const val KEY_LOGGED_IN = "keyLoggedIn"

        //Legacy shared preferences
        const val KEY_SESSION_PREFERENCES = "keySessionPreferences"
        /**
         * Only read and cleared here; both username and password are decoded from this one value.
         */
        const val KEY_AUTHORIZATION_HEADER_V2 = "keyAuthorizationHeaderV2"
    }
}
