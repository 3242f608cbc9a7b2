/*
 * Supplies UserApi.Proxy objects to a Dagger graph. Each get() takes a UserApi from the injected
 * provider and passes it to RepositoryModule.provideUserApi, whose result must be non-null. The
 * Singleton scope is only recorded in the annotation, and this class stores no proxy, so every
 * get() call asks the module again.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.remote.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideUserApiFactory implements Provider<UserApi.Proxy> {
  private final RepositoryModule module;

  private final Provider<UserApi> apiProvider;

  public RepositoryModule_ProvideUserApiFactory(RepositoryModule module,
      Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * A fresh UserApi is fetched from apiProvider on each call before delegating, so the module sees
   * whatever that provider returns at that moment.
   */
  @Override
  public UserApi.Proxy get() {
    return provideUserApi(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideUserApiFactory create(RepositoryModule module,
      Provider<UserApi> apiProvider) {
    return new RepositoryModule_ProvideUserApiFactory(module, apiProvider);
  }

  /**
   * Static, so a proxy can be built without a factory instance. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UserApi.Proxy provideUserApi(RepositoryModule instance, UserApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(api));
  }
}
