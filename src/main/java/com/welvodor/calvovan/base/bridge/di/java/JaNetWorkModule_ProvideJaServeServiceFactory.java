/*
 * Creates a JaServeApi by passing a JaRetrofit from jaRetrofitProvider to
 * JaNetWorkModule.INSTANCE.provideJaServeService. The result is the JaServeApi type that
 * JaApiModule_ProvideJaServeApiFactory takes through apiProvider.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaServeServiceFactory implements Provider<JaServeApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaServeServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaServeApi get() {
    return provideJaServeService(jaRetrofitProvider.get());
  }

  /**
   * Returns a new factory bound to the given provider; equivalent to the constructor.
   */
  public static JaNetWorkModule_ProvideJaServeServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaServeServiceFactory(jaRetrofitProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException.
   */
  public static JaServeApi provideJaServeService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaServeService(jaRetrofit));
  }
}
