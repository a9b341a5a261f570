/*
 * Declares a single entry point that receives a DataReceivingFilesFragment for injection.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

public interface DataReceivingFilesFragment_GeneratedInjector {
  void injectDataReceivingFilesFragment(DataReceivingFilesFragment dataReceivingFilesFragment);
}
