/*
 * Builds a LookupViewModel from a RemoteRepository and an AppDatabase. get() resolves both from
 * the stored providers, the repository first, and calls newInstance, which runs the constructor
 * directly. Unlike the module factories, it has no null check, because a constructor result cannot
 * be null.
 */
package com.example.smartswitchnewapp.ui.lookup;

import com.example.smartswitchnewapp.data.local.AppDatabase;
import com.example.smartswitchnewapp.data.repos.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LookupViewModel_Factory implements Factory<LookupViewModel> {
    private final Provider<RemoteRepository> remoteRepositoryProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    public LookupViewModel_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
                                   Provider<AppDatabase> appDatabaseProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public LookupViewModel get() {
        // Dependencies are fetched on every get(), so whether two view models share a repository
        // or a database depends on the providers passed to the constructor.
        return newInstance(remoteRepositoryProvider.get(), appDatabaseProvider.get());
    }

    public static LookupViewModel_Factory create(
            Provider<RemoteRepository> remoteRepositoryProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        return new LookupViewModel_Factory(remoteRepositoryProvider, appDatabaseProvider);
    }

    /**
     * Lets a caller that already holds both dependencies create a view model without providers;
     * each call yields a new object.
     */
    public static LookupViewModel newInstance(RemoteRepository remoteRepository,
                                              AppDatabase appDatabase) {
        return new LookupViewModel(remoteRepository, appDatabase);
    }
}
