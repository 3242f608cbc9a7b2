/*
 * Builds a JaServerClassifyRepository from a JaRepositoryModule, a JaServerClassifyApi.Proxy, the
 * AppDatabase, a JaServerPriClassifyRemote2ModuleMapper and a
 * JaSearchServerSeriesRemote2ModuleMap. Construction only stores the providers. Each get()
 * resolves all four once, in parameter order, and passes them to the static
 * provideJaServerClassifyRepository, which calls the module and refuses a null result. Nothing is
 * cached between get() calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only; no field here holds the built repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaServerClassifyRepositoryFactory implements Provider {
  private final JaRepositoryModule module;

  /**
   * Provider of the API proxy, named javaApiProvider here; get() asks it first.
   */
  private final Provider<JaServerClassifyApi.Proxy> javaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider;

  /**
   * Its type name ends in Map rather than Mapper; its value is the last argument both in get() and
   * in the module call.
   */
  private final Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider;

  /**
   * Stores the five arguments without null checks; a null provider fails only when get() calls it.
   */
  public JaRepositoryModule_ProvideJaServerClassifyRepositoryFactory(JaRepositoryModule module,
      Provider<JaServerClassifyApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider,
      Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider) {
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
    this.jaServerPriClassifyRemote2ModuleMapperProvider = jaServerPriClassifyRemote2ModuleMapperProvider;
    this.jaSearchServerSeriesRemote2ModuleMapProvider = jaSearchServerSeriesRemote2ModuleMapProvider;
  }

  @Override
  public JaServerClassifyRepository get() {
    // If any provider throws, the later providers are not asked and the module is never invoked.
    return provideJaServerClassifyRepository(module, javaApiProvider.get(), dbProvider.get(), jaServerPriClassifyRemote2ModuleMapperProvider.get(), jaSearchServerSeriesRemote2ModuleMapProvider.get());
  }

  /**
   * Same arguments and order as the constructor; keep it in step with the constructor and get()
   * when dependencies change.
   */
  public static JaRepositoryModule_ProvideJaServerClassifyRepositoryFactory create(
      JaRepositoryModule module, Provider<JaServerClassifyApi.Proxy> javaApiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider,
      Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider) {
    return new JaRepositoryModule_ProvideJaServerClassifyRepositoryFactory(module, javaApiProvider, dbProvider, jaServerPriClassifyRemote2ModuleMapperProvider, jaSearchServerSeriesRemote2ModuleMapProvider);
  }

  /**
   * Can be called directly with resolved values; a null from the module makes
   * checkNotNullFromProvides throw a NullPointerException rather than return null.
   */
  public static JaServerClassifyRepository provideJaServerClassifyRepository(
      JaRepositoryModule instance, JaServerClassifyApi.Proxy javaApi, AppDatabase db,
      JaServerPriClassifyRemote2ModuleMapper jaServerPriClassifyRemote2ModuleMapper,
      JaSearchServerSeriesRemote2ModuleMap jaSearchServerSeriesRemote2ModuleMap) {
    // The module's result is returned only through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideJaServerClassifyRepository(javaApi, db, jaServerPriClassifyRemote2ModuleMapper, jaSearchServerSeriesRemote2ModuleMap));
  }
}
