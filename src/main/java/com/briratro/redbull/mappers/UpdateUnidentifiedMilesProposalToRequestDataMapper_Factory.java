/*
 * Dagger factory for UpdateUnidentifiedMilesProposalToRequestDataMapper, which has no
 * dependencies: get and newInstance each build a new mapper, and create always returns the single
 * factory held in the lazily loaded InstanceHolder.
 */
package com.briratro.redbull.mappers;

import dagger.internal.Factory;

public final class UpdateUnidentifiedMilesProposalToRequestDataMapper_Factory implements Factory<UpdateUnidentifiedMilesProposalToRequestDataMapper> {
  @Override
  public UpdateUnidentifiedMilesProposalToRequestDataMapper get() {
    return newInstance();
  }

  public static UpdateUnidentifiedMilesProposalToRequestDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateUnidentifiedMilesProposalToRequestDataMapper newInstance() {
    return new UpdateUnidentifiedMilesProposalToRequestDataMapper();
  }

  /**
   * Initialised once by the JVM, on first access.
   */
  private static final class InstanceHolder {
    private static final UpdateUnidentifiedMilesProposalToRequestDataMapper_Factory INSTANCE = new UpdateUnidentifiedMilesProposalToRequestDataMapper_Factory();
  }
}
