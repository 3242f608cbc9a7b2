/*
 * Supplies JaOssApi to a Dagger component by passing a JaRetrofit, resolved from the held
 * provider, to JaNetWorkModule.INSTANCE.provideJaOssService, then null-checking the result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOssApi;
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
public final class JaNetWorkModule_ProvideJaOssServiceFactory implements Provider {
  // The only dependency. It is looked up lazily, on each get().
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaOssServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaOssApi get() {
    // No instance is cached here. Repeated calls rerun both the provider lookup and the module
    // method.
    return provideJaOssService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaOssServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaOssServiceFactory(jaRetrofitProvider);
  }

  public static JaOssApi provideJaOssService(JaRetrofit jaRetrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaOssService(jaRetrofit));
  }
}
