/*
 * Produces a JaServeHomeApi from a JaRetrofit: get() resolves the JaRetrofit and calls
 * JaNetWorkModule.INSTANCE.provideJaServeHomeService with it. The module is reached through its
 * static INSTANCE, so no module object is held. Each get() repeats the call without caching.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaServeHomeServiceFactory implements Provider<JaServeHomeApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaServeHomeServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaServeHomeApi get() {
    return provideJaServeHomeService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaServeHomeServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaServeHomeServiceFactory(jaRetrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so a null JaServeHomeApi never
   * reaches callers.
   */
  public static JaServeHomeApi provideJaServeHomeService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaServeHomeService(jaRetrofit));
  }
}
