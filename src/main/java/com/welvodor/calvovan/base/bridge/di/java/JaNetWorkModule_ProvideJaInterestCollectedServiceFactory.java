/*
 * Supplies JaInterestCollectedApi to a Dagger component by passing a JaRetrofit, resolved from the
 * held provider, to JaNetWorkModule.INSTANCE.provideJaInterestCollectedService. The result is then
 * checked for null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaInterestCollectedApi;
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
public final class JaNetWorkModule_ProvideJaInterestCollectedServiceFactory implements Provider {
  // The single dependency. Because it is a Provider, JaRetrofit is fetched only when an API is
  // requested.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaInterestCollectedServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaInterestCollectedApi get() {
    // The lookup and the module call are repeated on each get(). The factory holds no created API
    // between calls.
    return provideJaInterestCollectedService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaInterestCollectedServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaInterestCollectedServiceFactory(jaRetrofitProvider);
  }

  public static JaInterestCollectedApi provideJaInterestCollectedService(JaRetrofit jaRetrofit) {
    // A static form for callers that already have a JaRetrofit. A null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaInterestCollectedService(jaRetrofit));
  }
}
