package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataReceivingFilesViewModel_HiltModules {
  private DataReceivingFilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds DataReceivingFilesViewModel to the ViewModel map, keyed by its full class name. The key
     * must equal the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.DataReceivingFilesViewModel")
    public abstract ViewModel binds(DataReceivingFilesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.DataReceivingFilesViewModel";
    }
  }
}
