/*
 * Declares a single entry point that receives a DataReceivingPhotoFragment for injection.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

public interface DataReceivingPhotoFragment_GeneratedInjector {
  void injectDataReceivingPhotoFragment(DataReceivingPhotoFragment dataReceivingPhotoFragment);
}
