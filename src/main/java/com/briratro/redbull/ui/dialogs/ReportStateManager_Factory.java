/*
 * Dagger factory for ReportStateManager, which has no dependencies. create returns one shared
 * factory, while get and newInstance build a new manager on every call.
 */
package com.briratro.redbull.ui.dialogs;

import dagger.internal.Factory;

public final class ReportStateManager_Factory implements Factory<ReportStateManager> {
  @Override
  public ReportStateManager get() {
    return newInstance();
  }

  public static ReportStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportStateManager newInstance() {
    return new ReportStateManager();
  }

  private static final class InstanceHolder {
    private static final ReportStateManager_Factory INSTANCE = new ReportStateManager_Factory();
  }
}
