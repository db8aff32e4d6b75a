/*
 * Holds the settings of one version check as final fields, filled only through Builder. Each with
 * method sets one field and returns the same builder for chaining, and build copies all six fields
 * into a new instance. Nothing is validated, so a setter that is never called leaves its field
 * null. MaviAPIClient reads the context, environment and query values from here and skips the
 * listener when it is null.
 */
package com.telmera.mavi.client;

import android.content.Context;

/**
 * What a version check asks about: which app, at which version, on which platform, in which
 * environment, and who hears the answer.
 */
public class MaviInitializer {

    private final String appIdentifier;
    private final MaviRequestListener client;
    private final String environment;
    private final Context context;
    private final String appVersion;
    private final String platform;

    /**
     * Copies the builder's values at build time, so later builder calls do not change this
     * instance and the builder can build more.
     */
    private MaviInitializer(Builder builder) {
        appIdentifier = builder.appIdentifier;
        client = builder.client;
        environment = builder.environment;
        context = builder.context;
        appVersion = builder.appVersion;
        platform = builder.platform;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public MaviRequestListener getClient() {
        return client;
    }

    public String getEnvironment() {
        return environment;
    }

    public Context getContext() {
        return context;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Fields start null, and calling a with method twice keeps the last value.
     */
    public static class Builder {
        private String appIdentifier;
        private MaviRequestListener client;
        private String environment;
        private Context context;
        private String appVersion;
        private String platform;

        public Builder withAppIdentifier(String appIdentifier) {
            this.appIdentifier = appIdentifier;
            return this;
        }

        public Builder withClient(MaviRequestListener client) {
            this.client = client;
            return this;
        }

        public Builder withEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder withPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public MaviInitializer build() {
            return new MaviInitializer(this);
        }
    }
}
