/*
 * Builds the Retrofit binding from an OkHttpClient obtained through its provider, via
 * NetWorkModule.INSTANCE.provideRetrofit. It sits between the client factory and the service
 * factories, which each take a Provider<Retrofit>.
 */
package com.welvodor.calvovan.base.bridge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetWorkModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested here, at each get(), so a failure while building it surfaces when
    // Retrofit is first needed.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static NetWorkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
