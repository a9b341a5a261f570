package com.example.smartswitchnewapp.di;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Wi-Fi P2P manager. Every get() fetches the Context again and calls
 * AppModule.provideWifiP2pManager again, so nothing is cached here.
 */
public final class AppModule_ProvideWifiP2pManagerFactory implements Factory<WifiP2pManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWifiP2pManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiP2pManager get() {
    return provideWifiP2pManager(contextProvider.get());
  }

  public static AppModule_ProvideWifiP2pManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideWifiP2pManagerFactory(contextProvider);
  }

  public static WifiP2pManager provideWifiP2pManager(Context context) {
    // A null manager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWifiP2pManager(context));
  }
}
