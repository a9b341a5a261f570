/*
 * Carries the single required String argument "result" for the lookup result screen, kept in one
 * raw HashMap keyed by name. Instances come only from fromBundle, fromSavedStateHandle or
 * Builder.build, and every path refuses a missing or null value, so a finished instance always
 * holds a non-null result. toBundle and toSavedStateHandle write it back under the same key, so a
 * round trip through either gives an equal object.
 */
package com.example.smartswitchnewapp.ui.lookup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LookupResultFragmentArgs implements NavArgs {
  /**
   * Only "result" is ever put into this map, always as a String, which the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LookupResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LookupResultFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so later Builder changes don't leak
    // into a built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LookupResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LookupResultFragmentArgs __result = new LookupResultFragmentArgs();
    // Sets the class loader before reading so that values in the bundle can be unmarshalled with
    // this app's classes.
    bundle.setClassLoader(LookupResultFragmentArgs.class.getClassLoader());
    // A key that is present but null and a key that is absent fail with different messages. For
    // example, a bundle filled by putString("result", null) reaches the null check, while an empty
    // Bundle reaches the else branch.
    if (bundle.containsKey("result")) {
      String result;
      result = bundle.getString("result");
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("result", result);
    } else {
      throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LookupResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LookupResultFragmentArgs __result = new LookupResultFragmentArgs();
    // Applies the same missing-key and null checks as fromBundle.
    if (savedStateHandle.contains("result")) {
      String result;
      // The generic get is assigned to a String, so a stored value of another type fails here with
      // a ClassCastException.
      result = savedStateHandle.get("result");
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("result", result);
    } else {
      throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getResult() {
    // Never null on a finished instance, because every way of creating one rejects null.
    return (String) arguments.get("result");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard always passes for a finished instance, but an absent key would be left out instead
    // of being written as null.
    if (arguments.containsKey("result")) {
      String result = (String) arguments.get("result");
      __result.putString("result", result);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("result")) {
      String result = (String) arguments.get("result");
      __result.set("result", result);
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
    LookupResultFragmentArgs that = (LookupResultFragmentArgs) object;
    // Compares key presence first, so an instance without the key never equals one that has it.
    if (arguments.containsKey("result") != that.arguments.containsKey("result")) {
      return false;
    }
    // Null-safe string comparison. For example, two instances both holding "abc" are equal, while
    // "abc" and "ABC" are not.
    if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the result's hash into a seed of 1 with the usual multiplier of 31, so equal instances
    // hash equally. For example, a null result gives 31 * 1 + 0 = 31.
    result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LookupResultFragmentArgs{"
        + "result=" + getResult()
        + "}";
  }

  /**
   * The Builder keeps its own map, so edits made through setResult never reach the instance it was
   * copied from or any instance already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LookupResultFragmentArgs original) {
      // Copies entries from an instance that has already passed the null checks, so the copy
      // starts valid.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String result) {
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
    }

    @NonNull
    public LookupResultFragmentArgs build() {
      // Each build() hands the current map to a new instance, which copies it, so one Builder can
      // produce several independent instances.
      LookupResultFragmentArgs result = new LookupResultFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setResult(@NonNull String result) {
      // Rejects null at runtime, because @NonNull alone is only an annotation and is not enforced.
      if (result == null) {
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("result", result);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getResult() {
      return (String) arguments.get("result");
    }
  }
}
