/*
 * Hands JaServerEngineerOrderApi to dependency injection, built by JaNetWorkModule from a
 * JaRetrofit. get() looks the JaRetrofit up afresh and routes it through
 * provideJaServerEngineerOrderService, so callers that already hold a JaRetrofit can call that
 * static method directly and skip the provider.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaServerEngineerOrderServiceFactory implements Provider<JaServerEngineerOrderApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaServerEngineerOrderServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaServerEngineerOrderApi get() {
    return provideJaServerEngineerOrderService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaServerEngineerOrderServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaServerEngineerOrderServiceFactory(jaRetrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
   * returned API is never null.
   */
  public static JaServerEngineerOrderApi provideJaServerEngineerOrderService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaServerEngineerOrderService(jaRetrofit));
  }
}
