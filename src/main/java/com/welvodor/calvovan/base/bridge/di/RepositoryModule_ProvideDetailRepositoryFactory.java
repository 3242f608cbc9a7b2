/*
 * Builds the DetailRepository from a DetailApi.Proxy and the AppDatabase by delegating to
 * RepositoryModule.provideDetailRepository on the module object it was given. It depends on the
 * proxy binding, not the raw DetailApi, so the types line up as Retrofit to DetailApi to
 * DetailApi.Proxy to this repository.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.remote.api.DetailApi;
import com.welvodor.calvovan.base.bridge.data.repository.DetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryModule_ProvideDetailRepositoryFactory implements Provider<DetailRepository> {
  private final RepositoryModule module;

  /**
   * Provider of the wrapped API, not of the raw DetailApi.
   */
  private final Provider<DetailApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideDetailRepositoryFactory(RepositoryModule module,
      Provider<DetailApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DetailRepository get() {
    // Arguments are evaluated left to right, so the proxy is obtained before the database; if the
    // proxy provider throws, the database is never requested.
    return provideDetailRepository(module, apiProvider.get(), dbProvider.get());
  }

  public static RepositoryModule_ProvideDetailRepositoryFactory create(RepositoryModule module,
      Provider<DetailApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvideDetailRepositoryFactory(module, apiProvider, dbProvider);
  }

  public static DetailRepository provideDetailRepository(RepositoryModule instance,
      DetailApi.Proxy detailApi, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideDetailRepository(detailApi, db));
  }
}
