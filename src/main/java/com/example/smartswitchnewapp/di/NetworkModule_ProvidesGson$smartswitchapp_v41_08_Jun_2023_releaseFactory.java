/*
 * Supplies a Gson that needs no inputs. Because the factory holds no state, create() always
 * returns the one shared instance from InstanceHolder.
 */
package com.example.smartswitchnewapp.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesGson$smartswitchapp_v41_08_Jun_2023_releaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson$smartswitchapp_v41_08_Jun_2023_release();
  }

  public static NetworkModule_ProvidesGson$smartswitchapp_v41_08_Jun_2023_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson$smartswitchapp_v41_08_Jun_2023_release() {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesGson$smartswitchapp_v41_08_Jun_2023_release());
  }

  /**
   * The nested holder defers building the instance until create() first touches it. JVM class
   * initialization makes that creation happen once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesGson$smartswitchapp_v41_08_Jun_2023_releaseFactory INSTANCE = new NetworkModule_ProvidesGson$smartswitchapp_v41_08_Jun_2023_releaseFactory();
  }
}
