package com.example.smartswitchnewapp.ui.lookup;

/**
 * Hilt entry point used to inject LookupResultFragment's fields.
 */
public interface LookupResultFragment_GeneratedInjector {
  void injectLookupResultFragment(LookupResultFragment lookupResultFragment);
}
