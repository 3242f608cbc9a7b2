/*
 * Supplies JaConfigApi to a Dagger component. get() resolves JaRetrofit from its provider and
 * passes it to JaNetWorkModule's static INSTANCE, then null-checks the returned API.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaConfigApi;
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
public final class JaNetWorkModule_ProvideJaConfigServiceFactory implements Provider {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaConfigServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    // Only the provider is kept. No JaRetrofit is fetched until the first get().
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaConfigApi get() {
    // Every call repeats both the provider lookup and the module call; this class itself does not
    // enforce the singleton scope it declares.
    return provideJaConfigService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaConfigServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaConfigServiceFactory(jaRetrofitProvider);
  }

  public static JaConfigApi provideJaConfigService(JaRetrofit jaRetrofit) {
    // A null from provideJaConfigService becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaConfigService(jaRetrofit));
  }
}
