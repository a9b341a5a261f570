package com.example.smartswitchnewapp.ui.lookup;

import com.example.smartswitchnewapp.di.InjectingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of LookupResultFragment, as Hilt would generate it: it names LookupResultFragment's injector.
 */
public abstract class Hilt_LookupResultFragment extends InjectingFragment {
  @Override
  protected void inject(Object component) {
    ((LookupResultFragment_GeneratedInjector) component).injectLookupResultFragment(UnsafeCasts.<LookupResultFragment>unsafeCast(this));
  }
}
