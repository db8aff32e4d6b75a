/*
 * Encryptor backed by PBKDF2 key derivation that keeps the key derived by the last encrypt call.
 */
package com.briratro.redbull.utilities.security;

import javax.crypto.SecretKey;

public class PBKDF2Encryptor extends Encryptor {
    @Override
    public SecretKey deriveKey(String password, byte[] salt) {
        return Crypto.deriveKeyPbkdf2(salt, password);
    }

    @Override
    public String encrypt(String plaintext, String password) {
        // A fresh salt on each call means the same text and password give different output; the
        // salt is also passed to Crypto.encrypt.
        final byte[] salt = Crypto.generateSalt();
        key = deriveKey(password, salt);
        return Crypto.encrypt(plaintext, key, salt);
    }

    @Override
    public String decrypt(String ciphertext, String password) {
        // No salt is passed here, so any salt decryption needs has to come from the ciphertext
        // string; the key field is not updated.
        return Crypto.decryptPbkdf2(ciphertext, password);
    }
}
