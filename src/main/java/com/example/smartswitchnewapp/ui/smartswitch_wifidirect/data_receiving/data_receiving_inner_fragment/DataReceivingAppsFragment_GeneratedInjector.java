/*
 * Declares a single entry point that receives a DataReceivingAppsFragment for injection.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

public interface DataReceivingAppsFragment_GeneratedInjector {
  void injectDataReceivingAppsFragment(DataReceivingAppsFragment dataReceivingAppsFragment);
}
