/*
 * Builds and checks driver credentials and encrypts stored auth tokens. A user name and password
 * are joined as "user:password" and hashed through PasswordHash, falling back to a Basic header if
 * hashing throws. Validation tries each driver's stored hash, then looks the driver up in the
 * database by the Basic header. Tokens are encrypted with PBKDF2Encryptor under a fixed password
 * built from two constants, and whether a token counts as already encrypted is decided by the
 * characters it contains.
 */
package com.briratro.redbull.utilities.security;

import android.util.Base64;

import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.model.Driver;

import java.util.List;

import timber.log.Timber;

public class SecurityManager {
    private static final String MESSAGE = "<PASSWORD_PART_1>";
    private static final String MESSAGE2 = "<PASSWORD_PART_2>";
    /**
     * The two parts are joined with one space, and the result is shared by encrypt and decrypt, so
     * changing either part stops earlier tokens from decrypting.
     */
    private static final String password = String.format("%s %s", MESSAGE, MESSAGE2);

    private static String createAuthorizationHeader(String userNameAndPassword) {
        // getBytes uses the platform default charset. NO_WRAP keeps the Base64 on one line with no
        // trailing newline, as a header value needs.
        return "Basic " + Base64.encodeToString(userNameAndPassword.getBytes(), Base64.NO_WRAP);
    }

    public static String createHashedAuthorizationHeader(
            String userName, String password) {
        String userNameAndPassword = userName + ":" + password;
        try {
            return PasswordHash.createHash(userNameAndPassword);
        } catch (Exception e) {
            Timber.e(e, "Problem creating hashed auth header");
            // When hashing throws, the stored value is a Basic header instead of a hash; the
            // database lookup in validateAuthorizationHeader covers that form.
            return createAuthorizationHeader(userNameAndPassword);
        }
    }

    public static Driver validateAuthorizationHeader(String userNameToValidate,
                                              String passwordToValidate,
                                              List<Driver> listOfDrivers) {

        // An empty list returns null at once and skips the database lookup below.
        if (listOfDrivers.size() == 0) {
            return null;
        } else {
            String userNameAndPassword = userNameToValidate + ":" + passwordToValidate;
            for (Driver driver : listOfDrivers) {
                try {
                    if (PasswordHash.validatePassword(userNameAndPassword, driver.getAuthHeader())) {
                        return driver;
                    }
                } catch (Exception e) {
                    // A driver whose stored value fails validation with an exception is logged and
                    // skipped, so later drivers are still tried.
                    Timber.e(e, "Problem validating hashed auth header");
                }
            }
        }

        // No hashed match: fall back to looking up the driver by the plain Basic auth header.
        String authString = createAuthorizationHeader(userNameToValidate + ":" + passwordToValidate);
        // Reached only when the list is non-empty and no stored hash matched.
        DriverDbAccessor dbAccessor = new DriverDbAccessor();

        return dbAccessor.getDriver(authString);
    }

    // Returns "" for tokens containing ':', the token itself for tokens containing ']',
    // and null for any other token.
    private static String extractEncryptedToken(String authToken) {
        if (authToken != null && authToken.contains(":")) {
            return "";
        } else if (authToken != null && authToken.contains("]")) {
            return authToken;
        }

        return null;
    }

    public static String encryptAuthToken(String authToken) {
        // A token containing ':' or ']' is returned unchanged and is not encrypted again.
        if (extractEncryptedToken(authToken) != null) {
            return authToken;
        }

        String encriptedAuthToken = null;
        try {
            encriptedAuthToken = encrypt(authToken);
        } catch (Exception e) {
            Timber.e(e, "Problem encrypting auth token");
        }

        if (encriptedAuthToken != null) {
            return encriptedAuthToken;
        }

        // If encryption throws or returns null, the plain token comes back, so callers may receive
        // either form.
        return authToken;
    }

    public static String decryptAuthToken(String authToken) {
        String encryptedAuthToken = extractEncryptedToken(authToken);
        // Only tokens with ']' and no ':' are decrypted; "a:b]" maps to "", which lacks ']', so it
        // is returned as given.
        if (encryptedAuthToken == null || !encryptedAuthToken.contains("]")) {
            return authToken;
        }

        return decrypt(encryptedAuthToken);
    }

    private static String encrypt(String token) {
        // A new encryptor is used on each call, so no derived key is kept between calls.
        return new PBKDF2Encryptor().encrypt(token, password);
    }

    private static String decrypt(String token) {
        return new PBKDF2Encryptor().decrypt(token, password);
    }
}
