/*
 * Checks a file against an expected SHA-256 hex digest. The file is read in 8 KB chunks into a
 * digest, the result is rendered as 64 lowercase hex characters, and that text is compared with
 * the given digest ignoring case. A missing algorithm, missing file or read error is logged and
 * turned into a false or null result rather than an exception.
 */
package com.briratro.redbull.utilities.security;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class SHA256HashCalculator {
    public static boolean checkSHA256Hash(String updateDigest, File updateFile) {
        if (TextUtils.isEmpty(updateDigest) || updateFile == null) {
            Timber.d("SHA-256 hash string empty or updateFile null");
            return false;
        }

        String calculatedDigest = calculateSHA256HashForFile(updateFile);
        if (calculatedDigest == null) {
            Timber.d("calculatedDigest null");
            return false;
        }

        Timber.d("Calculated digest: %s", calculatedDigest);
        Timber.d("Provided digest: %s", updateDigest);

        // Ignoring case lets an uppercase expected digest match the lowercase output of
        // BigInteger.toString.
        return calculatedDigest.equalsIgnoreCase(updateDigest);
    }

    public static String calculateSHA256HashForFile(File updateFile) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            Timber.d(e, "Exception while getting digest");
            return null;
        }

        InputStream is;
        try {
            is = new FileInputStream(updateFile);
        } catch (FileNotFoundException e) {
            Timber.d(e, "Exception while getting FileInputStream");
            return null;
        }

        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = is.read(buffer)) > 0) {
                // Only the first read bytes of the buffer are added, since the last chunk is
                // usually shorter than 8192.
                digest.update(buffer, 0, read);
            }
            byte[] sha256Bytes = digest.digest();
            // Signum 1 keeps the value non-negative even when the top byte has its high bit set,
            // so no "-" appears in the hex.
            BigInteger bigInt = new BigInteger(1, sha256Bytes);
            String output = bigInt.toString(16);
            // toString drops leading zeros, so a digest whose first byte is 0x0a yields 63
            // characters. The format pads to 32, then the loop prepends zeros until there are 64,
            // giving "0a…".
            output = String.format("%32s", output).replace(' ', '0');
            while (output.length() < 64) {
                output = '0' + output;
            }
            return output;
        } catch (IOException e) {
            Timber.d(e, "Unable to process file for SHA-256");
            return null;
        }
        finally {
            // Runs on both the success and the error path, so the stream opened above is closed
            // either way.
            closeFileInputStream(is);
        }
    }

    /**
     * A close failure is only logged, so it never replaces the returned digest or null.
     */
    private static void closeFileInputStream(InputStream is) {
        try {
            if (is != null) {
                is.close();
            }
        } catch (IOException e) {
            Timber.d(e, "Exception on closing SHA-256 input stream");
        }
    }
}
