/*
 * Supplies a JaShareRepository by taking the share API proxy and the app database from their
 * providers and passing them to JaRepositoryModule.provideJaShareRepository through the static
 * provideJaShareRepository, which rejects a null result. Nothing is resolved at construction and
 * nothing is cached, so each get() call builds through the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaShareRepositoryFactory implements Provider<JaShareRepository> {
  private final JaRepositoryModule module;

  private final Provider<JaShareApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  public JaRepositoryModule_ProvideJaShareRepositoryFactory(JaRepositoryModule module,
      Provider<JaShareApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public JaShareRepository get() {
    // The api provider is asked before the db provider; if it throws, the database is never
    // requested.
    return provideJaShareRepository(module, apiProvider.get(), dbProvider.get());
  }

  public static JaRepositoryModule_ProvideJaShareRepositoryFactory create(JaRepositoryModule module,
      Provider<JaShareApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider) {
    return new JaRepositoryModule_ProvideJaShareRepositoryFactory(module, apiProvider, dbProvider);
  }

  /**
   * Usable without providers when both instances are at hand; a null from the module raises a
   * NullPointerException rather than being returned.
   */
  public static JaShareRepository provideJaShareRepository(JaRepositoryModule module,
      JaShareApi.Proxy api, AppDatabase db) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.provideJaShareRepository(api, db));
  }
}
