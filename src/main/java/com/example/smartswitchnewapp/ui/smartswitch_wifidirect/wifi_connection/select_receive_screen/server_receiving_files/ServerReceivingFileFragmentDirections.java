/*
 * Gives the server receiving screen the same five navigation actions as the other connection
 * screens, each a thin pass-through to GraphConnectionDirections, so changing a destination in
 * that class changes it here too without edits. The class holds no fields, and every method
 * returns its delegate's result unchanged.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_receive_screen.server_receiving_files;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.smartswitchnewapp.GraphConnectionDirections;

@SuppressWarnings({"unchecked", "cast", "RedundantCast"})
public class ServerReceivingFileFragmentDirections {
  private ServerReceivingFileFragmentDirections() {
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

  @CheckResult
  @NonNull
  public static NavDirections actionSelectFileReadyToTransferFragment() {
    return GraphConnectionDirections.actionSelectFileReadyToTransferFragment();
  }

  // The target of this action is decided by GraphConnectionDirections, not by this class.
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
