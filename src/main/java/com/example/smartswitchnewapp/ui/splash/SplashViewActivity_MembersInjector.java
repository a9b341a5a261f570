/*
 * Fills the dataStore field of a SplashViewActivity: injectMembers pulls a DataStore from the
 * stored Provider and hands it to injectDataStore, which assigns the field directly. The static
 * helper lets a caller inject an already-obtained DataStore without going through a Provider.
 */
package com.example.smartswitchnewapp.ui.splash;

import com.example.smartswitchnewapp.data.app_prefs.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewActivity_MembersInjector implements MembersInjector<SplashViewActivity> {
  private final Provider<DataStore> dataStoreProvider;

  public SplashViewActivity_MembersInjector(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<SplashViewActivity> create(
      Provider<DataStore> dataStoreProvider) {
    return new SplashViewActivity_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(SplashViewActivity instance) {
    // The provider's get is called on each injection.
    injectDataStore(instance, dataStoreProvider.get());
  }

  public static void injectDataStore(SplashViewActivity instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
