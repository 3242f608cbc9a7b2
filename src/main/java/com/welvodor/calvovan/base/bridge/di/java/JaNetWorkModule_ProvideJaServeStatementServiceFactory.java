/*
 * Supplies JaServeStatementApi to dependency injection. get() pulls a JaRetrofit from the injected
 * provider and hands it to the static provide method, which asks the JaNetWorkModule singleton to
 * build the API. Nothing is cached here, so every get() call repeats both steps.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaServeStatementServiceFactory implements Provider<JaServeStatementApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaServeStatementServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaServeStatementApi get() {
    return provideJaServeStatementService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaServeStatementServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaServeStatementServiceFactory(jaRetrofitProvider);
  }

  /**
   * Callable without a factory instance. A null from the module throws NullPointerException
   * instead of being injected.
   */
  public static JaServeStatementApi provideJaServeStatementService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaServeStatementService(jaRetrofit));
  }
}
