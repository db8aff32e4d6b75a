/*
 * Supplies ServerTimeRestClient instances for Dagger, creating a new client on every get().
 */
package com.briratro.redbull.rest.service;

import dagger.internal.Factory;

public final class ServerTimeRestClient_Factory implements Factory<ServerTimeRestClient> {
  @Override
  public ServerTimeRestClient get() {
    return newInstance();
  }

  public static ServerTimeRestClient_Factory create() {
    // The holder class creates one factory lazily on first use and returns that same factory on
    // every later call.
    return InstanceHolder.INSTANCE;
  }

  public static ServerTimeRestClient newInstance() {
    return new ServerTimeRestClient();
  }

  private static final class InstanceHolder {
    private static final ServerTimeRestClient_Factory INSTANCE = new ServerTimeRestClient_Factory();
  }
}
