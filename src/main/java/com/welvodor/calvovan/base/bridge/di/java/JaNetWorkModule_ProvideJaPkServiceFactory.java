/*
 * Creates a JaPkApi from a JaRetrofit: get() resolves JaRetrofit from its provider and passes it
 * to provideJaPkService on the static JaNetWorkModule.INSTANCE. Because the module is reached
 * through INSTANCE, this factory needs no module argument, only the JaRetrofit provider.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPkApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaPkServiceFactory implements Provider<JaPkApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaPkServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaPkApi get() {
    return provideJaPkService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaPkServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaPkServiceFactory(jaRetrofitProvider);
  }

  /**
   * A null from the module throws a NullPointerException, so callers never get a null JaPkApi.
   */
  public static JaPkApi provideJaPkService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaPkService(jaRetrofit));
  }
}
