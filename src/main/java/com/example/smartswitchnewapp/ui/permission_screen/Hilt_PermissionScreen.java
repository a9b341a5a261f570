package com.example.smartswitchnewapp.ui.permission_screen;

import com.example.smartswitchnewapp.di.InjectingActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of PermissionScreen, as Hilt would generate it: it names PermissionScreen's injector.
 */
public abstract class Hilt_PermissionScreen extends InjectingActivity {
  @Override
  protected void inject(Object component) {
    ((PermissionScreen_GeneratedInjector) component).injectPermissionScreen(UnsafeCasts.<PermissionScreen>unsafeCast(this));
  }
}
