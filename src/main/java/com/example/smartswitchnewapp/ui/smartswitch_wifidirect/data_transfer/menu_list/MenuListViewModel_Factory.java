/*
 * Builds a MenuListViewModel for Dagger from a Context and an AppRepository, each taken from its
 * Provider. create wraps the two providers, and get asks each one for a value and passes both to
 * newInstance, which calls the constructor.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list;

import android.content.Context;

import com.example.smartswitchnewapp.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuListViewModel_Factory implements Factory<MenuListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppRepository> repositoryProvider;

  public MenuListViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MenuListViewModel get() {
    // The providers are read on each call rather than once at construction, so every get() returns
    // a newly built view model.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static MenuListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider) {
    return new MenuListViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static MenuListViewModel newInstance(Context context, AppRepository repository) {
    return new MenuListViewModel(context, repository);
  }
}
