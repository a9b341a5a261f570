/*
 * Exposes the graph-wide navigation actions to the receiver screen: each static method returns the
 * NavDirections built by the GraphConnectionDirections method of the same name. The methods hold
 * no state and take no arguments, so they may be called in any order, and the caller hands the
 * result to navigation.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_receive_screen;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.smartswitchnewapp.GraphConnectionDirections;

@SuppressWarnings({"unchecked", "cast", "RedundantCast"})
public class ReceiverScreenFragmentDirections {
  private ReceiverScreenFragmentDirections() {
  }

  // @CheckResult flags any call whose returned direction is dropped, since building the direction
  // alone navigates nowhere.
  @CheckResult
  @NonNull
  public static NavDirections actionToReceiveScreen() {
    return GraphConnectionDirections.actionToReceiveScreen();
  }

  @CheckResult
  @NonNull
  public static NavDirections actionToSendScreen() {
    return GraphConnectionDirections.actionToSendScreen();
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSelectFileReadyToTransferFragment() {
    return GraphConnectionDirections.actionSelectFileReadyToTransferFragment();
  }

  @CheckResult
  @NonNull
  public static NavDirections actionReadyForStartReceivingFileFragment() {
    return GraphConnectionDirections.actionReadyForStartReceivingFileFragment();
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSendReceiveOptionFragment() {
    return GraphConnectionDirections.actionSendReceiveOptionFragment();
  }
}
