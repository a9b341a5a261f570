package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment;

import com.example.smartswitchnewapp.di.InjectingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of DataReceivingFilesFragment, as Hilt would generate it: it names DataReceivingFilesFragment's injector.
 */
public abstract class Hilt_DataReceivingFilesFragment extends InjectingFragment {
  @Override
  protected void inject(Object component) {
    ((DataReceivingFilesFragment_GeneratedInjector) component).injectDataReceivingFilesFragment(UnsafeCasts.<DataReceivingFilesFragment>unsafeCast(this));
  }
}
