package com.example.smartswitchnewapp.ui.permission_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermissionViewModel_HiltModules {
  private PermissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds PermissionViewModel to the ViewModel map, keyed by its full class name. The key must
     * equal the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.smartswitchnewapp.ui.permission_screen.PermissionViewModel")
    public abstract ViewModel binds(PermissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.smartswitchnewapp.ui.permission_screen.PermissionViewModel";
    }
  }
}
