/*
 * Declares the hook through which a component fills in a LookupFragment's injected members.
 */
package com.example.smartswitchnewapp.ui.lookup;

public interface LookupFragment_GeneratedInjector {
  void injectLookupFragment(LookupFragment lookupFragment);
}
