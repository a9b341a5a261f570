/*
 * Builds PermissionViewModel instances from an AppRepository supplied by a Provider. get fetches a
 * repository and hands it to newInstance, so each get call constructs a new view model.
 * newInstance also serves callers that already hold a repository.
 */
package com.example.smartswitchnewapp.ui.permission_screen;

import com.example.smartswitchnewapp.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public PermissionViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermissionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider, and no repository is fetched until get runs.
   */
  public static PermissionViewModel_Factory create(Provider<AppRepository> repositoryProvider) {
    return new PermissionViewModel_Factory(repositoryProvider);
  }

  public static PermissionViewModel newInstance(AppRepository repository) {
    return new PermissionViewModel(repository);
  }
}
