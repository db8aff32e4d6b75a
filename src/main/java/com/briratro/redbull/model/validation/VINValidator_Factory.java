/*
 * Dagger factory for a validator with no dependencies: each get builds a new VINValidator.
 */
package com.briratro.redbull.model.validation;

import dagger.internal.Factory;

public final class VINValidator_Factory implements Factory<VINValidator> {
  @Override
  public VINValidator get() {
    return newInstance();
  }

  public static VINValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VINValidator newInstance() {
    return new VINValidator();
  }

  /**
   * The holder class creates the single shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final VINValidator_Factory INSTANCE = new VINValidator_Factory();
  }
}
