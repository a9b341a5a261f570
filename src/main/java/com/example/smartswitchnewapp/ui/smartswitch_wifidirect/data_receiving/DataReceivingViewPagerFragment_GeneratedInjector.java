/*
 * Declares a single entry point that receives a DataReceivingViewPagerFragment for injection.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving;

public interface DataReceivingViewPagerFragment_GeneratedInjector {
  void injectDataReceivingViewPagerFragment(
      DataReceivingViewPagerFragment dataReceivingViewPagerFragment);
}
