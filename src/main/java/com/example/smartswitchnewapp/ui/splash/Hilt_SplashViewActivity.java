package com.example.smartswitchnewapp.ui.splash;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of SplashViewActivity, as Hilt would generate it: it names SplashViewActivity's injector.
 */
public abstract class Hilt_SplashViewActivity extends BaseActivity {
  @Override
  protected void inject(Object component) {
    ((SplashViewActivity_GeneratedInjector) component).injectSplashViewActivity(UnsafeCasts.<SplashViewActivity>unsafeCast(this));
  }
}
