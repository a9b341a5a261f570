/*
 * Supplies a RemoteRepository. get() resolves an ApiService from the stored provider and passes it
 * to the static providesRepository, which calls the DataModule singleton.
 */
package com.example.smartswitchnewapp.di;

import com.example.smartswitchnewapp.data.remote.ApiService;
import com.example.smartswitchnewapp.data.repos.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesRepositoryFactory implements Factory<RemoteRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvidesRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteRepository get() {
    return providesRepository(apiServiceProvider.get());
  }

  public static DataModule_ProvidesRepositoryFactory create(
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvidesRepositoryFactory(apiServiceProvider);
  }

  /**
   * Can be called without a factory instance when an ApiService is already at hand. Nothing is
   * cached, so each call reaches DataModule again, and a null result throws a
   * NullPointerException.
   */
  public static RemoteRepository providesRepository(ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesRepository(apiService));
  }
}
