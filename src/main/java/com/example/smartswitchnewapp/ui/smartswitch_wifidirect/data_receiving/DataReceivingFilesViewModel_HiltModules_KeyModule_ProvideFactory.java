/*
 * Exposes the key string from DataReceivingFilesViewModel_HiltModules.KeyModule as a Factory.
 * create returns one shared instance held by InstanceHolder. Both get and provide end in
 * KeyModule.provide, and the result is checked for null before it is returned.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataReceivingFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataReceivingFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(DataReceivingFilesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only initialized when create first reads INSTANCE, so the shared factory
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final DataReceivingFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataReceivingFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
