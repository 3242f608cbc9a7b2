/*
 * Supplies the JaWarehouseApi binding by taking a JaRetrofit from the injected provider and
 * passing it to JaNetWorkModule.INSTANCE.provideJaWarehouseService, with the result checked for
 * null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi;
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
public final class JaNetWorkModule_ProvideJaWarehouseServiceFactory implements Provider {
  // Asked again on each get(), because no service is cached in this factory.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaWarehouseServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaWarehouseApi get() {
    return provideJaWarehouseService(jaRetrofitProvider.get());
  }

  // Stores the provider without calling it, so the JaRetrofit is only resolved when get() is
  // called.
  public static JaNetWorkModule_ProvideJaWarehouseServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaWarehouseServiceFactory(jaRetrofitProvider);
  }

  // Static, so a caller holding a JaRetrofit can bypass the provider. If the module method returns
  // null, checkNotNullFromProvides throws NullPointerException.
  public static JaWarehouseApi provideJaWarehouseService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaWarehouseService(jaRetrofit));
  }
}
