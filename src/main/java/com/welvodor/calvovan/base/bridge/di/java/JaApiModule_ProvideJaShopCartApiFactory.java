/*
 * Supplies a JaShopCartApi.Proxy by asking apiProvider for a JaShopCartApi and passing it to the
 * stored JaApiModule through provideJaShopCartApi. Only the module and the provider are kept and
 * created proxies are not stored, so scoping is left to whatever wraps this factory.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaShopCartApiFactory implements Provider<JaShopCartApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaShopCartApi> apiProvider;

  public JaApiModule_ProvideJaShopCartApiFactory(JaApiModule module, Provider<JaShopCartApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaShopCartApi.Proxy get() {
    return provideJaShopCartApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaShopCartApiFactory create(JaApiModule module, Provider<JaShopCartApi> apiProvider) {
    return new JaApiModule_ProvideJaShopCartApiFactory(module, apiProvider);
  }

  /**
   * The module's result is checked here: null throws a NullPointerException.
   */
  public static JaShopCartApi.Proxy provideJaShopCartApi(JaApiModule instance, JaShopCartApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaShopCartApi(api));
  }
}
