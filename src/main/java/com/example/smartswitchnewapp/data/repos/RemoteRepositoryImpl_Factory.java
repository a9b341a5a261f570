/*
 * Builds RemoteRepositoryImpl objects for Dagger: the factory stores an ApiService provider, and
 * each get() fetches an ApiService from it and hands that to newInstance(), which calls the
 * constructor.
 */
package com.example.smartswitchnewapp.data.repos;

import com.example.smartswitchnewapp.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepositoryImpl_Factory implements Factory<RemoteRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public RemoteRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Each create() call returns a new factory; newInstance() lets a caller that already holds an
   * ApiService skip the provider.
   */
  public static RemoteRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteRepositoryImpl_Factory(apiServiceProvider);
  }

  public static RemoteRepositoryImpl newInstance(ApiService apiService) {
    return new RemoteRepositoryImpl(apiService);
  }
}
