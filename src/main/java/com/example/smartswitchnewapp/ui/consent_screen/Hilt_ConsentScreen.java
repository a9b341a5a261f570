package com.example.smartswitchnewapp.ui.consent_screen;

import com.example.smartswitchnewapp.di.InjectingActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ConsentScreen, as Hilt would generate it: it names ConsentScreen's injector.
 */
public abstract class Hilt_ConsentScreen extends InjectingActivity {
  @Override
  protected void inject(Object component) {
    ((ConsentScreen_GeneratedInjector) component).injectConsentScreen(UnsafeCasts.<ConsentScreen>unsafeCast(this));
  }
}
