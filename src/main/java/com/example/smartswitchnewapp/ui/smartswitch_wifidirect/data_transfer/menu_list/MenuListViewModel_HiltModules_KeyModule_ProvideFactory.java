/*
 * Supplies the MenuListViewModel key string to Dagger as a Factory<String>. create returns one
 * shared instance held in a holder class that loads on first use. Both get and provide call
 * KeyModule.provide and check, through Preconditions, that it did not return null.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Creating the instance in a nested class delays it until create first touches InstanceHolder.
     */
    private static final MenuListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
