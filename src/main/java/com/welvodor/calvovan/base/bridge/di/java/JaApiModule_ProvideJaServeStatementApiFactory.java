/*
 * Turns a JaServeStatementApi from apiProvider into the JaServeStatementApi.Proxy binding by
 * calling provideJaServeStatementApi on the held JaApiModule. Both get() and the static method go
 * through the same null check, and neither keeps the result, so any sharing of one proxy instance
 * has to come from outside this class.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaServeStatementApiFactory implements Provider<JaServeStatementApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaServeStatementApi> apiProvider;

  public JaApiModule_ProvideJaServeStatementApiFactory(JaApiModule module, Provider<JaServeStatementApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaServeStatementApi.Proxy get() {
    // The api must be resolved before the call because it is the module method's only argument.
    return provideJaServeStatementApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaServeStatementApiFactory create(JaApiModule module, Provider<JaServeStatementApi> apiProvider) {
    return new JaApiModule_ProvideJaServeStatementApiFactory(module, apiProvider);
  }

  public static JaServeStatementApi.Proxy provideJaServeStatementApi(JaApiModule instance, JaServeStatementApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaServeStatementApi(api));
  }
}
