/*
 * Produces a JaPostPublishApi by resolving a JaRetrofit and passing it to
 * JaNetWorkModule.INSTANCE.provideJaPostPublishService. The result type is the same
 * JaPostPublishApi that JaApiModule_ProvideJaPostPublishApiFactory takes through its apiProvider,
 * and a null result throws a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaPostPublishServiceFactory implements Provider<JaPostPublishApi> {
  /**
   * Resolved on every get(); no JaRetrofit is kept between calls.
   */
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaPostPublishServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaPostPublishApi get() {
    return provideJaPostPublishService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaPostPublishServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaPostPublishServiceFactory(jaRetrofitProvider);
  }

  public static JaPostPublishApi provideJaPostPublishService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaPostPublishService(jaRetrofit));
  }
}
