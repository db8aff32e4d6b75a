/*
 * Supplies UserConfigurationDbAccessor instances to Dagger from one shared, stateless factory.
 * Each get call runs the no-argument constructor, which looks up the database helper and both
 * DAOs.
 */
package com.briratro.redbull.database;

import dagger.internal.Factory;

public final class UserConfigurationDbAccessor_Factory implements Factory<UserConfigurationDbAccessor> {
  @Override
  public UserConfigurationDbAccessor get() {
    return newInstance();
  }

  public static UserConfigurationDbAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserConfigurationDbAccessor newInstance() {
    return new UserConfigurationDbAccessor();
  }

  private static final class InstanceHolder {
    private static final UserConfigurationDbAccessor_Factory INSTANCE = new UserConfigurationDbAccessor_Factory();
  }
}
