/*
 * Supplies a JaReportPublishRepository from a JaRepositoryModule and five providers: the
 * report-publish API proxy, the AppDatabase, and three mappers for server primary classifications,
 * server series search results and report details. Nothing is resolved until get(), which reads
 * each provider and hands the values in a fixed order to the static
 * provideJaReportPublishRepository. That method calls the module and rejects a null result. No
 * instance is kept between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaReportPublishRepositoryFactory implements Provider<JaReportPublishRepository> {
  private final JaRepositoryModule module;

  /**
   * Gives the JaReportPublishApi.Proxy for each new repository. It is queried on every get(), not
   * once at construction.
   */
  private final Provider<JaReportPublishApi.Proxy> javaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider;

  private final Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider;

  private final Provider<JaReportDetailRemote2ModuleMap> jaReportDetailRemote2ModuleMapProvider;

  /**
   * Stores the module and the five providers as final fields without calling any of them, so no
   * dependency is created until the first get().
   */
  public JaRepositoryModule_ProvideJaReportPublishRepositoryFactory(JaRepositoryModule module,
      Provider<JaReportPublishApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider,
      Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider,
      Provider<JaReportDetailRemote2ModuleMap> jaReportDetailRemote2ModuleMapProvider) {
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
    this.jaServerPriClassifyRemote2ModuleMapperProvider = jaServerPriClassifyRemote2ModuleMapperProvider;
    this.jaSearchServerSeriesRemote2ModuleMapProvider = jaSearchServerSeriesRemote2ModuleMapProvider;
    this.jaReportDetailRemote2ModuleMapProvider = jaReportDetailRemote2ModuleMapProvider;
  }

  @Override
  public JaReportPublishRepository get() {
    // Resolves the providers in declaration order: API, database, classify mapper, series mapper,
    // report-detail mapper. Any exception thrown by one of them propagates before the module is
    // called.
    return provideJaReportPublishRepository(module, javaApiProvider.get(), dbProvider.get(), jaServerPriClassifyRemote2ModuleMapperProvider.get(), jaSearchServerSeriesRemote2ModuleMapProvider.get(), jaReportDetailRemote2ModuleMapProvider.get());
  }

  public static JaRepositoryModule_ProvideJaReportPublishRepositoryFactory create(
      JaRepositoryModule module, Provider<JaReportPublishApi.Proxy> javaApiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider,
      Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider,
      Provider<JaReportDetailRemote2ModuleMap> jaReportDetailRemote2ModuleMapProvider) {
    return new JaRepositoryModule_ProvideJaReportPublishRepositoryFactory(module, javaApiProvider, dbProvider, jaServerPriClassifyRemote2ModuleMapperProvider, jaSearchServerSeriesRemote2ModuleMapProvider, jaReportDetailRemote2ModuleMapProvider);
  }

  public static JaReportPublishRepository provideJaReportPublishRepository(
      JaRepositoryModule instance, JaReportPublishApi.Proxy javaApi, AppDatabase db,
      JaServerPriClassifyRemote2ModuleMapper jaServerPriClassifyRemote2ModuleMapper,
      JaSearchServerSeriesRemote2ModuleMap jaSearchServerSeriesRemote2ModuleMap,
      JaReportDetailRemote2ModuleMap jaReportDetailRemote2ModuleMap) {
    // The module method receives the five values positionally in the same order.
    // checkNotNullFromProvides returns the repository when it is non-null and throws
    // NullPointerException otherwise, so callers never see a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideJaReportPublishRepository(javaApi, db, jaServerPriClassifyRemote2ModuleMapper, jaSearchServerSeriesRemote2ModuleMap, jaReportDetailRemote2ModuleMap));
  }
}
