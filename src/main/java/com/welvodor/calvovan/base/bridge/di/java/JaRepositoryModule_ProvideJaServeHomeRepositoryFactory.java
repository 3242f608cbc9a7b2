/*
 * Builds a JaServeHomeRepository from a JaRepositoryModule plus three provided dependencies: a
 * JaServeHomeApi.Proxy, the AppDatabase and a JaEngineerOrderRemote2ModuleMapper. Construction
 * only stores the providers. Each get() resolves all three once and passes them to the static
 * provideJaServeHomeRepository, which calls the module and rejects a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only; nothing here keeps the built repository
 * between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaServeHomeRepositoryFactory implements Provider {
  private final JaRepositoryModule module;

  private final Provider<JaServeHomeApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * The single mapper dependency; it becomes the argument after api and db, matching the module
   * method's parameter order.
   */
  private final Provider<JaEngineerOrderRemote2ModuleMapper> mapperProvider;

  public JaRepositoryModule_ProvideJaServeHomeRepositoryFactory(JaRepositoryModule module,
      Provider<JaServeHomeApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaEngineerOrderRemote2ModuleMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public JaServeHomeRepository get() {
    // Providers are called left to right: api, then db, then mapper; a throw from one stops the
    // rest and the module call.
    return provideJaServeHomeRepository(module, apiProvider.get(), dbProvider.get(), mapperProvider.get());
  }

  public static JaRepositoryModule_ProvideJaServeHomeRepositoryFactory create(
      JaRepositoryModule module, Provider<JaServeHomeApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaEngineerOrderRemote2ModuleMapper> mapperProvider) {
    return new JaRepositoryModule_ProvideJaServeHomeRepositoryFactory(module, apiProvider, dbProvider, mapperProvider);
  }

  /**
   * Callable directly with resolved values; a null from the module makes checkNotNullFromProvides
   * throw a NullPointerException.
   */
  public static JaServeHomeRepository provideJaServeHomeRepository(JaRepositoryModule instance,
      JaServeHomeApi.Proxy api, AppDatabase db,
      JaEngineerOrderRemote2ModuleMapper mapper) {
    // The module's result is returned only after passing through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideJaServeHomeRepository(api, db, mapper));
  }
}
