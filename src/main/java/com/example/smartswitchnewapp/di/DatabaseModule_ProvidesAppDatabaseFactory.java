/*
 * Supplies the AppDatabase. get() resolves a Context from the stored provider and passes it to
 * providesAppDatabase, which delegates to the DatabaseModule singleton.
 */
package com.example.smartswitchnewapp.di;

import android.content.Context;

import com.example.smartswitchnewapp.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return providesAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesAppDatabaseFactory(contextProvider);
  }

  /**
   * This class keeps no instance, so every call reaches DatabaseModule again; a null result fails
   * with a NullPointerException instead of being returned.
   */
  public static AppDatabase providesAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesAppDatabase(context));
  }
}
