/*
 * Supplies a JaQuickOrderApi built from a JaRetrofit: get() takes one from jaRetrofitProvider and
 * calls provideJaQuickOrderService on JaNetWorkModule.INSTANCE. No module is injected because the
 * module is reached statically. No result is cached, so each get() calls the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaQuickOrderServiceFactory implements Provider<JaQuickOrderApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaQuickOrderServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaQuickOrderApi get() {
    return provideJaQuickOrderService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaQuickOrderServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaQuickOrderServiceFactory(jaRetrofitProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null rather than a JaQuickOrderApi.
   */
  public static JaQuickOrderApi provideJaQuickOrderService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaQuickOrderService(jaRetrofit));
  }
}
