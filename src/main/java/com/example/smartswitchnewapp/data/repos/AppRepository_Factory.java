/*
 * Builds AppRepository objects for Dagger from a DataStore provider stored when the factory is
 * constructed. Each get() asks that provider for a DataStore and passes it to newInstance(), which
 * calls the AppRepository constructor.
 */
package com.example.smartswitchnewapp.data.repos;

import com.example.smartswitchnewapp.data.app_prefs.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<DataStore> dataStoreProvider;

  public AppRepository_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  /**
   * Unlike DataStore_Factory.create(), this returns a new factory on every call.
   */
  public static AppRepository_Factory create(Provider<DataStore> dataStoreProvider) {
    return new AppRepository_Factory(dataStoreProvider);
  }

  public static AppRepository newInstance(DataStore dataStore) {
    return new AppRepository(dataStore);
  }
}
