/*
 * Provides the ORMLite RuntimeExceptionDao for StatusChange with Integer ids. A DatabaseHelper is
 * taken from its provider inside get() and passed to DataSourceModule.provideStatusDao via the
 * static helper. That helper's null check stops a missing DAO from being handed out.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.model.StatusChange;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideStatusDaoFactory implements Factory<RuntimeExceptionDao<StatusChange, Integer>> {
    private final DataSourceModule module;
    /**
     * Read only inside get(), so building this factory does not touch the database helper.
     */
    private final Provider<DatabaseHelper> databaseHelperProvider;

    public DataSourceModule_ProvideStatusDaoFactory(DataSourceModule module, Provider<DatabaseHelper> databaseHelperProvider) {
        this.module = module;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    @Override
    public RuntimeExceptionDao<StatusChange, Integer> get() {
        return provideStatusDao(module, databaseHelperProvider.get());
    }

    public static DataSourceModule_ProvideStatusDaoFactory create(DataSourceModule module, Provider<DatabaseHelper> databaseHelperProvider) {
        return new DataSourceModule_ProvideStatusDaoFactory(module, databaseHelperProvider);
    }

    public static RuntimeExceptionDao<StatusChange, Integer> provideStatusDao(DataSourceModule instance, DatabaseHelper databaseHelper) {
        // RuntimeExceptionDao turns ORMLite's checked SQLException into runtime exceptions; the
        // check here guards only the module's return value against null.
        return Preconditions.checkNotNullFromProvides(instance.provideStatusDao(databaseHelper));
    }
}
