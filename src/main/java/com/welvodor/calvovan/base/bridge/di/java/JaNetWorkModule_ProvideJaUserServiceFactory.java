/*
 * Supplies the JaUserApi binding: get() takes a JaRetrofit from the provider, calls
 * JaNetWorkModule.INSTANCE.provideJaUserService with it and returns the service only if it is
 * non-null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi;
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
public final class JaNetWorkModule_ProvideJaUserServiceFactory implements Provider {
  // Queried again on every get(), so each call builds a fresh service through the module.
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaUserServiceFactory(
      Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaUserApi get() {
    return provideJaUserService(jaRetrofitProvider.get());
  }

  // Does the same as the constructor, and the provider is not called here.
  public static JaNetWorkModule_ProvideJaUserServiceFactory create(
      Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaUserServiceFactory(jaRetrofitProvider);
  }

  // Can be used without a provider by passing a JaRetrofit directly. If the module returns null,
  // the result is a NullPointerException rather than an injected null.
  public static JaUserApi provideJaUserService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaUserService(jaRetrofit));
  }
}
