/*
 * Supplies JaLoginApi to a Dagger component. get() resolves JaRetrofit through its provider and
 * passes it to JaNetWorkModule's static INSTANCE, then null-checks the result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi;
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
public final class JaNetWorkModule_ProvideJaLoginServiceFactory implements Provider {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaLoginServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    // Only the provider is kept, so building the factory never resolves JaRetrofit.
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaLoginApi get() {
    // Every call triggers a fresh provider lookup and module call; this class does not reuse a
    // previous JaLoginApi.
    return provideJaLoginService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaLoginServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaLoginServiceFactory(jaRetrofitProvider);
  }

  public static JaLoginApi provideJaLoginService(JaRetrofit jaRetrofit) {
    // The module's result must be non-null, or NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaLoginService(jaRetrofit));
  }
}
