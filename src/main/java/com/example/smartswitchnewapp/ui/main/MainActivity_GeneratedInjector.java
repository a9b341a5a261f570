/*
 * Declares a single entry point that receives a MainActivity for injection.
 */
package com.example.smartswitchnewapp.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
