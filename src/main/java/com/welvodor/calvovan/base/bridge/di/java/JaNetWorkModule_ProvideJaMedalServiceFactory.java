/*
 * Supplies JaMedalApi to a Dagger component by running
 * JaNetWorkModule.INSTANCE.provideJaMedalService on a JaRetrofit obtained from the held provider,
 * with a null check on the result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi;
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
public final class JaNetWorkModule_ProvideJaMedalServiceFactory implements Provider {
  // Held as a Provider, so JaRetrofit is resolved only inside get().
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaMedalServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaMedalApi get() {
    // No caching happens here. Every call reaches the provider and the module again, despite the
    // singleton scope metadata on the class.
    return provideJaMedalService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaMedalServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaMedalServiceFactory(jaRetrofitProvider);
  }

  public static JaMedalApi provideJaMedalService(JaRetrofit jaRetrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaMedalService(jaRetrofit));
  }
}
