/*
 * Supplies a WifiP2pManager.Channel. get() pulls a Context and then a WifiP2pManager from the two
 * stored providers and hands them to the static provideWifiChannel, which delegates to the
 * AppModule singleton. The constructor and create() only store the providers, so nothing is
 * resolved until get() runs.
 */
package com.example.smartswitchnewapp.di;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWifiChannelFactory implements Factory<WifiP2pManager.Channel> {
  private final Provider<Context> contextProvider;

  private final Provider<WifiP2pManager> wifiP2pManagerProvider;

  public AppModule_ProvideWifiChannelFactory(Provider<Context> contextProvider,
      Provider<WifiP2pManager> wifiP2pManagerProvider) {
    this.contextProvider = contextProvider;
    this.wifiP2pManagerProvider = wifiP2pManagerProvider;
  }

  @Override
  public WifiP2pManager.Channel get() {
    return provideWifiChannel(contextProvider.get(), wifiP2pManagerProvider.get());
  }

  public static AppModule_ProvideWifiChannelFactory create(Provider<Context> contextProvider,
      Provider<WifiP2pManager> wifiP2pManagerProvider) {
    return new AppModule_ProvideWifiChannelFactory(contextProvider, wifiP2pManagerProvider);
  }

  public static WifiP2pManager.Channel provideWifiChannel(Context context,
      WifiP2pManager wifiP2pManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null channel.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWifiChannel(context, wifiP2pManager));
  }
}
