/*
 * Supplies JaDocumentApi to a Dagger component by feeding a JaRetrofit from the held provider into
 * JaNetWorkModule.INSTANCE.provideJaDocumentService. The result is null-checked before return.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaDocumentApi;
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
public final class JaNetWorkModule_ProvideJaDocumentServiceFactory implements Provider {
  // Held as a Provider so JaRetrofit is looked up lazily, per get() call.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaDocumentServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaDocumentApi get() {
    // The module is asked again on each call; any single shared JaDocumentApi must come from
    // outside this factory.
    return provideJaDocumentService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaDocumentServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaDocumentServiceFactory(jaRetrofitProvider);
  }

  public static JaDocumentApi provideJaDocumentService(JaRetrofit jaRetrofit) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaDocumentService(jaRetrofit));
  }
}
