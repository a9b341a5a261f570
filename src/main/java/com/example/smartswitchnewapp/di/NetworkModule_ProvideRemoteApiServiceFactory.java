/*
 * Supplies the ApiService. On each get() it takes a Retrofit from the stored provider and passes
 * it to provideRemoteApiService, which delegates to the NetworkModule singleton. Its Retrofit
 * input is the type the Retrofit factory produces, and its ApiService output is the type the
 * repository factory consumes.
 */
package com.example.smartswitchnewapp.di;

import com.example.smartswitchnewapp.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRemoteApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRemoteApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideRemoteApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRemoteApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRemoteApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideRemoteApiService(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteApiService(retrofit));
  }
}
