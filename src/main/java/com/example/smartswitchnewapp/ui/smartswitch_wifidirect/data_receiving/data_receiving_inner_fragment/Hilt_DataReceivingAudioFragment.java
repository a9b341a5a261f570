package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

import com.example.smartswitchnewapp.di.InjectingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of DataReceivingAudioFragment, as Hilt would generate it: it names DataReceivingAudioFragment's injector.
 */
public abstract class Hilt_DataReceivingAudioFragment extends InjectingFragment {
  @Override
  protected void inject(Object component) {
    ((DataReceivingAudioFragment_GeneratedInjector) component).injectDataReceivingAudioFragment(UnsafeCasts.<DataReceivingAudioFragment>unsafeCast(this));
  }
}
