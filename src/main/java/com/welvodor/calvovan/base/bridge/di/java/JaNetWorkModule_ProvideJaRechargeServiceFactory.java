/*
 * Creates a JaRechargeApi by passing a JaRetrofit, obtained from jaRetrofitProvider, to
 * JaNetWorkModule.INSTANCE.provideJaRechargeService. This JaRechargeApi type is what
 * JaApiModule_ProvideJaRechargeApiFactory consumes through its apiProvider.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaRechargeApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaRechargeServiceFactory implements Provider<JaRechargeApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaRechargeServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaRechargeApi get() {
    // Each call resolves JaRetrofit again and runs the module method again; nothing is stored.
    return provideJaRechargeService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaRechargeServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaRechargeServiceFactory(jaRetrofitProvider);
  }

  /**
   * Null from the module is rejected with a NullPointerException.
   */
  public static JaRechargeApi provideJaRechargeService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaRechargeService(jaRetrofit));
  }
}
