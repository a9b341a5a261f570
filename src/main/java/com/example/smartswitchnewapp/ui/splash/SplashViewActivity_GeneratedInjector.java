/*
 * Declares the single hook through which a SplashViewActivity receives its injected members.
 */
package com.example.smartswitchnewapp.ui.splash;

public interface SplashViewActivity_GeneratedInjector {
  void injectSplashViewActivity(SplashViewActivity splashViewActivity);
}
