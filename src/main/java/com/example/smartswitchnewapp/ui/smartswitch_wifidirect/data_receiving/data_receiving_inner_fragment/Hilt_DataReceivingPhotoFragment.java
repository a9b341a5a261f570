package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

import com.example.smartswitchnewapp.di.InjectingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of DataReceivingPhotoFragment, as Hilt would generate it: it names DataReceivingPhotoFragment's injector.
 */
public abstract class Hilt_DataReceivingPhotoFragment extends InjectingFragment {
  @Override
  protected void inject(Object component) {
    ((DataReceivingPhotoFragment_GeneratedInjector) component).injectDataReceivingPhotoFragment(UnsafeCasts.<DataReceivingPhotoFragment>unsafeCast(this));
  }
}
