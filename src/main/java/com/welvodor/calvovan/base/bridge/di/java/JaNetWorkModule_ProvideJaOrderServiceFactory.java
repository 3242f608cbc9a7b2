/*
 * Supplies JaOrderApi to a Dagger component. get() resolves JaRetrofit from its provider and
 * passes it to the static JaNetWorkModule INSTANCE, then returns the null-checked API.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOrderApi;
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
public final class JaNetWorkModule_ProvideJaOrderServiceFactory implements Provider {
  // Held as a Provider, so creating the factory does not fetch JaRetrofit.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaOrderServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaOrderApi get() {
    // Every call goes through the provider and the module again. This class does not hold a single
    // JaOrderApi itself.
    return provideJaOrderService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaOrderServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaOrderServiceFactory(jaRetrofitProvider);
  }

  public static JaOrderApi provideJaOrderService(JaRetrofit jaRetrofit) {
    // A null from provideJaOrderService raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaOrderService(jaRetrofit));
  }
}
