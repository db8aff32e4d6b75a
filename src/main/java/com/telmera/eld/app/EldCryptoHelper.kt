/*
 * Supplies Android Keystore keys under ELD_MASTER_KEY to CipherHelper, which is given this object
 * as its KeyProvider and does the actual encrypting and decrypting. getPublicKey creates the key
 * pair when the alias is missing, while getPrivateKey only reads it, so the pair exists once
 * something has been encrypted. formatCredentials builds the colon-joined string that AuthUtils
 * later splits.
 */
package com.telmera.eld.app

import android.content.Context
import com.telmera.vzcauth.preferences.CipherHelper
import com.telmera.vzcauth.preferences.KeyProvider
import com.telmera.vzcauth.preferences.KeyStoreHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.security.Key
import java.security.KeyStore
import javax.inject.Inject

class EldCryptoHelper @Inject constructor(
    @ApplicationContext private val context: Context
) : KeyProvider {

    private val cipherHelper = CipherHelper(this)

    companion object {
        const val ELD_MASTER_KEY = "ELD_MASTER_KEY"
    }

    @Throws(IOException::class)
    override fun getPrivateKey(): Key {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // An Android Keystore must be loaded before use; it takes no input stream, hence null.
        keyStore.load(null)
        // The null password matches Android Keystore keys, which are not password-protected here.
        return keyStore.getKey(ELD_MASTER_KEY, null)
    }

    override fun getPublicKey(): Key {
        // The pair under ELD_MASTER_KEY is created once and reused, so credentials cached earlier
        // still decrypt.
        val keystoreHelper = KeyStoreHelper(context)
        if (!KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias(ELD_MASTER_KEY)) {
            keystoreHelper.createAndroidKeyStoreAsymmetricKey(ELD_MASTER_KEY)
        }
        return keystoreHelper.getAndroidKeyStoreAsymmetricKeyPair(ELD_MASTER_KEY).public
    }

    fun encrypt(stringToEncrypt: String) = cipherHelper.encrypt(stringToEncrypt)

    @Throws(IOException::class)
    fun decrypt(stringToDecrypt: String) = cipherHelper.decrypt(stringToDecrypt)

    /**
     * Example: "alice" and "pw" become "alice:pw", the form AuthUtils parses back into a pair.
     */
    fun formatCredentials(username: String, password: String) = String.format("%s:%s", username, password)
}
