/*
 * Wraps the Android Keystore for an RSA pair under a given alias. It can create the pair, read it
 * back as a KeyPair, or delete it. The keyStore field is loaded once at construction. Generation
 * goes through a KeyPairGenerator on the same provider, which stores the new pair under the alias
 * itself.
 */
package com.telmera.vzcauth.preferences

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Calendar
import javax.security.auth.x500.X500Principal

internal class KeyStoreHelper(private val context: Context) {

    private val keyStore: KeyStore = createAndroidKeyStore()

    /**
     * The cast fails if no private key is stored under the alias, so the pair must be created
     * first.
     */
    fun getAndroidKeyStoreAsymmetricKeyPair(alias: String): KeyPair {
        val privateKey = keyStore.getKey(alias, null) as PrivateKey
        val publicKey = keyStore.getCertificate(alias).publicKey
        return KeyPair(publicKey, privateKey)
    }

    fun createAndroidKeyStoreAsymmetricKey(alias: String): KeyPair {
        val generator = KeyPairGenerator.getInstance(KEY_ALGORITHM, KEY_PROVIDER)
        initGeneratorWithKeyGenParameterSpec(generator, alias)
        return generator.generateKeyPair()
    }

    fun removeAndroidKeyStoreKey(alias: String) {
        keyStore.deleteEntry(alias)
    }

    @Suppress("DEPRECATION")
    private fun initGeneratorWithKeyPairGeneratorSpec(generator: KeyPairGenerator, alias: String) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 20)

        generator.initialize(
            KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSerialNumber(BigInteger.ONE)
                .setSubject(X500Principal("CN=$alias CA Certificate"))
                .setStartDate(startDate.time)
                .setEndDate(endDate.time)
                .build()
        )
    }

    /**
     * Authorises encryption and decryption with OAEP padding and SHA-256 and SHA-1 digests,
     * matching CipherHelper's parameters. ECB here means single-block RSA, not chained blocks.
     */
    private fun initGeneratorWithKeyGenParameterSpec(generator: KeyPairGenerator, alias: String) {
        generator.initialize(
            KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA1)
                .build()
        )
    }

    private fun createAndroidKeyStore(): KeyStore {
        return KeyStore.getInstance(KEY_PROVIDER).apply {
            load(null)
        }
    }

    companion object {
        const val KEY_ALGORITHM = KeyProperties.KEY_ALGORITHM_RSA
        /**
         * This provider name is shared with AuthKeyProvider, which opens its own KeyStore
         * instances with it.
         */
        const val KEY_PROVIDER = "AndroidKeyStore"
    }
}
