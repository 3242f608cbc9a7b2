/*
 * Wraps the SelectionApi service into a SelectionApi.Proxy via
 * RepositoryModule.provideSelectionApi on the module object it holds. It takes the service from a
 * provider on each get(), and its output type is what the SelectionRepository factory expects as
 * its apiProvider.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.remote.api.SelectionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryModule_ProvideSelectionApiFactory implements Provider<SelectionApi.Proxy> {
  /**
   * Module object supplied by the caller; unlike NetWorkModule, RepositoryModule is not reached
   * through a static INSTANCE here.
   */
  private final RepositoryModule module;

  private final Provider<SelectionApi> apiProvider;

  public RepositoryModule_ProvideSelectionApiFactory(RepositoryModule module,
      Provider<SelectionApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SelectionApi.Proxy get() {
    return provideSelectionApi(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideSelectionApiFactory create(RepositoryModule module,
      Provider<SelectionApi> apiProvider) {
    return new RepositoryModule_ProvideSelectionApiFactory(module, apiProvider);
  }

  public static SelectionApi.Proxy provideSelectionApi(RepositoryModule instance,
      SelectionApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionApi(api));
  }
}
