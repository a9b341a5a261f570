/*
 * Registers PermissionViewModel through two Dagger modules that must agree on one string key.
 * BindsModule, installed in ViewModelComponent, puts the view model into a ViewModel map under its
 * fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds that same
 * name to a key set.
 */
package com.example.smartswitchnewapp.ui.permission_screen;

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

public final class PermissionViewModel_HiltModules {
  private PermissionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string that KeyModule.provide returns, including after a
     * rename or a package move.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.smartswitchnewapp.ui.permission_screen.PermissionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PermissionViewModel vm);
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
      // Returns a constant, so this module always contributes exactly this one entry to the set.
      return "com.example.smartswitchnewapp.ui.permission_screen.PermissionViewModel";
    }
  }
}
