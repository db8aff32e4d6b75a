/*
 * Singleton Dagger factory for AppDataSummaryViewModel's KeyModule flag; get and provide both end
 * in KeyModule.provide, which returns true.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class AppDataSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppDataSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppDataSummaryViewModel_HiltModules.KeyModule.provide();
  }
  private static final class InstanceHolder {
    /**
     * Holder idiom: class loading creates this single instance the first time create reads it.
     */
    private static final AppDataSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppDataSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
