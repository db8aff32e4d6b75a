/*
 * Signs one S3 request with the header "AWS accessKey:signature". For temporary credentials it
 * first adds a session token header, then stamps a UTC Date header from the shared TimeProvider
 * clock. It then builds the S3 canonical string from the fixed verb and resource path plus the
 * request's headers, and sends that string to the signing service. The order matters: the Date and
 * token headers must already be on the request when the canonical string is made, because that
 * string is built from them.
 */
package com.briratro.redbull.utilities.aws;

import com.amazonaws.AmazonClientException;
import com.amazonaws.Request;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.auth.AbstractAWSSigner;
import com.amazonaws.services.s3.internal.RestUtils;
import com.briratro.redbull.utilities.TimeProvider;

import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.tz.FixedDateTimeZone;

public class AWSS3Signer extends AbstractAWSSigner {
    private final String httpVerb;
    private final String resourcePath;
    private ISigningService signer;

    public AWSS3Signer(String httpVerb, String resourcePath, ISigningService signer) {
        this.httpVerb = httpVerb;
        this.resourcePath = resourcePath;
        this.signer = signer;

        // The check runs after the fields are assigned, but a null path still makes construction
        // throw, so no signer is returned.
        if (resourcePath == null) throw new IllegalArgumentException("Parameter resourcePath is empty");
    }

    @Override
    public void sign(Request<?> request, AWSCredentials credentialsBase) throws AmazonClientException {
        // Without credentials the request is left unsigned, and no Date or Authorization header is
        // added.
        if (credentialsBase == null) return;

        AWSCredentials credentials = sanitizeCredentials(credentialsBase);
        if (credentials instanceof AWSSessionCredentials) {
            // For temporary Security Credentials we have to add
            // x-amz-security-token header
            addSessionCredentials(request, (AWSSessionCredentials) credentials);
        }

        // Set Date in RFC822 format
        DateTimeZone dateTimeZone = new FixedDateTimeZone("UTC", "UTC", 0, 0);
        Locale locale = Locale.US;
        // Prints day name, day, month name, year, time and the zone text "UTC". Locale.US keeps
        // the day and month names in English whatever the device locale.
        DateTimeFormatter fmt = DateTimeFormat.forPattern("EEE, dd MMM yyyy HH:mm:ss z")
                .withLocale(locale)
                .withZone(dateTimeZone);
        request.addHeader("Date", fmt.print(TimeProvider.getInstance().getServerTime()));

        String canonicalString = RestUtils.makeS3CanonicalString(httpVerb, resourcePath, request, null);
        String signed = signer.sign(canonicalString);
        // A null result from the signing service still produces a header, "AWS key:" with an empty
        // signature.
        if (signed == null) signed = "";

        String authorizationString = "AWS " + credentials.getAWSAccessKeyId() + ":" + signed;

        request.addHeader("Authorization", authorizationString);
    }

    @Override
    protected void addSessionCredentials(Request<?> request, AWSSessionCredentials credentials) {
        request.addHeader("x-amz-security-token", credentials.getSessionToken());
    }
}
