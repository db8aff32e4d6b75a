/*
 * Builds the LogUploader binding from three dependencies: an Android Context, an AwsS3Storage and
 * a LogNameProvider. get() resolves all three providers at call time and passes them to
 * LogUploadModule.provideLogUploader through the static helper, which rejects a null uploader.
 * Nothing is cached, so every get() call fetches its arguments and calls the module again.
 */
package com.briratro.redbull.di;

import android.content.Context;

import com.briratro.redbull.utilities.autologupload.LogNameProvider;
import com.briratro.redbull.utilities.autologupload.LogUploader;
import com.briratro.redbull.utilities.aws.AwsS3Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogUploadModule_ProvideLogUploaderFactory implements Factory<LogUploader> {
    private final LogUploadModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AwsS3Storage> s3StorageProvider;
    private final Provider<LogNameProvider> logNameProvider;

    /**
     * Only stores the providers; none of them is called until get(), so creating the factory has
     * no side effects on storage or context.
     */
    public LogUploadModule_ProvideLogUploaderFactory(LogUploadModule module, Provider<Context> contextProvider, Provider<AwsS3Storage> s3StorageProvider, Provider<LogNameProvider> logNameProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.s3StorageProvider = s3StorageProvider;
        this.logNameProvider = logNameProvider;
    }

    @Override
    public LogUploader get() {
        // Java evaluates arguments left to right, so the context is fetched first, then storage,
        // then the name provider; if any provider throws, the later ones and the module method are
        // not called.
        return provideLogUploader(module, contextProvider.get(), s3StorageProvider.get(), logNameProvider.get());
    }

    public static LogUploadModule_ProvideLogUploaderFactory create(LogUploadModule module, Provider<Context> contextProvider, Provider<AwsS3Storage> s3StorageProvider, Provider<LogNameProvider> logNameProvider) {
        return new LogUploadModule_ProvideLogUploaderFactory(module, contextProvider, s3StorageProvider, logNameProvider);
    }

    public static LogUploader provideLogUploader(LogUploadModule instance, Context context, AwsS3Storage s3Storage, LogNameProvider logNameProvider) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLogUploader(context, s3Storage, logNameProvider));
    }
}
