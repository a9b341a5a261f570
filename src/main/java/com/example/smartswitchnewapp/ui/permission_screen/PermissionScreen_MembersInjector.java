/*
 * Assigns a DataStore taken from a Provider to the dataStore field of a PermissionScreen.
 * injectMembers fetches a value on every call and passes it to the static injectDataStore, which
 * callers can also use directly with a DataStore they already hold.
 */
package com.example.smartswitchnewapp.ui.permission_screen;

import com.example.smartswitchnewapp.data.app_prefs.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionScreen_MembersInjector implements MembersInjector<PermissionScreen> {
  private final Provider<DataStore> dataStoreProvider;

  public PermissionScreen_MembersInjector(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<PermissionScreen> create(
      Provider<DataStore> dataStoreProvider) {
    return new PermissionScreen_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(PermissionScreen instance) {
    injectDataStore(instance, dataStoreProvider.get());
  }

  /**
   * Plain field write: the value is stored as given, including null.
   */
  public static void injectDataStore(PermissionScreen instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
