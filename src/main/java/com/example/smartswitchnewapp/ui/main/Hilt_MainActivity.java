package com.example.smartswitchnewapp.ui.main;

import com.example.smartswitchnewapp.di.InjectingActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MainActivity, as Hilt would generate it: it names MainActivity's injector.
 */
public abstract class Hilt_MainActivity extends InjectingActivity {
  @Override
  protected void inject(Object component) {
    ((MainActivity_GeneratedInjector) component).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
