/*
 * Supplies AddEditStatusLogV2Fragment objects that need no dependencies. create returns one shared
 * factory held in a lazily initialised holder class, while each get builds a new fragment.
 */
package com.briratro.redbull.ui.v2;

import dagger.internal.Factory;

public final class AddEditStatusLogV2Fragment_Factory implements Factory<AddEditStatusLogV2Fragment> {
  @Override
  public AddEditStatusLogV2Fragment get() {
    return newInstance();
  }

  public static AddEditStatusLogV2Fragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddEditStatusLogV2Fragment newInstance() {
    return new AddEditStatusLogV2Fragment();
  }

  private static final class InstanceHolder {
    private static final AddEditStatusLogV2Fragment_Factory INSTANCE = new AddEditStatusLogV2Fragment_Factory();
  }
}
