/*
 * Encrypts text with AES-CBC under a key derived from a password by PBKDF2, and decrypts it again.
 * encrypt must be given the salt its key came from, because it writes that salt into the output
 * and decryptPbkdf2 re-derives the key from it and the password alone. One SecureRandom supplies
 * both salts and IVs. Every checked exception in these methods is rethrown as the unchecked
 * CryptoRuntimeException.
 */
package com.briratro.redbull.utilities.security;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password-based AES encryption. A ciphertext is "salt]iv]data", each part Base64 without wrapping;
 * SecurityManager recognises an encrypted token by its ']'.
 */
class Crypto {
    private static final String PBKDF2_DERIVATION_ALGORITHM = "PBKDF2WithHmacSHA1";
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
    /**
     * ']' is outside the Base64 alphabet, so it cannot appear inside a field; as a lone regex
     * character in split it matches itself.
     */
    private static final String DELIMITER = "]";
    private static final int ITERATION_COUNT = 1000;
    /**
     * In bits: 256 asks PBKDF2 for 32 bytes, an AES-256 key.
     */
    private static final int KEY_LENGTH = 256;
    /**
     * In bytes; 8 bytes encode to 12 Base64 characters in the first field.
     */
    private static final int SALT_LENGTH = 8;

    private static final SecureRandom random = new SecureRandom();

    /**
     * Deterministic for a given password and salt, which is what lets decryption rebuild the key;
     * the derived bytes are rewrapped as an AES key.
     */
    static SecretKey deriveKeyPbkdf2(byte[] salt, String password) {
        try {
            PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH);
            byte[] keyBytes = SecretKeyFactory.getInstance(PBKDF2_DERIVATION_ALGORITHM).generateSecret(keySpec).getEncoded();
            return new SecretKeySpec(keyBytes, "AES");
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoRuntimeException(e);
        } catch (InvalidKeySpecException e) {
            throw new CryptoRuntimeException(e);
        }
    }

    static byte[] generateSalt() {
        byte[] salt = new byte[SALT_LENGTH];
        random.nextBytes(salt);
        return salt;
    }

    static String encrypt(String plaintext, SecretKey key, byte[] salt) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            // The IV is one block long, 16 bytes for AES, and is drawn fresh per call so equal
            // plaintexts give different ciphertexts.
            byte[] iv = new byte[cipher.getBlockSize()];
            random.nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            // PKCS5 pads to whole 16-byte blocks: 5 bytes of UTF-8 become 16, and exactly 16
            // become 32.
            byte[] cipherText = cipher.doFinal(plaintext.getBytes("UTF-8"));
            return toBase64(salt) + DELIMITER + toBase64(iv) + DELIMITER + toBase64(cipherText);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoRuntimeException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoRuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoRuntimeException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoRuntimeException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoRuntimeException(e);
        } catch (BadPaddingException e) {
            throw new CryptoRuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new CryptoRuntimeException(e);
        }
    }

    static String decryptPbkdf2(String ciphertext, String password) {
        // split drops trailing empty strings, so an input ending in ']' gives fewer than three
        // fields and is rejected below.
        String[] fields = ciphertext.split(DELIMITER);
        // A wrong field count fails with IllegalArgumentException, as malformed Base64 does in
        // fromBase64, not with CryptoRuntimeException.
        if (fields.length != 3) {
            throw new IllegalArgumentException("Invalid encrypted text format");
        }
        byte[] salt = fromBase64(fields[0]);
        byte[] iv = fromBase64(fields[1]);
        byte[] cipherBytes = fromBase64(fields[2]);
        SecretKey key = deriveKeyPbkdf2(salt, password);
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            // A wrong password usually surfaces here as BadPaddingException.
            return new String(cipher.doFinal(cipherBytes), "UTF-8");
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoRuntimeException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoRuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoRuntimeException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoRuntimeException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoRuntimeException(e);
        } catch (BadPaddingException e) {
            throw new CryptoRuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new CryptoRuntimeException(e);
        }
    }

    static String toHex(byte[] bytes) {
        StringBuilder buff = new StringBuilder();
        for (byte b : bytes) {
            // %02X prints a negative byte as its unsigned value, so -1 becomes FF.
            buff.append(String.format("%02X", b));
        }
        return buff.toString();
    }

    private static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static byte[] fromBase64(String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }
}
