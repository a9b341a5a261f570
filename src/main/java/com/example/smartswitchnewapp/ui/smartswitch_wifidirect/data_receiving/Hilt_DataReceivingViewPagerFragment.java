package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving;

import com.example.smartswitchnewapp.di.InjectingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of DataReceivingViewPagerFragment, as Hilt would generate it: it names DataReceivingViewPagerFragment's injector.
 */
public abstract class Hilt_DataReceivingViewPagerFragment extends InjectingFragment {
  @Override
  protected void inject(Object component) {
    ((DataReceivingViewPagerFragment_GeneratedInjector) component).injectDataReceivingViewPagerFragment(UnsafeCasts.<DataReceivingViewPagerFragment>unsafeCast(this));
  }
}
