/*
 * Builds JaServerCustomerOrderApi for injection from a JaRetrofit through
 * JaNetWorkModule.INSTANCE. Control runs from get(), which fetches the JaRetrofit, into the static
 * provide method, which delegates to the module and checks the result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaServerCustomerOrderServiceFactory implements Provider<JaServerCustomerOrderApi> {
  /**
   * Queried on every get() call and never at construction, so the JaRetrofit binding need not be
   * ready when this factory is created.
   */
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaServerCustomerOrderServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaServerCustomerOrderApi get() {
    return provideJaServerCustomerOrderService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaServerCustomerOrderServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaServerCustomerOrderServiceFactory(jaRetrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static JaServerCustomerOrderApi provideJaServerCustomerOrderService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaServerCustomerOrderService(jaRetrofit));
  }
}
