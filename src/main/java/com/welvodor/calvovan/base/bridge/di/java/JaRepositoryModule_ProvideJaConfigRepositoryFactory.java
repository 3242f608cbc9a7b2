/*
 * Supplies a JaGlobalConfigRepository for the binding: get() resolves a JaConfigApi.Proxy and an
 * AppDatabase, then hands them to provideJaConfigRepository on the stored JaRepositoryModule. The
 * result is checked for null before it is returned, and nothing is cached, so repeated get() calls
 * reach the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaConfigApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaGlobalConfigRepository;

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
public final class JaRepositoryModule_ProvideJaConfigRepositoryFactory implements Provider {
  // The module object that is actually invoked; it comes from the constructor, not from a static
  // instance.
  private final JaRepositoryModule module;

  private final Provider<JaConfigApi.Proxy> javaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  public JaRepositoryModule_ProvideJaConfigRepositoryFactory(JaRepositoryModule module,
      Provider<JaConfigApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public JaGlobalConfigRepository get() {
    // The API provider is resolved before the database provider, following Java's left-to-right
    // argument order.
    return provideJaConfigRepository(module, javaApiProvider.get(), dbProvider.get());
  }

  // Only stores its arguments; no provider is called until get().
  public static JaRepositoryModule_ProvideJaConfigRepositoryFactory create(JaRepositoryModule module,
      Provider<JaConfigApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider) {
    return new JaRepositoryModule_ProvideJaConfigRepositoryFactory(module, javaApiProvider, dbProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws NullPointerException rather
  // than letting null be injected.
  public static JaGlobalConfigRepository provideJaConfigRepository(JaRepositoryModule instance,
      JaConfigApi.Proxy javaApi, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaConfigRepository(javaApi, db));
  }
}
