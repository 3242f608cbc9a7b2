/*
 * Supplies the JaUserLevelApi binding by taking a JaRetrofit from the injected provider, building
 * the service through JaNetWorkModule.INSTANCE.provideJaUserLevelService and rejecting a null
 * result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;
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
public final class JaNetWorkModule_ProvideJaUserLevelServiceFactory implements Provider {
  // Called again on every get(), because the factory holds no service instance.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaUserLevelServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaUserLevelApi get() {
    return provideJaUserLevelService(jaRetrofitProvider.get());
  }

  // Stores the provider without calling it, so creating the factory does not build a JaRetrofit.
  public static JaNetWorkModule_ProvideJaUserLevelServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaUserLevelServiceFactory(jaRetrofitProvider);
  }

  // Lets a caller that already has a JaRetrofit get the service directly. If the module returns
  // null, checkNotNullFromProvides throws NullPointerException.
  public static JaUserLevelApi provideJaUserLevelService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaUserLevelService(jaRetrofit));
  }
}
