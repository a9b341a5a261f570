/*
 * Supplies an OkHttpClient built from a Context. get() resolves the Context from the stored
 * provider and passes it to providesOkHttpClient, which delegates to the NetworkModule singleton.
 */
package com.example.smartswitchnewapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(contextProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(contextProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null if the module yields nothing. No
   * client is cached, so each call asks the module again.
   */
  public static OkHttpClient providesOkHttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOkHttpClient(context));
  }
}
