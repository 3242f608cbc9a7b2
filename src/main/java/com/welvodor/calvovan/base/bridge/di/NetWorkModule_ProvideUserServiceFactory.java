/*
 * Supplies the UserApi binding by taking a Retrofit from its provider on every get() and passing
 * it to NetWorkModule.INSTANCE.provideUserService.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.remote.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetWorkModule_ProvideUserServiceFactory implements Provider<UserApi> {
  /**
   * The only dependency; a Retrofit is pulled from it on each get() rather than stored.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserApi provideUserService(Retrofit retrofit) {
    // Uses the shared NetWorkModule.INSTANCE, so no module object is passed in, and fails with
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideUserService(retrofit));
  }
}
