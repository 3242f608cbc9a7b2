package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.remote.api.LoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps LoginApi into LoginApi.Proxy through the module instance. The login repository consumes
 * the proxy, never the raw Retrofit service.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryModule_ProvideLoginApiFactory implements Provider<LoginApi.Proxy> {
  private final RepositoryModule module;

  private final Provider<LoginApi> apiProvider;

  public RepositoryModule_ProvideLoginApiFactory(RepositoryModule module,
      Provider<LoginApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginApi.Proxy get() {
    // Resolves the raw service on every call. The proxy is reused only if the component caches it.
    return provideLoginApi(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideLoginApiFactory create(RepositoryModule module,
      Provider<LoginApi> apiProvider) {
    return new RepositoryModule_ProvideLoginApiFactory(module, apiProvider);
  }

  public static LoginApi.Proxy provideLoginApi(RepositoryModule instance, LoginApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApi(api));
  }
}
