/*
 * Supplies the Proposal SynchronizableDataDataSource, which the module builds from a
 * DatabaseHelper. get() fetches the helper, and the static method has the module build the data
 * source and throws NullPointerException if it is null.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.model.proposal.Proposal;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideProposalSyncDataSourceFactory implements Factory<SynchronizableDataDataSource<Proposal>> {
  private final DataSourceModule module;

  /**
   * Read each time get() runs. Nothing from earlier calls is reused by this class.
   */
  private final Provider<DatabaseHelper> helperProvider;

  public DataSourceModule_ProvideProposalSyncDataSourceFactory(DataSourceModule module,
      Provider<DatabaseHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public SynchronizableDataDataSource<Proposal> get() {
    return provideProposalSyncDataSource(module, helperProvider.get());
  }

  public static DataSourceModule_ProvideProposalSyncDataSourceFactory create(
      DataSourceModule module, Provider<DatabaseHelper> helperProvider) {
    return new DataSourceModule_ProvideProposalSyncDataSourceFactory(module, helperProvider);
  }

  /**
   * Usable directly with an existing module and helper, without going through a Provider.
   */
  public static SynchronizableDataDataSource<Proposal> provideProposalSyncDataSource(
      DataSourceModule instance, DatabaseHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideProposalSyncDataSource(helper));
  }
}
