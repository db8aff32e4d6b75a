/*
 * Creates OnlineLogUpload objects for Dagger: get() resolves a StorageApi parameterised with
 * S3Bucket and a LogNameProvider, then newInstance passes both to the constructor.
 */
package com.briratro.redbull.utilities.autologupload;

import com.briratro.redbull.utilities.aws.S3Bucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineLogUpload_Factory implements Factory<OnlineLogUpload> {
  /**
   * Keyed on the generic type StorageApi<S3Bucket>, so the binding must match that exact
   * parameterisation.
   */
  private final Provider<StorageApi<S3Bucket>> s3StorageApiProvider;

  private final Provider<LogNameProvider> logNameProvider;

  public OnlineLogUpload_Factory(
      Provider<StorageApi<S3Bucket>> s3StorageApiProvider,
      Provider<LogNameProvider> logNameProvider) {
    this.s3StorageApiProvider = s3StorageApiProvider;
    this.logNameProvider = logNameProvider;
  }

  @Override
  public OnlineLogUpload get() {
    // The storage API is resolved before the name provider on each call.
    return newInstance(s3StorageApiProvider.get(), logNameProvider.get());
  }

  public static OnlineLogUpload_Factory create(
      Provider<StorageApi<S3Bucket>> s3StorageApiProvider,
      Provider<LogNameProvider> logNameProvider) {
    return new OnlineLogUpload_Factory(s3StorageApiProvider, logNameProvider);
  }

  public static OnlineLogUpload newInstance(StorageApi<S3Bucket> s3StorageApi,
      LogNameProvider logNameProvider) {
    return new OnlineLogUpload(s3StorageApi, logNameProvider);
  }
}
