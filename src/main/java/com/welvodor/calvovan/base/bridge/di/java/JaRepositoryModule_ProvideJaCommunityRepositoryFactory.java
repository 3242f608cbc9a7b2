/*
 * Supplies JaCommunityRepository by taking a JaCommunityApi.Proxy and an AppDatabase from their
 * providers and passing both to provideJaCommunityRepository on the given JaRepositoryModule
 * instance. The null check on the result means a missing repository fails at injection time.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepository;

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
public final class JaRepositoryModule_ProvideJaCommunityRepositoryFactory implements Provider {
  // This instance is supplied by whoever builds the factory; a null here makes get() throw
  // NullPointerException when the module method is invoked.
  private final JaRepositoryModule module;

  private final Provider<JaCommunityApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  public JaRepositoryModule_ProvideJaCommunityRepositoryFactory(JaRepositoryModule module,
      Provider<JaCommunityApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public JaCommunityRepository get() {
    // Each call resolves the API first and then the database, because arguments are evaluated left
    // to right. No repository is kept between calls.
    return provideJaCommunityRepository(module, apiProvider.get(), dbProvider.get());
  }

  // Same as the constructor; calling it resolves no dependency.
  public static JaRepositoryModule_ProvideJaCommunityRepositoryFactory create(
      JaRepositoryModule module, Provider<JaCommunityApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider) {
    return new JaRepositoryModule_ProvideJaCommunityRepositoryFactory(module, apiProvider, dbProvider);
  }

  // Can be called directly with a module, proxy and database. If the module returns null,
  // checkNotNullFromProvides raises NullPointerException.
  public static JaCommunityRepository provideJaCommunityRepository(JaRepositoryModule instance,
      JaCommunityApi.Proxy api, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaCommunityRepository(api, db));
  }
}
