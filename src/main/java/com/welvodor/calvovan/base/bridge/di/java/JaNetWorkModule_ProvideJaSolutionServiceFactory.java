/*
 * Supplies the JaSolutionApi binding: get() takes a JaRetrofit, passes it to
 * JaNetWorkModule.INSTANCE.provideJaSolutionService and hands back the service after checking that
 * it is not null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi;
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
public final class JaNetWorkModule_ProvideJaSolutionServiceFactory implements Provider {
  // It is read on each get() call, and no built service is kept between calls.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaSolutionServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaSolutionApi get() {
    return provideJaSolutionService(jaRetrofitProvider.get());
  }

  // Does the same as the constructor; the provider is only stored here, so nothing is resolved
  // until get() runs.
  public static JaNetWorkModule_ProvideJaSolutionServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaSolutionServiceFactory(jaRetrofitProvider);
  }

  // The module method is reached through a shared static INSTANCE, so no module object needs to be
  // supplied. A null result is turned into a NullPointerException.
  public static JaSolutionApi provideJaSolutionService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaSolutionService(jaRetrofit));
  }
}
