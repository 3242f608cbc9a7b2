/*
 * Supplies JaNoticeApi.Proxy objects. Each get() resolves a JaNoticeApi from apiProvider and hands
 * it, with the JaApiModule stored at construction, to provideJaNoticeApi, which returns the
 * module's non-null result. The factory keeps no proxy between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaNoticeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaNoticeApiFactory implements Provider<JaNoticeApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaNoticeApi> apiProvider;

  public JaApiModule_ProvideJaNoticeApiFactory(JaApiModule module,
      Provider<JaNoticeApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaNoticeApi.Proxy get() {
    return provideJaNoticeApi(module, apiProvider.get());
  }

  /**
   * Has the same effect as calling the constructor with these two arguments.
   */
  public static JaApiModule_ProvideJaNoticeApiFactory create(JaApiModule module,
      Provider<JaNoticeApi> apiProvider) {
    return new JaApiModule_ProvideJaNoticeApiFactory(module, apiProvider);
  }

  /**
   * Static, so a proxy can be built without this factory. The module's result goes through Preconditions.checkNotNullFromProvides
   * first.
   */
  public static JaNoticeApi.Proxy provideJaNoticeApi(JaApiModule instance, JaNoticeApi api) {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideJaNoticeApi(api));
  }
}
