/*
 * Produces the Event SynchronizableDataDataSource from an EventDbAccessor. The Assignment,
 * Certification, Inspection and Proposal factories instead take a DatabaseHelper. get() resolves
 * the accessor, and the static method asks the module for the data source and refuses a null one.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.model.events.Event;
import com.telmera.eld.data.source.SynchronizableDataDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideEventSyncDataSourceFactory implements Factory<SynchronizableDataDataSource<Event>> {
  private final DataSourceModule module;

  /**
   * Supplies the accessor anew on each get(). This class keeps no accessor or data source of its
   * own.
   */
  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  public DataSourceModule_ProvideEventSyncDataSourceFactory(DataSourceModule module,
      Provider<EventDbAccessor> eventDbAccessorProvider) {
    this.module = module;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
  }

  @Override
  public SynchronizableDataDataSource<Event> get() {
    return provideEventSyncDataSource(module, eventDbAccessorProvider.get());
  }

  public static DataSourceModule_ProvideEventSyncDataSourceFactory create(DataSourceModule module,
      Provider<EventDbAccessor> eventDbAccessorProvider) {
    return new DataSourceModule_ProvideEventSyncDataSourceFactory(module, eventDbAccessorProvider);
  }

  /**
   * Callable directly when the module and accessor are already at hand. A null from the module
   * raises NullPointerException.
   */
  public static SynchronizableDataDataSource<Event> provideEventSyncDataSource(
      DataSourceModule instance, EventDbAccessor eventDbAccessor) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventSyncDataSource(eventDbAccessor));
  }
}
