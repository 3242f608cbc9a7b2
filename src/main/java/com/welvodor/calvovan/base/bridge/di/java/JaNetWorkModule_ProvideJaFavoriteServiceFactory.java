/*
 * Supplies JaFavoriteApi to a Dagger component. Each get() takes a JaRetrofit from its provider
 * and hands it to the static JaNetWorkModule INSTANCE, whose non-null result is returned.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFavoriteApi;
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
public final class JaNetWorkModule_ProvideJaFavoriteServiceFactory implements Provider {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  // Stores the provider only; constructing the factory has no side effects on JaRetrofit.
  public JaNetWorkModule_ProvideJaFavoriteServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaFavoriteApi get() {
    // Both steps run on every call, so two calls may return two API objects if nothing above this
    // factory keeps one.
    return provideJaFavoriteService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaFavoriteServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaFavoriteServiceFactory(jaRetrofitProvider);
  }

  public static JaFavoriteApi provideJaFavoriteService(JaRetrofit jaRetrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaFavoriteService(jaRetrofit));
  }
}
