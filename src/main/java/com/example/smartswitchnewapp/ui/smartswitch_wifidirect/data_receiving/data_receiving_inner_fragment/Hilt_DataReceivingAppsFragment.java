package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

import com.example.smartswitchnewapp.di.InjectingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of DataReceivingAppsFragment, as Hilt would generate it: it names DataReceivingAppsFragment's injector.
 */
public abstract class Hilt_DataReceivingAppsFragment extends InjectingFragment {
  @Override
  protected void inject(Object component) {
    ((DataReceivingAppsFragment_GeneratedInjector) component).injectDataReceivingAppsFragment(UnsafeCasts.<DataReceivingAppsFragment>unsafeCast(this));
  }
}
