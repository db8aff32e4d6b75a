package com.telmera.vzcauth.preferences

import android.content.Context
import java.io.IOException
import java.security.Key
import java.security.KeyStore
import java.security.PrivateKey

internal class AuthKeyProvider(context: Context) : KeyProvider {
    private val keyStoreHelper = KeyStoreHelper(context)
    /**
     * Generates a pair under KEY_ALIAS only when no entry exists yet, and otherwise reuses the
     * stored entry, so the returned key matches getPrivateKey.
     */
    override fun getPublicKey(): Key {
        val keyStore = KeyStore.getInstance(KeyStoreHelper.KEY_PROVIDER).apply { load(null) }
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            keyStoreHelper.createAndroidKeyStoreAsymmetricKey(KEY_ALIAS)
        }
        val masterKey = keyStoreHelper.getAndroidKeyStoreAsymmetricKeyPair(KEY_ALIAS)
        return masterKey.public
    }

    @Throws(IOException::class)
    override fun getPrivateKey(): Key {
        return getKeystoreInstance()
    }

    /**
     * The AndroidKeyStore must be loaded with null before it can be read. If there is no entry
     * under the alias, getKey returns null and the cast throws.
     */
    @Throws(IOException::class)
    private fun getKeystoreInstance() = KeyStore.getInstance(KeyStoreHelper.KEY_PROVIDER).let {
        it.load(null)
        it.getKey(KEY_ALIAS, null) as PrivateKey
    }
}

private const val KEY_ALIAS = "VZCAUTH_MASTER_KEY"
