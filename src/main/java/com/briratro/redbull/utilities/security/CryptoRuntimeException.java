/*
 * Unchecked exception covering the checked failures of the Java crypto and encoding APIs. It has
 * one constructor per checked type, so callers can rethrow a caught failure without declaring it.
 * The class is package-private, so only code in this package can create it.
 */
package com.briratro.redbull.utilities.security;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

class CryptoRuntimeException extends RuntimeException {
    /**
     * Each constructor body is empty, so the thrown exception reports a null message and a null
     * cause.
     */
    public CryptoRuntimeException(InvalidKeySpecException e) {
    }

    public CryptoRuntimeException(NoSuchAlgorithmException e) {
    }

    public CryptoRuntimeException(UnsupportedEncodingException e) {
    }

    public CryptoRuntimeException(BadPaddingException e) {
    }

    public CryptoRuntimeException(NoSuchPaddingException e) {
    }

    public CryptoRuntimeException(InvalidAlgorithmParameterException e) {
    }

    public CryptoRuntimeException(InvalidKeyException e) {
    }

    public CryptoRuntimeException(IllegalBlockSizeException e) {
    }
}
