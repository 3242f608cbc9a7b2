/*
 * Supplies a JaSelectionApi by resolving a JaRetrofit and passing it to provideJaSelectionService
 * on JaNetWorkModule.INSTANCE. Its output is the JaSelectionApi type that
 * JaApiModule_ProvideJaSelectionApiFactory takes through apiProvider to build a proxy.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaSelectionServiceFactory implements Provider<JaSelectionApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaSelectionServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaSelectionApi get() {
    // JaRetrofit is resolved first because it is the module method's only argument.
    return provideJaSelectionService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaSelectionServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaSelectionServiceFactory(jaRetrofitProvider);
  }

  /**
   * Static entry for a ready JaRetrofit; a null from the module ends in a NullPointerException.
   */
  public static JaSelectionApi provideJaSelectionService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaSelectionService(jaRetrofit));
  }
}
