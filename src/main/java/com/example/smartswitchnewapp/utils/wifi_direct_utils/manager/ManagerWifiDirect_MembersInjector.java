/*
 * Sets the channel and manager fields of a ManagerWifiDirect from two Providers: injectMembers
 * asks each provider for a value and passes it to the matching static setter, which assigns the
 * field. The channel is injected before the manager, and each setter can also be called on its own
 * with a ready value.
 */
package com.example.smartswitchnewapp.utils.wifi_direct_utils.manager;

import android.net.wifi.p2p.WifiP2pManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagerWifiDirect_MembersInjector implements MembersInjector<ManagerWifiDirect> {
  // Supplies the WifiP2pManager.Channel; its get is called once per injectMembers call.
  private final Provider<WifiP2pManager.Channel> channelProvider;

  private final Provider<WifiP2pManager> managerProvider;

  public ManagerWifiDirect_MembersInjector(Provider<WifiP2pManager.Channel> channelProvider,
      Provider<WifiP2pManager> managerProvider) {
    this.channelProvider = channelProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ManagerWifiDirect> create(Provider<WifiP2pManager.Channel> channelProvider,
      Provider<WifiP2pManager> managerProvider) {
    return new ManagerWifiDirect_MembersInjector(channelProvider, managerProvider);
  }

  @Override
  public void injectMembers(ManagerWifiDirect instance) {
    injectChannel(instance, channelProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectChannel(ManagerWifiDirect instance, WifiP2pManager.Channel channel) {
    instance.channel = channel;
  }

  public static void injectManager(ManagerWifiDirect instance, WifiP2pManager manager) {
    instance.manager = manager;
  }
}
