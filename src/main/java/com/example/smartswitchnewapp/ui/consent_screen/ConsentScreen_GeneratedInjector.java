/*
 * Declares the hook through which a component fills in a ConsentScreen's injected members.
 */
package com.example.smartswitchnewapp.ui.consent_screen;

public interface ConsentScreen_GeneratedInjector {
  void injectConsentScreen(ConsentScreen consentScreen);
}
