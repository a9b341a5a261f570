package com.example.smartswitchnewapp.ui.lookup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LookupViewModel_HiltModules {
  private LookupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string that KeyModule provides. Both are the fully qualified
     * class name, so renaming or moving LookupViewModel means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.smartswitchnewapp.ui.lookup.LookupViewModel")
    public abstract ViewModel binds(LookupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.smartswitchnewapp.ui.lookup.LookupViewModel";
    }
  }
}
