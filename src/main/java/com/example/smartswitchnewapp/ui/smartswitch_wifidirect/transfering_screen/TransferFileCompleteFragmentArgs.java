/*
 * Carries one boolean navigation argument, "isTransferScreen", between a Bundle or
 * SavedStateHandle and typed code, and uses false when the key is absent. fromBundle and
 * fromSavedStateHandle copy the value into a private map, getIsTransferScreen reads it, and
 * toBundle and toSavedStateHandle write it back under the same key. The nested Builder fills a
 * separate map and hands a copy to a new instance on build. Equality and hashing depend only on
 * the boolean.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.transfering_screen;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TransferFileCompleteFragmentArgs implements NavArgs {
  /**
   * Keyed by the string "isTransferScreen". Every path through the from-methods stores an entry,
   * so such instances always hold the key.
   */
  private final HashMap arguments = new HashMap();

  private TransferFileCompleteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TransferFileCompleteFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so the built instance is not affected by later
    // setIsTransferScreen calls on the same Builder.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TransferFileCompleteFragmentArgs fromBundle(Bundle bundle) {
    TransferFileCompleteFragmentArgs __result = new TransferFileCompleteFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel its contents.
    bundle.setClassLoader(TransferFileCompleteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isTransferScreen")) {
      boolean isTransferScreen;
      isTransferScreen = bundle.getBoolean("isTransferScreen");
      __result.arguments.put("isTransferScreen", isTransferScreen);
    } else {
      // An absent key reads as false, so an empty Bundle yields getIsTransferScreen() == false.
      __result.arguments.put("isTransferScreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TransferFileCompleteFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TransferFileCompleteFragmentArgs __result = new TransferFileCompleteFragmentArgs();
    if (savedStateHandle.contains("isTransferScreen")) {
      boolean isTransferScreen;
      isTransferScreen = savedStateHandle.get("isTransferScreen");
      __result.arguments.put("isTransferScreen", isTransferScreen);
    } else {
      __result.arguments.put("isTransferScreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTransferScreen() {
    return (boolean) arguments.get("isTransferScreen");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch runs only for a Builder-made instance without a value, and it writes false,
    // the same default the from-methods use.
    if (arguments.containsKey("isTransferScreen")) {
      boolean isTransferScreen;
      isTransferScreen = (boolean) arguments.get("isTransferScreen");
      __result.putBoolean("isTransferScreen", isTransferScreen);
    } else {
      __result.putBoolean("isTransferScreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, so a SavedStateHandle built here and read by fromSavedStateHandle gives
    // back the same value.
    if (arguments.containsKey("isTransferScreen")) {
      boolean isTransferScreen;
      isTransferScreen = (boolean) arguments.get("isTransferScreen");
      __result.set("isTransferScreen", isTransferScreen);
    } else {
      __result.set("isTransferScreen", false);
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
    TransferFileCompleteFragmentArgs that = (TransferFileCompleteFragmentArgs) object;
    // Two instances are unequal when only one holds the key, even before their values are
    // compared.
    if (arguments.containsKey("isTransferScreen") != that.arguments.containsKey("isTransferScreen")) {
      return false;
    }
    if (getIsTransferScreen() != that.getIsTransferScreen()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // true maps to 31 * 1 + 1 = 32 and false to 31, so the hash has only these two values.
    result = 31 * result + (getIsTransferScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransferFileCompleteFragmentArgs{"
        + "isTransferScreen=" + getIsTransferScreen()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(TransferFileCompleteFragmentArgs original) {
      // Copies an existing instance's entries, so one argument can be changed and a new instance
      // built while the original stays as it was.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public TransferFileCompleteFragmentArgs build() {
      TransferFileCompleteFragmentArgs result = new TransferFileCompleteFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setIsTransferScreen(boolean isTransferScreen) {
      this.arguments.put("isTransferScreen", isTransferScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTransferScreen() {
      return (boolean) arguments.get("isTransferScreen");
    }
  }
}
