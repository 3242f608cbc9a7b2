/*
 * Supplies the LoginApi binding by fetching a Retrofit from its provider on every get() and
 * handing it to NetWorkModule.INSTANCE.provideLoginService.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.remote.api.LoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetWorkModule_ProvideLoginServiceFactory implements Provider<LoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideLoginServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    // Nothing is cached here: every call asks the provider again and re-runs the module method, so
    // this class by itself never yields one shared LoginApi.
    return provideLoginService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideLoginServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvideLoginServiceFactory(retrofitProvider);
  }

  public static LoginApi provideLoginService(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideLoginService(retrofit));
  }
}
