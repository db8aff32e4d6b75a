/*
 * Base for password-based encryptors: subclasses derive a key from a password and salt and encrypt
 * or decrypt strings. They may keep the last key in the shared field.
 */
package com.briratro.redbull.utilities.security;

import javax.crypto.SecretKey;

public abstract class Encryptor {
    SecretKey key;

    abstract SecretKey deriveKey(String password, byte[] salt);

    abstract String encrypt(String plaintext, String password);

    abstract String decrypt(String ciphertext, String password);

    /**
     * Returns the stored key as hex, or null if no key has been stored yet.
     */
    String getRawKey() {
        if (key == null)
            return null;
        return Crypto.toHex(key.getEncoded());
    }
}
