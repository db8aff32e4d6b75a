/*
 * Encrypts strings with RSA-OAEP under the KeyProvider's public key and decrypts them with its
 * private key. Ciphertext travels as Base64 text. One Cipher instance is re-initialised on every
 * call, so encrypt and decrypt share it.
 */
package com.telmera.vzcauth.preferences

import android.util.Base64
import java.io.IOException
import java.security.Key
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

internal class CipherHelper(private val keyProvider: KeyProvider) {

    private val cipher: Cipher =
        Cipher.getInstance(TRANSFORMATION_ASYMMETRIC)
    /**
     * Uses OAEP with SHA-256 as the main digest and SHA-1 for MGF1. Both digests are among those
     * KeyStoreHelper authorises for the key.
     */
    private val sp: OAEPParameterSpec =
        OAEPParameterSpec(
            PARAMETER_SPEC_MDNAME,
            PARAMETER_SPEC_MGFNAME,
            MGF1ParameterSpec(MGF1PARAMETER_SPEC_MDNAME),
            PSource.PSpecified.DEFAULT
        )

    fun encrypt(data: String): String {
        return Base64.encodeToString(encryptString(data, keyProvider.getPublicKey()), Base64.DEFAULT)
    }

    @Throws(IOException::class)
    fun decrypt(data: String): String {
        return decryptString(Base64.decode(data, Base64.DEFAULT), keyProvider.getPrivateKey())
    }

    internal fun encryptString(data: String, key: Key?): ByteArray {
        cipher.init(Cipher.ENCRYPT_MODE, key, sp)
        // Encrypts a single RSA block, so the plaintext must fit the key's OAEP capacity or
        // doFinal throws. Kotlin's toByteArray and String both use UTF-8, so text survives the
        // round trip.
        return cipher.doFinal(data.toByteArray())
    }

    internal fun decryptString(encryptedData: ByteArray?, key: Key?): String {
        cipher.init(Cipher.DECRYPT_MODE, key, sp)
        return String(cipher.doFinal(encryptedData))
    }

    companion object {
        const val TRANSFORMATION_ASYMMETRIC_RSA = "RSA/ECB/PKCS1Padding"
        const val TRANSFORMATION_ASYMMETRIC = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
        private const val PARAMETER_SPEC_MDNAME = "SHA-256"
        private const val PARAMETER_SPEC_MGFNAME = "MGF1"
        private const val MGF1PARAMETER_SPEC_MDNAME = "SHA-1"
    }
}
