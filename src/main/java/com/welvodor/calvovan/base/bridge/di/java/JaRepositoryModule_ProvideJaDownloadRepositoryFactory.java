/*
 * Supplies a DownloadRepository by resolving a DownloadApi.Proxy and an AppDatabase and passing
 * them to provideJaDownloadRepository on the given JaRepositoryModule instance. The result is
 * checked for null, and because the factory caches nothing, each get() call reaches the module
 * method again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.remote.api.DownloadApi;
import com.welvodor.calvovan.base.bridge.data.repository.DownloadRepository;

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
public final class JaRepositoryModule_ProvideJaDownloadRepositoryFactory implements Provider {
  // The module object that is invoked, supplied through the constructor. A null value makes get()
  // throw NullPointerException.
  private final JaRepositoryModule module;

  private final Provider<DownloadApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  public JaRepositoryModule_ProvideJaDownloadRepositoryFactory(JaRepositoryModule module,
      Provider<DownloadApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadRepository get() {
    // The API proxy is resolved before the database, following left-to-right argument evaluation.
    return provideJaDownloadRepository(module, apiProvider.get(), dbProvider.get());
  }

  // Stores the module and providers without calling any provider.
  public static JaRepositoryModule_ProvideJaDownloadRepositoryFactory create(
      JaRepositoryModule module, Provider<DownloadApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider) {
    return new JaRepositoryModule_ProvideJaDownloadRepositoryFactory(module, apiProvider, dbProvider);
  }

  // Usable directly with a ready proxy and database. A null return from the module method surfaces
  // as a NullPointerException from checkNotNullFromProvides.
  public static DownloadRepository provideJaDownloadRepository(JaRepositoryModule instance,
      DownloadApi.Proxy api, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaDownloadRepository(api, db));
  }
}
