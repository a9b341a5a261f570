/*
 * Fills a ConsentScreen's dataStore field. injectMembers pulls a DataStore from the stored
 * provider and hands it to the static injectDataStore, which writes the field.
 */
package com.example.smartswitchnewapp.ui.consent_screen;

import com.example.smartswitchnewapp.data.app_prefs.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentScreen_MembersInjector implements MembersInjector<ConsentScreen> {
  private final Provider<DataStore> dataStoreProvider;

  public ConsentScreen_MembersInjector(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<ConsentScreen> create(Provider<DataStore> dataStoreProvider) {
    return new ConsentScreen_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(ConsentScreen instance) {
    injectDataStore(instance, dataStoreProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible within this
   * package, and a null DataStore is stored as null.
   */
  public static void injectDataStore(ConsentScreen instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
