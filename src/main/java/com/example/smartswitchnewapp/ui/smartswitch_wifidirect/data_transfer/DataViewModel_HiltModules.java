/*
 * Registers DataViewModel with Hilt's view-model lookup in two parts. BindsModule, installed in
 * the ViewModelComponent, puts the view model into a map keyed by its fully qualified class name.
 * KeyModule, installed in the ActivityRetainedComponent, adds that same name to the key set. Both
 * strings must match exactly, or the view model cannot be found by name.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataViewModel_HiltModules {
  private DataViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DataViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds.
      return "com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataViewModel";
    }
  }
}
