/*
 * Copies a Wi-Fi P2P channel and a WifiP2pManager, each taken from its own Provider, into the
 * channel and manager fields of a MainActivity. injectMembers fetches the channel first and then
 * the manager. The static setters let a caller assign one field with a value it already holds,
 * without going through the providers.
 */
package com.example.smartswitchnewapp.ui.main;

import android.net.wifi.p2p.WifiP2pManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<WifiP2pManager.Channel> channelProvider;

  private final Provider<WifiP2pManager> managerProvider;

  public MainActivity_MembersInjector(Provider<WifiP2pManager.Channel> channelProvider,
      Provider<WifiP2pManager> managerProvider) {
    this.channelProvider = channelProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<WifiP2pManager.Channel> channelProvider, Provider<WifiP2pManager> managerProvider) {
    return new MainActivity_MembersInjector(channelProvider, managerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injection calls get again on both providers, so whether activities share instances
    // depends on how those providers were built.
    injectChannel(instance, channelProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.channel must stay visible to this package and
   * cannot become private.
   */
  public static void injectChannel(MainActivity instance, WifiP2pManager.Channel channel) {
    instance.channel = channel;
  }

  public static void injectManager(MainActivity instance, WifiP2pManager manager) {
    instance.manager = manager;
  }
}
