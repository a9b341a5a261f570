/*
 * Registers LookupViewModel for Hilt's view model lookup in two halves. BindsModule, installed in
 * ViewModelComponent, puts the instance into a map keyed by the class's fully qualified name.
 * KeyModule, installed in ActivityRetainedComponent, adds the same name to a key set. The two
 * strings must stay identical, or the key set and the map will not line up.
 */
package com.example.smartswitchnewapp.ui.lookup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LookupViewModel_HiltModules {
  /**
   * Only a container for the two nested modules; the private constructor prevents any instance.
   */
  private LookupViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.smartswitchnewapp.ui.lookup.LookupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LookupViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.smartswitchnewapp.ui.lookup.LookupViewModel";
    }
  }
}
