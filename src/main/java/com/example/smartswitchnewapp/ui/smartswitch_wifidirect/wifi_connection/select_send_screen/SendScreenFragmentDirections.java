/*
 * Lets the send screen get navigation actions as NavDirections without knowing the graph's action
 * identifiers, each method forwarding to its GraphConnectionDirections namesake and returning that
 * value as is. The set matches the other connection screens, so this screen can reach the same
 * five destinations they can.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_send_screen;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.smartswitchnewapp.GraphConnectionDirections;

@SuppressWarnings({"unchecked", "cast", "RedundantCast"})
public class SendScreenFragmentDirections {
  private SendScreenFragmentDirections() {
  }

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

  // Delegates this action to the graph-level factory with no arguments added.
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
