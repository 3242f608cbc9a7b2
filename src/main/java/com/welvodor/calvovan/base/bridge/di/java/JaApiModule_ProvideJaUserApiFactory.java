/*
 * Builds a JaUserApi.Proxy on demand. get() asks the stored Provider for a JaUserApi, then passes
 * it with the module to the static provideJaUserApi. That method calls
 * JaApiModule.provideJaUserApi and throws NullPointerException if the result is null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaUserApiFactory implements Provider {
  private final JaApiModule module;

  private final Provider<JaUserApi> apiProvider;

  public JaApiModule_ProvideJaUserApiFactory(JaApiModule module,
      Provider<JaUserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaUserApi.Proxy get() {
    return provideJaUserApi(module, apiProvider.get());
  }

  /**
   * Equivalent to the constructor. Neither argument is checked for null here, so a null module or
   * provider only fails later inside get().
   */
  public static JaApiModule_ProvideJaUserApiFactory create(JaApiModule module,
      Provider<JaUserApi> apiProvider) {
    return new JaApiModule_ProvideJaUserApiFactory(module, apiProvider);
  }

  public static JaUserApi.Proxy provideJaUserApi(JaApiModule instance, JaUserApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaUserApi(api));
  }
}
