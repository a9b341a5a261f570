package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

import com.example.smartswitchnewapp.di.InjectingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of DataReceivingVideoFragment, as Hilt would generate it: it names DataReceivingVideoFragment's injector.
 */
public abstract class Hilt_DataReceivingVideoFragment extends InjectingFragment {
  @Override
  protected void inject(Object component) {
    ((DataReceivingVideoFragment_GeneratedInjector) component).injectDataReceivingVideoFragment(UnsafeCasts.<DataReceivingVideoFragment>unsafeCast(this));
  }
}
