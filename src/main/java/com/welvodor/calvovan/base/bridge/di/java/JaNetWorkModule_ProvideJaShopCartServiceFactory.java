/*
 * Supplies the JaShopCartApi binding by taking a JaRetrofit from the injected provider and
 * building the service with JaNetWorkModule.INSTANCE.provideJaShopCartService, with a null check
 * on the result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JaNetWorkModule_ProvideJaShopCartServiceFactory implements Provider {
  // The factory caches nothing, so each get() pulls a JaRetrofit from here and builds the service
  // again.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaShopCartServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaShopCartApi get() {
    return provideJaShopCartService(jaRetrofitProvider.get());
  }

  // Stores the provider without calling it, so the JaRetrofit is resolved lazily on the first
  // get().
  public static JaNetWorkModule_ProvideJaShopCartServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaShopCartServiceFactory(jaRetrofitProvider);
  }

  // Can be called directly with a JaRetrofit. If the module method returns null,
  // checkNotNullFromProvides raises NullPointerException.
  public static JaShopCartApi provideJaShopCartService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaShopCartService(jaRetrofit));
  }
}
