/*
 * Produces the JaQuickOrderApi.Proxy binding from a JaQuickOrderApi binding, delegating the
 * conversion to JaApiModule.provideJaQuickOrderApi. get() and the static provideJaQuickOrderApi
 * share one path, so a null from the module fails the same way whichever entry is used.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaQuickOrderApiFactory implements Provider<JaQuickOrderApi.Proxy> {
  private final JaApiModule module;

  /**
   * Queried once per get(); whether it returns the same JaQuickOrderApi each time depends on the
   * provider passed in.
   */
  private final Provider<JaQuickOrderApi> apiProvider;

  public JaApiModule_ProvideJaQuickOrderApiFactory(JaApiModule module, Provider<JaQuickOrderApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaQuickOrderApi.Proxy get() {
    return provideJaQuickOrderApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaQuickOrderApiFactory create(JaApiModule module, Provider<JaQuickOrderApi> apiProvider) {
    return new JaApiModule_ProvideJaQuickOrderApiFactory(module, apiProvider);
  }

  public static JaQuickOrderApi.Proxy provideJaQuickOrderApi(JaApiModule instance, JaQuickOrderApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaQuickOrderApi(api));
  }
}
