/*
 * Supplies the JaFenveNiaApi binding: get() takes a JaRetrofit from the injected provider and
 * passes it to JaNetWorkModule.INSTANCE.provideJaFenveNiaService, then returns the result only if
 * it is non-null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi;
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
public final class JaNetWorkModule_ProvideJaFenveNiaServiceFactory implements Provider {
  // This provider is asked again on every get(), because the factory keeps no service of its own.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaFenveNiaServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaFenveNiaApi get() {
    return provideJaFenveNiaService(jaRetrofitProvider.get());
  }

  // Does the same as the constructor: it stores the provider without calling it, so no JaRetrofit
  // is resolved until get().
  public static JaNetWorkModule_ProvideJaFenveNiaServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaFenveNiaServiceFactory(jaRetrofitProvider);
  }

  // This is static so that a caller already holding a JaRetrofit can skip the provider. If the
  // module method returns null, checkNotNullFromProvides throws NullPointerException instead of
  // letting null be injected.
  public static JaFenveNiaApi provideJaFenveNiaService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaFenveNiaService(jaRetrofit));
  }
}
