/*
 * Supplies the SelectionApi binding: each get() obtains a Retrofit from its provider and passes it
 * to NetWorkModule.INSTANCE.provideSelectionService, whose result must not be null.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.remote.api.SelectionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetWorkModule_ProvideSelectionServiceFactory implements Provider<SelectionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideSelectionServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelectionApi get() {
    return provideSelectionService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideSelectionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; a static entry point that takes only the Retrofit provider.
    return new NetWorkModule_ProvideSelectionServiceFactory(retrofitProvider);
  }

  public static SelectionApi provideSelectionService(Retrofit retrofit) {
    // The static form lets callers that already hold a Retrofit skip the provider entirely.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideSelectionService(retrofit));
  }
}
