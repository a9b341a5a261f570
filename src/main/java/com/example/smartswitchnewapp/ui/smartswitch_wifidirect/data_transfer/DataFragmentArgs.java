/*
 * Carries one integer navigation argument, "type", between a Bundle or SavedStateHandle and typed
 * code, and uses -1 when the key is absent. fromBundle and fromSavedStateHandle read the key into
 * a private map, getType reads it back, and toBundle and toSavedStateHandle write it out again.
 * The nested Builder fills its own map and copies it into a new instance on build. Equality and
 * hashing depend only on the stored type.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DataFragmentArgs implements NavArgs {
  /**
   * Holds the value under the key "type". Both from-methods always put an entry, so instances made
   * through them always have one.
   */
  private final HashMap arguments = new HashMap();

  private DataFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DataFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map instead of keeping it, so later setType calls on that Builder do
    // not change an instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DataFragmentArgs fromBundle(Bundle bundle) {
    DataFragmentArgs __result = new DataFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents.
    bundle.setClassLoader(DataFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      // A missing key becomes -1, so fromBundle on an empty Bundle gives getType() == -1.
      __result.arguments.put("type", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DataFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DataFragmentArgs __result = new DataFragmentArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only a Builder-made instance can lack the key. In that case -1 is written, which matches the
    // from-methods' default, so passing the result of toBundle to fromBundle keeps the value.
    if (arguments.containsKey("type")) {
      int type;
      type = (int) arguments.get("type");
      __result.putInt("type", type);
    } else {
      __result.putInt("type", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      int type;
      type = (int) arguments.get("type");
      __result.set("type", type);
    } else {
      __result.set("type", -1);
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
    DataFragmentArgs that = (DataFragmentArgs) object;
    // Instances differ if only one of them holds the key, even before the values are compared.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With type 5 this gives 31 * 1 + 5 = 36. Equal instances share the type and therefore the
    // hash.
    result = 31 * result + (getType());
    return result;
  }

  @Override
  public String toString() {
    return "DataFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(DataFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so a caller can change one argument and
      // build a new instance without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DataFragmentArgs build() {
      DataFragmentArgs result = new DataFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }
  }
}
