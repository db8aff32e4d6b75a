package com.telmera.vzcauth.preferences

import android.content.Context
import java.io.IOException
import java.security.Key
import java.security.KeyStore
import java.security.PrivateKey

internal class AuthKeyProvider(context: Context) : KeyProvider {
    private val keyStoreHelper = KeyStoreHelper(context)
    /**
     * Generates a new pair under KEY_ALIAS on every call, replacing the previous entry. Only the
     * key pair from the latest call matches getPrivateKey.
     */
    override fun getPublicKey(): Key {
        keyStoreHelper.createAndroidKeyStoreAsymmetricKey(KEY_ALIAS)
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
