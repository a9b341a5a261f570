package com.example.smartswitchnewapp.utils.wifi_direct_utils.manager;

import com.example.smartswitchnewapp.di.InjectingFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ManagerWifiDirect, as Hilt would generate it: it names ManagerWifiDirect's injector.
 */
public abstract class Hilt_ManagerWifiDirect extends InjectingFragment {
  @Override
  protected void inject(Object component) {
    ((ManagerWifiDirect_GeneratedInjector) component).injectManagerWifiDirect(UnsafeCasts.<ManagerWifiDirect>unsafeCast(this));
  }
}
