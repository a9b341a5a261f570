package com.example.smartswitchnewapp;

/**
 * Entry point through which SmartSwitch receives its injected wifiP2pManager and channel.
 */
public interface SmartSwitch_GeneratedInjector {
  void injectSmartSwitch(SmartSwitch smartSwitch);
}
