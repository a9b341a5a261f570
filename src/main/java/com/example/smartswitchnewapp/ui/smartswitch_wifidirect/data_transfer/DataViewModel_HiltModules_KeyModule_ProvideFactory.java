/*
 * Dagger factory for the String that DataViewModel_HiltModules.KeyModule.provide returns. It holds
 * no state, so create always returns one shared instance, while get and provide call the module
 * each time and throw NullPointerException on a null result.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
