/*
 * Builds DataReceivingFilesViewModel instances from an AppRepository supplied by a Provider. get
 * fetches a repository and passes it to newInstance, so every get call constructs a fresh view
 * model. newInstance can also be called directly with a repository already at hand.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving;

import com.example.smartswitchnewapp.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataReceivingFilesViewModel_Factory implements Factory<DataReceivingFilesViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public DataReceivingFilesViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataReceivingFilesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider, and the repository is first requested when get is called.
   */
  public static DataReceivingFilesViewModel_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new DataReceivingFilesViewModel_Factory(repositoryProvider);
  }

  public static DataReceivingFilesViewModel newInstance(AppRepository repository) {
    return new DataReceivingFilesViewModel(repository);
  }
}
