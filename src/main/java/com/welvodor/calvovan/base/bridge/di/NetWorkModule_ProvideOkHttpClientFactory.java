/*
 * Supplies the OkHttpClient binding, which needs no inputs, by calling
 * NetWorkModule.INSTANCE.provideOkHttpClient and null-checking the result.
 */
package com.welvodor.calvovan.base.bridge.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetWorkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static NetWorkModule_ProvideOkHttpClientFactory create() {
    // Hands out one shared factory rather than a new one per call, because the factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideOkHttpClient());
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first touched, which the JVM does once and
   * thread-safely.
   */
  public static final class InstanceHolder {
    private static final NetWorkModule_ProvideOkHttpClientFactory INSTANCE = new NetWorkModule_ProvideOkHttpClientFactory();

    private InstanceHolder() {}
  }
}
