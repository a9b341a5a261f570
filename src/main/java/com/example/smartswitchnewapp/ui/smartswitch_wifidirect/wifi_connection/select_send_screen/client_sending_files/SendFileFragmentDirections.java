/*
 * Returns navigation actions for the client sending screen, each one delegated to
 * GraphConnectionDirections, so this class adds no destinations, arguments or state of its own.
 * Because the methods are @NonNull and @CheckResult, callers may navigate with the result directly
 * but should not ignore it. Both annotations are lint hints and do not change what the code
 * returns.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_send_screen.client_sending_files;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.smartswitchnewapp.GraphConnectionDirections;

@SuppressWarnings({"unchecked", "cast", "RedundantCast"})
public class SendFileFragmentDirections {
  private SendFileFragmentDirections() {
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
