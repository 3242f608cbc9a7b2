/*
 * Supplies JaMessageApi to a Dagger component. Each get() pulls a JaRetrofit from the held
 * provider and passes it to JaNetWorkModule's static INSTANCE, returning the null-checked result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMessageApi;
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
public final class JaNetWorkModule_ProvideJaMessageApiServiceFactory implements Provider {
  // The sole dependency. Nothing is resolved from it until an API is requested.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaMessageApiServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaMessageApi get() {
    // Repeats the provider lookup and the module call on every invocation, so reuse of one
    // JaMessageApi depends on what wraps this factory.
    return provideJaMessageApiService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaMessageApiServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaMessageApiServiceFactory(jaRetrofitProvider);
  }

  public static JaMessageApi provideJaMessageApiService(JaRetrofit jaRetrofit) {
    // Can be called directly with an existing JaRetrofit. A null from the module turns into
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaMessageApiService(jaRetrofit));
  }
}
