package com.example.smartswitchnewapp.ui.lookup;

import com.example.smartswitchnewapp.di.InjectingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of LookupFragment, as Hilt would generate it: it names LookupFragment's injector.
 */
public abstract class Hilt_LookupFragment extends InjectingFragment {
  @Override
  protected void inject(Object component) {
    ((LookupFragment_GeneratedInjector) component).injectLookupFragment(UnsafeCasts.<LookupFragment>unsafeCast(this));
  }
}
