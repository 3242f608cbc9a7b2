/*
 * Turns a JaUserLevelApi into a JaUserLevelApi.Proxy through JaApiModule.provideJaUserLevelApi.
 * Control runs from get() to apiProvider.get(), then to the static helper and the module method,
 * and ends in a null check that throws if the module returned null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaUserLevelApiFactory implements Provider {
  private final JaApiModule module;

  private final Provider<JaUserLevelApi> apiProvider;

  public JaApiModule_ProvideJaUserLevelApiFactory(JaApiModule module,
                                                  Provider<JaUserLevelApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaUserLevelApi.Proxy get() {
    return provideJaUserLevelApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaUserLevelApiFactory create(JaApiModule module,
      Provider<JaUserLevelApi> apiProvider) {
    return new JaApiModule_ProvideJaUserLevelApiFactory(module, apiProvider);
  }

  /**
   * Being static, this can be called directly with a module and an api instance, skipping the
   * Provider, and it still rejects a null return.
   */
  public static JaUserLevelApi.Proxy provideJaUserLevelApi(JaApiModule instance,
      JaUserLevelApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaUserLevelApi(api));
  }
}
