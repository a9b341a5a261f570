/*
 * Gives the video receiving fragment five navigation actions. Each method forwards to the
 * same-named method of DataReceivingGraphDirections and returns its NavDirections unchanged.
 * Destinations and arguments are therefore defined only there, and this class mirrors them without
 * any logic of its own.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

import androidx.navigation.NavDirections;

import com.example.smartswitchnewapp.DataReceivingGraphDirections;

public class DataReceivingVideoFragmentDirections {
  /**
   * Not meant to be instantiated, since every member is a static forwarder.
   */
  private DataReceivingVideoFragmentDirections() {
  }

  public static NavDirections actionToReceiveScreen() {
    return DataReceivingGraphDirections.actionToReceiveScreen();
  }

  public static NavDirections actionToSendScreen() {
    return DataReceivingGraphDirections.actionToSendScreen();
  }

  public static NavDirections actionSelectFileReadyToTransferFragment() {
    return DataReceivingGraphDirections.actionSelectFileReadyToTransferFragment();
  }

  public static NavDirections actionReadyForStartReceivingFileFragment() {
    return DataReceivingGraphDirections.actionReadyForStartReceivingFileFragment();
  }

  public static NavDirections actionSendReceiveOptionFragment() {
    return DataReceivingGraphDirections.actionSendReceiveOptionFragment();
  }
}
