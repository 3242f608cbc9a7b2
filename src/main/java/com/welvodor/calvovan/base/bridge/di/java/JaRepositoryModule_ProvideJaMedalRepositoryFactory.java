/*
 * Provides JaMedalRepository to Dagger. The factory holds the module plus providers for the medal
 * API proxy, the AppDatabase and three medal mappers for home info, the medal list and medal
 * detail. Calling get() resolves each provider, in field order, and builds the repository through
 * the static provideJaMedalRepository. That method delegates to JaRepositoryModule and turns a
 * null result into a NullPointerException. Because nothing is cached in this class, two get()
 * calls mean two module calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaMedalRepositoryFactory implements Provider {
  private final JaRepositoryModule module;

  /**
   * Provider for the medal API proxy, resolved only inside get().
   */
  private final Provider<JaMedalApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * The three medal mapper providers follow the database in a fixed order of home info, medal,
   * then detail, which the module method's parameters mirror.
   */
  private final Provider<JaMedalHomeInfoRemote2ModuleMap> jaMedalHomeInfoRemote2ModuleMapProvider;

  private final Provider<JaMedalRemote2ModuleMap> jaMedalRemote2ModuleMapProvider;

  private final Provider<JaMedalDetailRemote2ModuleMap> jaMedalDetailRemote2ModuleMapProvider;

  /**
   * Captures the module and five providers as final fields; it does no lookup or validation at
   * construction.
   */
  public JaRepositoryModule_ProvideJaMedalRepositoryFactory(JaRepositoryModule module,
      Provider<JaMedalApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaMedalHomeInfoRemote2ModuleMap> jaMedalHomeInfoRemote2ModuleMapProvider,
      Provider<JaMedalRemote2ModuleMap> jaMedalRemote2ModuleMapProvider,
      Provider<JaMedalDetailRemote2ModuleMap> jaMedalDetailRemote2ModuleMapProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaMedalHomeInfoRemote2ModuleMapProvider = jaMedalHomeInfoRemote2ModuleMapProvider;
    this.jaMedalRemote2ModuleMapProvider = jaMedalRemote2ModuleMapProvider;
    this.jaMedalDetailRemote2ModuleMapProvider = jaMedalDetailRemote2ModuleMapProvider;
  }

  @Override
  public JaMedalRepository get() {
    // All five providers are queried on every call, even if the module uses only some of them, and
    // then the module builds the repository.
    return provideJaMedalRepository(module, apiProvider.get(), dbProvider.get(), jaMedalHomeInfoRemote2ModuleMapProvider.get(), jaMedalRemote2ModuleMapProvider.get(), jaMedalDetailRemote2ModuleMapProvider.get());
  }

  public static JaRepositoryModule_ProvideJaMedalRepositoryFactory create(
      JaRepositoryModule module, Provider<JaMedalApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaMedalHomeInfoRemote2ModuleMap> jaMedalHomeInfoRemote2ModuleMapProvider,
      Provider<JaMedalRemote2ModuleMap> jaMedalRemote2ModuleMapProvider,
      Provider<JaMedalDetailRemote2ModuleMap> jaMedalDetailRemote2ModuleMapProvider) {
    // Static creation path that matches the constructor argument for argument.
    return new JaRepositoryModule_ProvideJaMedalRepositoryFactory(module, apiProvider, dbProvider, jaMedalHomeInfoRemote2ModuleMapProvider, jaMedalRemote2ModuleMapProvider, jaMedalDetailRemote2ModuleMapProvider);
  }

  public static JaMedalRepository provideJaMedalRepository(JaRepositoryModule instance, JaMedalApi.Proxy api,
      AppDatabase db, JaMedalHomeInfoRemote2ModuleMap jaMedalHomeInfoRemote2ModuleMap,
      JaMedalRemote2ModuleMap jaMedalRemote2ModuleMap,
      JaMedalDetailRemote2ModuleMap jaMedalDetailRemote2ModuleMap) {
    // Callers holding concrete instances can use this directly; the null check means a module that
    // returns null fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideJaMedalRepository(api, db, jaMedalHomeInfoRemote2ModuleMap, jaMedalRemote2ModuleMap, jaMedalDetailRemote2ModuleMap));
  }
}
