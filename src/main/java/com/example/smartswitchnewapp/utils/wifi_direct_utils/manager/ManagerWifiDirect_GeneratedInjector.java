/*
 * Declares the one method through which a ManagerWifiDirect instance receives its injected
 * members.
 */
package com.example.smartswitchnewapp.utils.wifi_direct_utils.manager;

public interface ManagerWifiDirect_GeneratedInjector {
  void injectManagerWifiDirect(ManagerWifiDirect managerWifiDirect);
}
