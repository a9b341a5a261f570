/*
 * Builds the navigation requests for the data-receiving graph's global actions. Each static
 * factory wraps one action id in an ActionOnlyNavDirections with no arguments, and a caller hands
 * that object to NavController.navigate. The class holds no state and cannot be instantiated.
 */
package com.example.smartswitchnewapp;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of data_receiving_graph; none of them carries arguments.
 */
public class DataReceivingGraphDirections {
  private DataReceivingGraphDirections() {
  }

  /**
   * Discarding the result is flagged, because the directions do nothing until they are passed to
   * navigate.
   */
  @CheckResult
  @NonNull
  public static NavDirections actionToReceiveScreen() {
    // Each call returns a new object, so callers never share a directions instance.
    return new ActionOnlyNavDirections(R.id.action_to_receiveScreen);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionToSendScreen() {
    return new ActionOnlyNavDirections(R.id.action_to_sendScreen);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSelectFileReadyToTransferFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectFileReadyToTransferFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionReadyForStartReceivingFileFragment() {
    return new ActionOnlyNavDirections(R.id.action_readyForStartReceivingFileFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSendReceiveOptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_send_receive_option_fragment);
  }
}
