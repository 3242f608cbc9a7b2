/*
 * Supplies a JaSolutionRepository from the solution API proxy, the app database and two mappers,
 * each fetched from its provider on every get(). The module and providers are stored at
 * construction without resolving anything. get() collects one instance from each and goes through
 * the static provideJaSolutionRepository, which delegates to the module and rejects a null result.
 * No repository is held here, so each get() call asks the module to build again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaSolutionRepositoryFactory implements Provider<JaSolutionRepository> {
  private final JaRepositoryModule module;

  private final Provider<JaSolutionApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * Provider of the JaSolutionRemote2ModuleMapper, passed to the module as its third argument,
   * before the detail mapper.
   */
  private final Provider<JaSolutionRemote2ModuleMapper> jaSolutionRemote2ModuleMapProvider;

  private final Provider<JaSolutionDetailRemote2ModuleMapper> jaSolutionDetailRemote2ModuleMapperProvider;

  /**
   * Stores references only; no provider is called and none is checked for null here.
   */
  public JaRepositoryModule_ProvideJaSolutionRepositoryFactory(JaRepositoryModule module,
      Provider<JaSolutionApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaSolutionRemote2ModuleMapper> jaSolutionRemote2ModuleMapProvider,
      Provider<JaSolutionDetailRemote2ModuleMapper> jaSolutionDetailRemote2ModuleMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaSolutionRemote2ModuleMapProvider = jaSolutionRemote2ModuleMapProvider;
    this.jaSolutionDetailRemote2ModuleMapperProvider = jaSolutionDetailRemote2ModuleMapperProvider;
  }

  @Override
  public JaSolutionRepository get() {
    // Providers are asked in the order api, db, solution mapper, detail mapper; an exception from
    // any of them stops the call before the module runs.
    return provideJaSolutionRepository(module, apiProvider.get(), dbProvider.get(), jaSolutionRemote2ModuleMapProvider.get(), jaSolutionDetailRemote2ModuleMapperProvider.get());
  }

  /**
   * Forwards its arguments unchanged to the constructor, in the same order.
   */
  public static JaRepositoryModule_ProvideJaSolutionRepositoryFactory create(
      JaRepositoryModule module, Provider<JaSolutionApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaSolutionRemote2ModuleMapper> jaSolutionRemote2ModuleMapProvider,
      Provider<JaSolutionDetailRemote2ModuleMapper> jaSolutionDetailRemote2ModuleMapperProvider) {
    return new JaRepositoryModule_ProvideJaSolutionRepositoryFactory(module, apiProvider, dbProvider, jaSolutionRemote2ModuleMapProvider, jaSolutionDetailRemote2ModuleMapperProvider);
  }

  /**
   * Lets callers build the repository from ready instances; a null returned by the module leads to
   * a NullPointerException.
   */
  public static JaSolutionRepository provideJaSolutionRepository(JaRepositoryModule module,
      JaSolutionApi.Proxy api, AppDatabase db,
      JaSolutionRemote2ModuleMapper jaSolutionRemote2ModuleMap,
      JaSolutionDetailRemote2ModuleMapper jaSolutionDetailRemote2ModuleMapper) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.provideJaSolutionRepository(api, db, jaSolutionRemote2ModuleMap, jaSolutionDetailRemote2ModuleMapper));
  }
}
