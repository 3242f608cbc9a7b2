/*
 * Builds a JaRetrofit from an OkHttpClient supplied by okHttpClientProvider; JaRetrofit is the
 * type the service factories in this package take through their jaRetrofitProvider. get() forwards
 * to JaNetWorkModule.INSTANCE.provideJaRetrofit, and a null result from that call throws a
 * NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.net.JaRetrofit;
import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaRetrofitFactory implements Provider<JaRetrofit> {
  /**
   * Asked on each get(); this factory keeps no OkHttpClient or JaRetrofit of its own.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public JaNetWorkModule_ProvideJaRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public JaRetrofit get() {
    return provideJaRetrofit(okHttpClientProvider.get());
  }

  public static JaNetWorkModule_ProvideJaRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new JaNetWorkModule_ProvideJaRetrofitFactory(okHttpClientProvider);
  }

  public static JaRetrofit provideJaRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaRetrofit(okHttpClient));
  }
}
