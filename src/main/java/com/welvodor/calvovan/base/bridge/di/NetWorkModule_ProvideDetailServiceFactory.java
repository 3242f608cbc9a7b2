/*
 * Supplies the DetailApi binding for Dagger by pulling a Retrofit from its provider and passing it
 * to NetWorkModule.INSTANCE.provideDetailService. The Retrofit is fetched on each get(), not at
 * construction, and the module's result is null-checked before it is returned.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.remote.api.DetailApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetWorkModule_ProvideDetailServiceFactory implements Provider<DetailApi> {
  /**
   * Source of the Retrofit instance, kept unresolved so that no Retrofit is requested until get()
   * runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideDetailServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DetailApi get() {
    return provideDetailService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideDetailServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvideDetailServiceFactory(retrofitProvider);
  }

  public static DetailApi provideDetailService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideDetailService(retrofit));
  }
}
