/*
 * Supplies AwsS3Storage instances for dependency injection. The factory itself is one shared
 * instance from a holder class, but every get call builds a new storage object.
 */
package com.briratro.redbull.utilities.aws;

import dagger.internal.Factory;

public final class AwsS3Storage_Factory implements Factory<AwsS3Storage> {
  @Override
  public AwsS3Storage get() {
    return newInstance();
  }

  public static AwsS3Storage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AwsS3Storage newInstance() {
    return new AwsS3Storage();
  }

  private static final class InstanceHolder {
    private static final AwsS3Storage_Factory INSTANCE = new AwsS3Storage_Factory();
  }
}
