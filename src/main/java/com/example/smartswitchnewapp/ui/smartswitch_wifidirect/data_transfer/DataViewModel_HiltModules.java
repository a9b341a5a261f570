package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers DataViewModel with Hilt under its fully qualified class name.
 */
public final class DataViewModel_HiltModules {
  private DataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string in KeyModule must both match the class's fully qualified name,
     * or the view model cannot be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataViewModel")
    public abstract ViewModel binds(DataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the set of keys Hilt knows about.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataViewModel";
    }
  }
}
