/*
 * Builds a JaUserLevelRepository from a user-level API proxy, the AppDatabase and two
 * remote-to-module maps, delegating the construction to JaRepositoryModule. Providers are captured
 * at construction and read only inside get(). That method forwards the resolved values through the
 * static provideJaUserLevelRepository and its null check. Each get() call yields whatever the
 * module method returns, with no caching in this class.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserLevelApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserLevelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Scope is recorded as metadata only; this class never holds on to a built repository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaRepositoryModule_ProvideJaUserLevelRepositoryFactory implements Provider<JaUserLevelRepository> {
  private final JaRepositoryModule module;

  private final Provider<JaUserLevelApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaUserLevelHomeRemote2ModuleMap> jaUserLevelHomeRemote2ModuleMapProvider;

  private final Provider<JaGrowthTaskRemote2ModuleMap> jaGrowthTaskRemote2ModuleMapProvider;

  /**
   * Holds the providers without resolving them. The module and all four providers must be non-null
   * by the time get() first runs, or that call throws.
   */
  public JaRepositoryModule_ProvideJaUserLevelRepositoryFactory(JaRepositoryModule module,
      Provider<JaUserLevelApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaUserLevelHomeRemote2ModuleMap> jaUserLevelHomeRemote2ModuleMapProvider,
      Provider<JaGrowthTaskRemote2ModuleMap> jaGrowthTaskRemote2ModuleMapProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaUserLevelHomeRemote2ModuleMapProvider = jaUserLevelHomeRemote2ModuleMapProvider;
    this.jaGrowthTaskRemote2ModuleMapProvider = jaGrowthTaskRemote2ModuleMapProvider;
  }

  @Override
  public JaUserLevelRepository get() {
    // Arguments resolve left to right in this order: API proxy, database, home map, growth-task
    // map. The module method runs only after all four succeed.
    return provideJaUserLevelRepository(module, apiProvider.get(), dbProvider.get(), jaUserLevelHomeRemote2ModuleMapProvider.get(), jaGrowthTaskRemote2ModuleMapProvider.get());
  }

  public static JaRepositoryModule_ProvideJaUserLevelRepositoryFactory create(
      JaRepositoryModule module, Provider<JaUserLevelApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaUserLevelHomeRemote2ModuleMap> jaUserLevelHomeRemote2ModuleMapProvider,
      Provider<JaGrowthTaskRemote2ModuleMap> jaGrowthTaskRemote2ModuleMapProvider) {
    return new JaRepositoryModule_ProvideJaUserLevelRepositoryFactory(module, apiProvider, dbProvider, jaUserLevelHomeRemote2ModuleMapProvider, jaGrowthTaskRemote2ModuleMapProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers and passes them to the module method
   * in the same order, home map before growth-task map.
   */
  public static JaUserLevelRepository provideJaUserLevelRepository(JaRepositoryModule instance,
      JaUserLevelApi.Proxy api, AppDatabase db,
      JaUserLevelHomeRemote2ModuleMap jaUserLevelHomeRemote2ModuleMap,
      JaGrowthTaskRemote2ModuleMap jaGrowthTaskRemote2ModuleMap) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideJaUserLevelRepository(api, db, jaUserLevelHomeRemote2ModuleMap, jaGrowthTaskRemote2ModuleMap));
  }
}
