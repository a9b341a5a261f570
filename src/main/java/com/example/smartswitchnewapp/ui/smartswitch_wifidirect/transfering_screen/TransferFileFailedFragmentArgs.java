/*
 * Carries one boolean navigation argument between a Bundle or SavedStateHandle and typed code,
 * stored under the key "isTransfer_failed" and defaulting to false when absent. fromBundle and
 * fromSavedStateHandle read that key into a private map, getIsTransferFailed returns it, and
 * toBundle and toSavedStateHandle write it back. The nested Builder fills a separate map that
 * build copies into a new instance. Equality and hashing depend only on this one boolean.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.transfering_screen;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TransferFileFailedFragmentArgs implements NavArgs {
  /**
   * The key string uses an underscore ("isTransfer_failed"), while the accessor and toString use
   * isTransferFailed. Any code that reads the Bundle directly must use the underscored key.
   */
  private final HashMap arguments = new HashMap();

  private TransferFileFailedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TransferFileFailedFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the Builder's map, so a built instance is isolated from later changes to
    // that Builder.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TransferFileFailedFragmentArgs fromBundle(Bundle bundle) {
    TransferFileFailedFragmentArgs __result = new TransferFileFailedFragmentArgs();
    // The class loader is set before the read so the Bundle can unparcel its contents.
    bundle.setClassLoader(TransferFileFailedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isTransfer_failed")) {
      boolean isTransferFailed;
      isTransferFailed = bundle.getBoolean("isTransfer_failed");
      __result.arguments.put("isTransfer_failed", isTransferFailed);
    } else {
      // A missing key is stored as false, so fromBundle on an empty Bundle gives
      // getIsTransferFailed() == false.
      __result.arguments.put("isTransfer_failed", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TransferFileFailedFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TransferFileFailedFragmentArgs __result = new TransferFileFailedFragmentArgs();
    if (savedStateHandle.contains("isTransfer_failed")) {
      boolean isTransferFailed;
      isTransferFailed = savedStateHandle.get("isTransfer_failed");
      __result.arguments.put("isTransfer_failed", isTransferFailed);
    } else {
      __result.arguments.put("isTransfer_failed", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTransferFailed() {
    return (boolean) arguments.get("isTransfer_failed");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The default branch is reached only by a Builder-made instance with no value, and it writes
    // false to match the from-methods.
    if (arguments.containsKey("isTransfer_failed")) {
      boolean isTransferFailed;
      isTransferFailed = (boolean) arguments.get("isTransfer_failed");
      __result.putBoolean("isTransfer_failed", isTransferFailed);
    } else {
      __result.putBoolean("isTransfer_failed", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same underscored key as toBundle, so fromSavedStateHandle can read back what is
    // written here.
    if (arguments.containsKey("isTransfer_failed")) {
      boolean isTransferFailed;
      isTransferFailed = (boolean) arguments.get("isTransfer_failed");
      __result.set("isTransfer_failed", isTransferFailed);
    } else {
      __result.set("isTransfer_failed", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransferFileFailedFragmentArgs that = (TransferFileFailedFragmentArgs) object;
    // An instance that holds the key never equals one that lacks it, whatever the values are.
    if (arguments.containsKey("isTransfer_failed") != that.arguments.containsKey("isTransfer_failed")) {
      return false;
    }
    if (getIsTransferFailed() != that.getIsTransferFailed()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // true gives 31 * 1 + 1 = 32 and false gives 31.
    result = 31 * result + (getIsTransferFailed() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the camel-case name, not the stored key, for example
    // "TransferFileFailedFragmentArgs{isTransferFailed=true}".
    return "TransferFileFailedFragmentArgs{"
        + "isTransferFailed=" + getIsTransferFailed()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(TransferFileFailedFragmentArgs original) {
      // Copies the entries of an existing instance so the flag can be changed and a new instance
      // built without altering the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public TransferFileFailedFragmentArgs build() {
      TransferFileFailedFragmentArgs result = new TransferFileFailedFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setIsTransferFailed(boolean isTransferFailed) {
      // Stores under the underscored key, the same one fromBundle and toBundle use.
      this.arguments.put("isTransfer_failed", isTransferFailed);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTransferFailed() {
      return (boolean) arguments.get("isTransfer_failed");
    }
  }
}
