/*
 * Creates and checks salted PBKDF2 password hashes. validatePassword reads the iteration count and
 * salt back from the stored string and derives a hash as long as the stored one, so strings made
 * with other settings still verify.
 */
package com.briratro.redbull.utilities.security;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Salted PBKDF2 password hashes, stored as "iterations:salt:hash" with salt and hash in hex.
 */
class PasswordHash {
    private static final String PBKDF2_ALGORITHM = "PBKDF2WithHmacSHA1";
    private static final int SALT_BYTES = 24;
    private static final int HASH_BYTES = 24;
    /**
     * Written into every hash, so changing it leaves existing hashes verifiable.
     */
    private static final int PBKDF2_ITERATIONS = 1300000;

    static String createHash(String password) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] salt = new byte[SALT_BYTES];
        new SecureRandom().nextBytes(salt);
        byte[] hash = pbkdf2(password.toCharArray(), salt, PBKDF2_ITERATIONS, HASH_BYTES);
        return PBKDF2_ITERATIONS + ":" + toHex(salt) + ":" + toHex(hash);
    }

    static boolean validatePassword(String password, String correctHash)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Null, or anything that does not split into exactly three parts, returns false rather
        // than throwing.
        String[] params = correctHash == null ? new String[0] : correctHash.split(":");
        if (params.length != 3) {
            return false;
        }
        int iterations = Integer.parseInt(params[0]);
        byte[] salt = fromHex(params[1]);
        byte[] hash = fromHex(params[2]);
        byte[] testHash = pbkdf2(password.toCharArray(), salt, iterations, hash.length);
        // isEqual compares the whole arrays rather than stopping at the first difference.
        return MessageDigest.isEqual(hash, testHash);
    }

    private static byte[] pbkdf2(char[] password, byte[] salt, int iterations, int bytes)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The key length is in bits: 24 bytes ask for 192.
        PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, bytes * 8);
        return SecretKeyFactory.getInstance(PBKDF2_ALGORITHM).generateSecret(spec).getEncoded();
    }

    private static byte[] fromHex(String hex) {
        // Two hex digits per byte; integer division drops an odd trailing digit.
        byte[] binary = new byte[hex.length() / 2];
        for (int i = 0; i < binary.length; i++) {
            binary[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return binary;
    }

    private static String toHex(byte[] array) {
        String hex = new BigInteger(1, array).toString(16);
        int paddingLength = (array.length * 2) - hex.length();
        // BigInteger drops leading zeros, which are put back: bytes 00 0A give "a", padded by
        // three to "000a".
        return paddingLength > 0 ? String.format("%0" + paddingLength + "d", 0) + hex : hex;
    }
}
