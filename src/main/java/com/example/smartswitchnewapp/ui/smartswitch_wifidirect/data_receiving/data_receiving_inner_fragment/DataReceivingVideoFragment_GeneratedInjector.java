/*
 * Declares a single entry point that receives a DataReceivingVideoFragment for injection.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

public interface DataReceivingVideoFragment_GeneratedInjector {
  void injectDataReceivingVideoFragment(DataReceivingVideoFragment dataReceivingVideoFragment);
}
