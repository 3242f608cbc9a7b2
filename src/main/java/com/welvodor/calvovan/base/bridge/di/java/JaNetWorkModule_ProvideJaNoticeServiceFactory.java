/*
 * Supplies JaNoticeApi to a Dagger component by handing a JaRetrofit from its provider to
 * JaNetWorkModule.INSTANCE.provideJaNoticeService and null-checking what comes back.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaNoticeApi;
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
public final class JaNetWorkModule_ProvideJaNoticeServiceFactory implements Provider {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaNoticeServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    // Only the provider is stored. JaRetrofit stays unresolved until get() is called.
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaNoticeApi get() {
    // Each call repeats the lookup and the module call; the factory keeps no JaNoticeApi between
    // calls.
    return provideJaNoticeService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaNoticeServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaNoticeServiceFactory(jaRetrofitProvider);
  }

  public static JaNoticeApi provideJaNoticeService(JaRetrofit jaRetrofit) {
    // The module must not return null; if it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaNoticeService(jaRetrofit));
  }
}
