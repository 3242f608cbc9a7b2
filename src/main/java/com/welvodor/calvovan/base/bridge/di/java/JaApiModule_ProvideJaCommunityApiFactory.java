/*
 * Produces JaCommunityApi.Proxy instances. The held JaApiModule wraps whatever JaCommunityApi the
 * provider yields, and the static method rejects a null result. get() and the static method share
 * one path, so both give the same result for the same module and API.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaCommunityApiFactory implements Provider<JaCommunityApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaCommunityApi> apiProvider;

  public JaApiModule_ProvideJaCommunityApiFactory(JaApiModule module,
      Provider<JaCommunityApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaCommunityApi.Proxy get() {
    return provideJaCommunityApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaCommunityApiFactory create(JaApiModule module,
      Provider<JaCommunityApi> apiProvider) {
    return new JaApiModule_ProvideJaCommunityApiFactory(module, apiProvider);
  }

  /**
   * The module builds the proxy from the raw API, and the result then passes through Preconditions.checkNotNullFromProvides.
   */
  public static JaCommunityApi.Proxy provideJaCommunityApi(JaApiModule instance,
      JaCommunityApi api) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideJaCommunityApi(api));
  }
}
