/*
 * Registers MenuListViewModel with Hilt's view-model lookup in two parts. BindsModule, in the
 * ViewModelComponent, binds the view model into a map under its fully qualified class name.
 * KeyModule, in the ActivityRetainedComponent, contributes that same name to the key set. The two
 * strings have to match character for character for a lookup by name to reach this binding.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list;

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

public final class MenuListViewModel_HiltModules {
  private MenuListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.MenuListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MenuListViewModel vm);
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
      // Must equal the @StringKey on BindsModule.binds, including the menu_list package segment.
      return "com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.MenuListViewModel";
    }
  }
}
