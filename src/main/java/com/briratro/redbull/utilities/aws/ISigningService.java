package com.briratro.redbull.utilities.aws;

/**
 * Signs the canonical string of an S3 request; AWSS3Signer puts the result in its Authorization
 * header.
 */
public interface ISigningService {
    /**
     * @return the signature, or null when none could be had
     */
    String sign(String stringToSign);
}
