/*
 * Supplies DownloadApi to a Dagger component by passing a JaRetrofit, taken from a provider, to
 * JaNetWorkModule's provideDownloadService. The module is reached through its static INSTANCE, so
 * this factory holds only the JaRetrofit provider.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.DownloadApi;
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
public final class JaNetWorkModule_ProvideDownloadServiceFactory implements Provider {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideDownloadServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public DownloadApi get() {
    // JaRetrofit is pulled from the provider on each call, and the module method runs again every
    // time. The factory caches nothing despite the singleton scope metadata.
    return provideDownloadService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideDownloadServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideDownloadServiceFactory(jaRetrofitProvider);
  }

  public static DownloadApi provideDownloadService(JaRetrofit jaRetrofit) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideDownloadService(jaRetrofit));
  }
}
