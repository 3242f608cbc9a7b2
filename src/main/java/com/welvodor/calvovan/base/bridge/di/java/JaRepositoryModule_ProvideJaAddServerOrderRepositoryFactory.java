/*
 * Supplies JaAddServerOrderRepository: get() resolves a JaAddServerCustomerOrderApi.Proxy and an
 * AppDatabase, then passes both to provideJaAddServerOrderRepository on the module instance given
 * at construction. The factory caches nothing, so every get() reaches the module method again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaAddServerOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JaRepositoryModule_ProvideJaAddServerOrderRepositoryFactory implements Provider {
  // This factory calls the module object passed into the constructor, unlike the network factories
  // that use a static INSTANCE. That object must be non-null before get() runs, or the call throws
  // NullPointerException.
  private final JaRepositoryModule module;

  private final Provider<JaAddServerCustomerOrderApi.Proxy> javaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  public JaRepositoryModule_ProvideJaAddServerOrderRepositoryFactory(JaRepositoryModule module,
      Provider<JaAddServerCustomerOrderApi.Proxy> javaApiProvider,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public JaAddServerOrderRepository get() {
    // Java evaluates arguments left to right, so the API proxy is resolved before the database on
    // every call.
    return provideJaAddServerOrderRepository(module, javaApiProvider.get(), dbProvider.get());
  }

  // The providers are only stored here, so neither the proxy nor the database is resolved until
  // get().
  public static JaRepositoryModule_ProvideJaAddServerOrderRepositoryFactory create(
      JaRepositoryModule module,
      Provider<JaAddServerCustomerOrderApi.Proxy> javaApiProvider,
      Provider<AppDatabase> dbProvider) {
    return new JaRepositoryModule_ProvideJaAddServerOrderRepositoryFactory(module, javaApiProvider, dbProvider);
  }

  // Lets a caller with ready dependencies skip the providers. If the module returns null,
  // checkNotNullFromProvides throws NullPointerException.
  public static JaAddServerOrderRepository provideJaAddServerOrderRepository(
      JaRepositoryModule instance, JaAddServerCustomerOrderApi.Proxy javaApi, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaAddServerOrderRepository(javaApi, db));
  }
}
