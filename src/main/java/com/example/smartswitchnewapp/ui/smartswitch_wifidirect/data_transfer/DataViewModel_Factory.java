/*
 * Builds a DataViewModel for Dagger from a Context and an AppRepository, each taken from its
 * Provider. create wraps the two providers, and get asks each one for a value and hands both to
 * newInstance, which calls the constructor.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer;

import android.content.Context;

import com.example.smartswitchnewapp.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataViewModel_Factory implements Factory<DataViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppRepository> repositoryProvider;

  public DataViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataViewModel get() {
    // Both providers are queried on every call, so each get() constructs a new view model.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static DataViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider) {
    return new DataViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static DataViewModel newInstance(Context context, AppRepository repository) {
    return new DataViewModel(context, repository);
  }
}
