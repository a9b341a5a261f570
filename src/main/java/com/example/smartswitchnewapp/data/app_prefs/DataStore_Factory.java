/*
 * Supplies DataStore instances to Dagger: create() returns one shared factory, built only when
 * first requested, and each get() call builds a fresh DataStore through newInstance().
 */
package com.example.smartswitchnewapp.data.app_prefs;

import dagger.internal.Factory;

public final class DataStore_Factory implements Factory<DataStore> {
  @Override
  public DataStore get() {
    return newInstance();
  }

  public static DataStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataStore newInstance() {
    return new DataStore();
  }

  private static final class InstanceHolder {
    private static final DataStore_Factory INSTANCE = new DataStore_Factory();
  }
}
