/*
 * Declares a single entry point that receives a DataReceivingAudioFragment for injection.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

public interface DataReceivingAudioFragment_GeneratedInjector {
  void injectDataReceivingAudioFragment(DataReceivingAudioFragment dataReceivingAudioFragment);
}
