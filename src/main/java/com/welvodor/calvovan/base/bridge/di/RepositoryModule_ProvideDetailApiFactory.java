/*
 * Wraps a DetailApi into a DetailApi.Proxy by calling provideDetailApi on a RepositoryModule
 * object supplied at construction. Unlike the NetWorkModule factories, it holds a module instance.
 * It takes the raw DetailApi from a provider on each get(), and its input type matches what the
 * DetailApi service factory supplies.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.remote.api.DetailApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryModule_ProvideDetailApiFactory implements Provider<DetailApi.Proxy> {
  private final RepositoryModule module;

  private final Provider<DetailApi> apiProvider;

  public RepositoryModule_ProvideDetailApiFactory(RepositoryModule module,
      Provider<DetailApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DetailApi.Proxy get() {
    return provideDetailApi(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideDetailApiFactory create(RepositoryModule module,
      Provider<DetailApi> apiProvider) {
    return new RepositoryModule_ProvideDetailApiFactory(module, apiProvider);
  }

  public static DetailApi.Proxy provideDetailApi(RepositoryModule instance, DetailApi api) {
    // A null proxy from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailApi(api));
  }
}
