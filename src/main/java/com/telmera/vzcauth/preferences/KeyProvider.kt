/*
 * Supplies the key halves CipherHelper uses: public to encrypt, private to decrypt.
 */
package com.telmera.vzcauth.preferences

import java.io.IOException
import java.security.Key

internal interface KeyProvider {
    @Throws(IOException::class)
    fun getPrivateKey(): Key

    fun getPublicKey(): Key
}
