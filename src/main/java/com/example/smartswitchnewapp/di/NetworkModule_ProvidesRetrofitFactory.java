/*
 * Supplies a Retrofit from a Gson and an OkHttpClient. get() resolves both from the stored
 * providers, Gson first, and passes them to providesRetrofit, which delegates to the NetworkModule
 * singleton and throws a NullPointerException on a null result. Its inputs match what the Gson and
 * OkHttpClient factories produce, and its output is the ApiService factory's input.
 */
package com.example.smartswitchnewapp.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_ProvidesRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(gsonProvider.get(), httpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(gsonProvider, httpClientProvider);
  }

  public static Retrofit providesRetrofit(Gson gson, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesRetrofit(gson, httpClient));
  }
}
