package com.example.smartswitchnewapp.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's full name and must equal the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.smartswitchnewapp.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same key in the set of Hilt ViewModel keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.smartswitchnewapp.ui.splash.SplashViewModel";
    }
  }
}
