/*
 * create wraps the provider in a factory, and get pulls a repository from it and hands that to
 * newInstance, which is the only path here that calls the SplashViewModel constructor.
 */
package com.example.smartswitchnewapp.ui.splash;

import com.example.smartswitchnewapp.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel, drawing its AppRepository from the provider on every get().
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public SplashViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AppRepository> repositoryProvider) {
    return new SplashViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, skipping the provider.
   */
  public static SplashViewModel newInstance(AppRepository repository) {
    return new SplashViewModel(repository);
  }
}
