/*
 * Supplies a JaPartsClassifyRepository to Dagger from nine dependencies: a
 * JaServerClassifyApi.Proxy, the AppDatabase and seven mappers covering classification, series,
 * product, spares, shared product, stock and product type data. Each get() resolves all nine
 * providers in a fixed order and passes the values to the static provideJaPartsClassifyRepository.
 * That method asks JaRepositoryModule to build the repository and rejects a null result. No
 * repository or resolved dependency is kept between calls, so the providers and the module are
 * consulted again on every get().
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductStockRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchSparesProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata; since this class holds no built instance, reuse
 * across get() calls depends on whatever wraps this provider, not on this code.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaPartsClassifyRepositoryFactory implements Provider<JaPartsClassifyRepository> {
  /**
   * Module used for construction, stored without a null check; a null module only shows up as a
   * NullPointerException after every provider in get() has already run.
   */
  private final JaRepositoryModule module;

  /**
   * Held as a provider so the API proxy is not requested until get() runs, and is requested again
   * on each call.
   */
  private final Provider<JaServerClassifyApi.Proxy> javaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * This field and the six after it are the mapper providers, declared in the same order the
   * module method expects its mapper parameters.
   */
  private final Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider;

  private final Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider;

  private final Provider<JaSearchServerProductRemote2ModuleMap> jaSearchServerProductRemote2ModuleMapProvider;

  private final Provider<JaSearchSparesProductRemote2ModuleMap> jaSearchSparesProductRemote2ModuleMapProvider;

  private final Provider<JaSharedProductRemote2ModuleMapper> jaSharedProductRemote2ModuleMapperProvider;

  private final Provider<JaProductStockRemote2ModuleMapper> jaProductStockRemote2ModuleMapperProvider;

  /**
   * Last mapper provider, and so the last dependency resolved before the module is called.
   */
  private final Provider<JaServerProductTypeRemote2ModuleMap> jaServerProductTypeRemote2ModuleMapProvider;

  public JaRepositoryModule_ProvideJaPartsClassifyRepositoryFactory(JaRepositoryModule module,
      Provider<JaServerClassifyApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider,
      Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider,
      Provider<JaSearchServerProductRemote2ModuleMap> jaSearchServerProductRemote2ModuleMapProvider,
      Provider<JaSearchSparesProductRemote2ModuleMap> jaSearchSparesProductRemote2ModuleMapProvider,
      Provider<JaSharedProductRemote2ModuleMapper> jaSharedProductRemote2ModuleMapperProvider,
      Provider<JaProductStockRemote2ModuleMapper> jaProductStockRemote2ModuleMapperProvider,
      Provider<JaServerProductTypeRemote2ModuleMap> jaServerProductTypeRemote2ModuleMapProvider) {
    // The constructor only assigns fields, so a null provider is accepted here and fails later,
    // when get() calls it.
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
    this.jaServerPriClassifyRemote2ModuleMapperProvider = jaServerPriClassifyRemote2ModuleMapperProvider;
    this.jaSearchServerSeriesRemote2ModuleMapProvider = jaSearchServerSeriesRemote2ModuleMapProvider;
    this.jaSearchServerProductRemote2ModuleMapProvider = jaSearchServerProductRemote2ModuleMapProvider;
    this.jaSearchSparesProductRemote2ModuleMapProvider = jaSearchSparesProductRemote2ModuleMapProvider;
    this.jaSharedProductRemote2ModuleMapperProvider = jaSharedProductRemote2ModuleMapperProvider;
    this.jaProductStockRemote2ModuleMapperProvider = jaProductStockRemote2ModuleMapperProvider;
    this.jaServerProductTypeRemote2ModuleMapProvider = jaServerProductTypeRemote2ModuleMapProvider;
  }

  @Override
  public JaPartsClassifyRepository get() {
    // Arguments evaluate left to right, so the nine providers run in field order. If, for example,
    // the fourth (the series mapper provider) throws, the product, spares, shared-product, stock
    // and product-type providers are never called and the module is not invoked.
    return provideJaPartsClassifyRepository(module, javaApiProvider.get(), dbProvider.get(), jaServerPriClassifyRemote2ModuleMapperProvider.get(), jaSearchServerSeriesRemote2ModuleMapProvider.get(), jaSearchServerProductRemote2ModuleMapProvider.get(), jaSearchSparesProductRemote2ModuleMapProvider.get(), jaSharedProductRemote2ModuleMapperProvider.get(), jaProductStockRemote2ModuleMapperProvider.get(), jaServerProductTypeRemote2ModuleMapProvider.get());
  }

  /**
   * Static equivalent of the constructor; the ten parameters must be supplied in exactly this
   * order, and each call yields a separate factory over the same providers.
   */
  public static JaRepositoryModule_ProvideJaPartsClassifyRepositoryFactory create(
      JaRepositoryModule module, Provider<JaServerClassifyApi.Proxy> javaApiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaServerPriClassifyRemote2ModuleMapper> jaServerPriClassifyRemote2ModuleMapperProvider,
      Provider<JaSearchServerSeriesRemote2ModuleMap> jaSearchServerSeriesRemote2ModuleMapProvider,
      Provider<JaSearchServerProductRemote2ModuleMap> jaSearchServerProductRemote2ModuleMapProvider,
      Provider<JaSearchSparesProductRemote2ModuleMap> jaSearchSparesProductRemote2ModuleMapProvider,
      Provider<JaSharedProductRemote2ModuleMapper> jaSharedProductRemote2ModuleMapperProvider,
      Provider<JaProductStockRemote2ModuleMapper> jaProductStockRemote2ModuleMapperProvider,
      Provider<JaServerProductTypeRemote2ModuleMap> jaServerProductTypeRemote2ModuleMapProvider) {
    return new JaRepositoryModule_ProvideJaPartsClassifyRepositoryFactory(module, javaApiProvider, dbProvider, jaServerPriClassifyRemote2ModuleMapperProvider, jaSearchServerSeriesRemote2ModuleMapProvider, jaSearchServerProductRemote2ModuleMapProvider, jaSearchSparesProductRemote2ModuleMapProvider, jaSharedProductRemote2ModuleMapperProvider, jaProductStockRemote2ModuleMapperProvider, jaServerProductTypeRemote2ModuleMapProvider);
  }

  /**
   * Usable directly by callers holding resolved instances; when the module returns null this
   * throws a NullPointerException rather than passing null on.
   */
  public static JaPartsClassifyRepository provideJaPartsClassifyRepository(JaRepositoryModule module,
      JaServerClassifyApi.Proxy javaApi, AppDatabase appDatabase,
      JaServerPriClassifyRemote2ModuleMapper jaServerPriClassifyRemote2ModuleMapper,
      JaSearchServerSeriesRemote2ModuleMap jaSearchServerSeriesRemote2ModuleMap,
      JaSearchServerProductRemote2ModuleMap jaSearchServerProductRemote2ModuleMap,
      JaSearchSparesProductRemote2ModuleMap jaSearchSparesProductRemote2ModuleMap,
      JaSharedProductRemote2ModuleMapper jaSharedProductRemote2ModuleMapper,
      JaProductStockRemote2ModuleMapper jaProductStockRemote2ModuleMapper,
      JaServerProductTypeRemote2ModuleMap jaServerProductTypeRemote2ModuleMap) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides, and that value is what get() returns.
    return Preconditions.checkNotNullFromProvides(module.provideJaPartsClassifyRepository(javaApi, appDatabase, jaServerPriClassifyRemote2ModuleMapper, jaSearchServerSeriesRemote2ModuleMap, jaSearchServerProductRemote2ModuleMap, jaSearchSparesProductRemote2ModuleMap, jaSharedProductRemote2ModuleMapper, jaProductStockRemote2ModuleMapper, jaServerProductTypeRemote2ModuleMap));
  }
}
