/*
 * Supplies JaAddServerCustomerOrderApi to a Dagger component. get() fetches a JaRetrofit from its
 * provider, passes it to JaNetWorkModule's static INSTANCE, and null-checks the result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi;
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
public final class JaNetWorkModule_ProvideJaAddServerCustomerOrderServiceFactory implements Provider {
  // The only dependency. JaRetrofit is resolved when get() runs, never in the constructor.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaAddServerCustomerOrderServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaAddServerCustomerOrderApi get() {
    return provideJaAddServerCustomerOrderService(jaRetrofitProvider.get());
  }

  // Static entry point that can be used instead of the constructor. Both only store the provider.
  public static JaNetWorkModule_ProvideJaAddServerCustomerOrderServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaAddServerCustomerOrderServiceFactory(jaRetrofitProvider);
  }

  public static JaAddServerCustomerOrderApi provideJaAddServerCustomerOrderService(
      JaRetrofit jaRetrofit) {
    // Lets code that already holds a JaRetrofit obtain the API without a factory. A null return
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaAddServerCustomerOrderService(jaRetrofit));
  }
}
