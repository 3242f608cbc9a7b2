/*
 * Supplies a JaOssRepository from an API proxy and the AppDatabase, resolving both providers on
 * each get() and delegating to JaRepositoryModule through the static provideJaOssRepository, which
 * rejects a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOssApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaOssRepositoryFactory implements Provider<JaOssRepository> {
  private final JaRepositoryModule module;

  private final Provider<JaOssApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  public JaRepositoryModule_ProvideJaOssRepositoryFactory(JaRepositoryModule module,
      Provider<JaOssApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public JaOssRepository get() {
    // The api provider runs before the db provider; if the api provider throws, the database is
    // never requested.
    return provideJaOssRepository(module, apiProvider.get(), dbProvider.get());
  }

  public static JaRepositoryModule_ProvideJaOssRepositoryFactory create(JaRepositoryModule module,
      Provider<JaOssApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider) {
    return new JaRepositoryModule_ProvideJaOssRepositoryFactory(module, apiProvider, dbProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than a null repository.
   */
  public static JaOssRepository provideJaOssRepository(JaRepositoryModule module,
      JaOssApi.Proxy api, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(module.provideJaOssRepository(api, db));
  }
}
