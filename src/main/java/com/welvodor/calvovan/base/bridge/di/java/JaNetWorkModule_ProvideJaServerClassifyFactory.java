/*
 * Provides JaServerClassifyApi for injection by passing a JaRetrofit to JaNetWorkModule's matching
 * method. The JaRetrofit comes from jaRetrofitProvider at each get() call, so the API is rebuilt
 * per call unless whoever holds this factory reuses the result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaServerClassifyFactory implements Provider<JaServerClassifyApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaServerClassifyFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaServerClassifyApi get() {
    return provideJaServerClassify(jaRetrofitProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider; no JaRetrofit is requested until get()
   * runs.
   */
  public static JaNetWorkModule_ProvideJaServerClassifyFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaServerClassifyFactory(jaRetrofitProvider);
  }

  public static JaServerClassifyApi provideJaServerClassify(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaServerClassify(jaRetrofit));
  }
}
