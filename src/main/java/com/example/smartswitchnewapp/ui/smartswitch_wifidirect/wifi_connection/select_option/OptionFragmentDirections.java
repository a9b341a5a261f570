/*
 * Supplies the navigation actions available from the option screen as NavDirections objects, each
 * made by delegating to the same-named static factory on GraphConnectionDirections, so each action
 * resolves to the same graph-level destination whichever screen asks for it. A caller passes the
 * result to a NavController's navigate method.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.wifi_connection.select_option;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.smartswitchnewapp.GraphConnectionDirections;

@SuppressWarnings({"unchecked", "cast", "RedundantCast"})
public class OptionFragmentDirections {
  // The private constructor keeps the class a holder of static factories only, with no instances.
  private OptionFragmentDirections() {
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
