/*
 * Sets the wifiP2pManager and channel fields of a SmartSwitch instance from two Dagger providers.
 * Each injectMembers call asks each provider afresh, so a new object per call arrives unless its
 * binding is scoped. The static helpers write a field directly, which requires those fields to be
 * non-private.
 */
package com.example.smartswitchnewapp;

import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.WifiP2pManager.Channel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartSwitch_MembersInjector implements MembersInjector<SmartSwitch> {
  private final Provider<WifiP2pManager> wifiP2pManagerProvider;

  private final Provider<Channel> channelProvider;

  public SmartSwitch_MembersInjector(Provider<WifiP2pManager> wifiP2pManagerProvider,
      Provider<Channel> channelProvider) {
    this.wifiP2pManagerProvider = wifiP2pManagerProvider;
    this.channelProvider = channelProvider;
  }

  public static MembersInjector<SmartSwitch> create(
      Provider<WifiP2pManager> wifiP2pManagerProvider, Provider<Channel> channelProvider) {
    return new SmartSwitch_MembersInjector(wifiP2pManagerProvider, channelProvider);
  }

  @Override
  public void injectMembers(SmartSwitch instance) {
    // The manager is assigned before the channel, and each get() runs at injection time, not when
    // the injector is built.
    injectWifiP2pManager(instance, wifiP2pManagerProvider.get());
    injectChannel(instance, channelProvider.get());
  }

  public static void injectWifiP2pManager(SmartSwitch instance, WifiP2pManager wifiP2pManager) {
    instance.wifiP2pManager = wifiP2pManager;
  }

  public static void injectChannel(SmartSwitch instance, Channel channel) {
    instance.channel = channel;
  }
}
