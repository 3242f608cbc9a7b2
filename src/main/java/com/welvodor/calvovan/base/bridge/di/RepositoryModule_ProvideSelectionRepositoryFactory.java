/*
 * Assembles the SelectionRepository from a SelectionApi.Proxy, the AppDatabase and eight mappers,
 * and forwards them to RepositoryModule.provideSelectionRepository on the module object supplied
 * at construction. Each dependency sits behind its own provider and is requested only when get()
 * runs, in a fixed order, so constructing the factory only stores providers. The module's result
 * is null-checked before it is returned.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.Classify2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.Classify2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.Filter2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.Product2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.Product2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.SecondaryClassify2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.SecondaryClassify2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.Serial2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.SelectionApi;
import com.welvodor.calvovan.base.bridge.data.repository.SelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryModule_ProvideSelectionRepositoryFactory implements Provider<SelectionRepository> {
  /**
   * Receiver for the provide call, shared by every get() on this factory.
   */
  private final RepositoryModule module;

  /**
   * The proxy wrapper around SelectionApi, not the raw service.
   */
  private final Provider<SelectionApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * The mappers come in Local and Module pairs for classify, secondary classify and product, plus
   * single Filter2Local and Serial2Local mappers, eight in all.
   */
  private final Provider<Classify2LocalMapper> classify2LocalMapperProvider;

  private final Provider<Classify2ModuleMapper> classify2ModuleMapperProvider;

  private final Provider<SecondaryClassify2LocalMapper> secondaryClassify2LocalMapperProvider;

  private final Provider<SecondaryClassify2ModuleMapper> secondaryClassify2ModuleMapperProvider;

  private final Provider<Filter2LocalMapper> filter2LocalMapperProvider;

  private final Provider<Product2LocalMapper> product2LocalMapperProvider;

  private final Provider<Product2ModuleMapper> product2ModuleMapperProvider;

  private final Provider<Serial2LocalMapper> serial2LocalMapperProvider;

  /**
   * Every provider has a distinct type argument, so passing two of them in swapped positions is a
   * compile error rather than a silent mix-up. None is null-checked here, so a null provider fails
   * only when get() calls it.
   */
  public RepositoryModule_ProvideSelectionRepositoryFactory(RepositoryModule module,
      Provider<SelectionApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<Classify2LocalMapper> classify2LocalMapperProvider,
      Provider<Classify2ModuleMapper> classify2ModuleMapperProvider,
      Provider<SecondaryClassify2LocalMapper> secondaryClassify2LocalMapperProvider,
      Provider<SecondaryClassify2ModuleMapper> secondaryClassify2ModuleMapperProvider,
      Provider<Filter2LocalMapper> filter2LocalMapperProvider,
      Provider<Product2LocalMapper> product2LocalMapperProvider,
      Provider<Product2ModuleMapper> product2ModuleMapperProvider,
      Provider<Serial2LocalMapper> serial2LocalMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.classify2LocalMapperProvider = classify2LocalMapperProvider;
    this.classify2ModuleMapperProvider = classify2ModuleMapperProvider;
    this.secondaryClassify2LocalMapperProvider = secondaryClassify2LocalMapperProvider;
    this.secondaryClassify2ModuleMapperProvider = secondaryClassify2ModuleMapperProvider;
    this.filter2LocalMapperProvider = filter2LocalMapperProvider;
    this.product2LocalMapperProvider = product2LocalMapperProvider;
    this.product2ModuleMapperProvider = product2ModuleMapperProvider;
    this.serial2LocalMapperProvider = serial2LocalMapperProvider;
  }

  @Override
  public SelectionRepository get() {
    // Java evaluates these arguments left to right, so the providers are called in field order:
    // the proxy first, then the database, then the mappers. If any provider throws, the ones after
    // it are not asked and no repository is created. No result is cached, so a second get()
    // repeats the whole chain and calls the module again.
    return provideSelectionRepository(module, apiProvider.get(), dbProvider.get(), classify2LocalMapperProvider.get(), classify2ModuleMapperProvider.get(), secondaryClassify2LocalMapperProvider.get(), secondaryClassify2ModuleMapperProvider.get(), filter2LocalMapperProvider.get(), product2LocalMapperProvider.get(), product2ModuleMapperProvider.get(), serial2LocalMapperProvider.get());
  }

  /**
   * Same as the constructor; a static entry point that takes the providers in the identical order.
   */
  public static RepositoryModule_ProvideSelectionRepositoryFactory create(RepositoryModule module,
      Provider<SelectionApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<Classify2LocalMapper> classify2LocalMapperProvider,
      Provider<Classify2ModuleMapper> classify2ModuleMapperProvider,
      Provider<SecondaryClassify2LocalMapper> secondaryClassify2LocalMapperProvider,
      Provider<SecondaryClassify2ModuleMapper> secondaryClassify2ModuleMapperProvider,
      Provider<Filter2LocalMapper> filter2LocalMapperProvider,
      Provider<Product2LocalMapper> product2LocalMapperProvider,
      Provider<Product2ModuleMapper> product2ModuleMapperProvider,
      Provider<Serial2LocalMapper> serial2LocalMapperProvider) {
    return new RepositoryModule_ProvideSelectionRepositoryFactory(module, apiProvider, dbProvider, classify2LocalMapperProvider, classify2ModuleMapperProvider, secondaryClassify2LocalMapperProvider, secondaryClassify2ModuleMapperProvider, filter2LocalMapperProvider, product2LocalMapperProvider, product2ModuleMapperProvider, serial2LocalMapperProvider);
  }

  /**
   * Static form for callers that already hold all ten dependencies; it passes them to the module
   * by position, in the order declared here.
   */
  public static SelectionRepository provideSelectionRepository(RepositoryModule instance,
      SelectionApi.Proxy selectionApi, AppDatabase db, Classify2LocalMapper classify2LocalMapper,
      Classify2ModuleMapper classify2ModuleMapper,
      SecondaryClassify2LocalMapper secondaryClassify2LocalMapper,
      SecondaryClassify2ModuleMapper secondaryClassify2ModuleMapper,
      Filter2LocalMapper filter2LocalMapper, Product2LocalMapper product2LocalMapper,
      Product2ModuleMapper product2ModuleMapper, Serial2LocalMapper serial2LocalMapper) {
    // Throws NullPointerException if provideSelectionRepository returns null, so a null repository
    // never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionRepository(selectionApi, db, classify2LocalMapper, classify2ModuleMapper, secondaryClassify2LocalMapper, secondaryClassify2ModuleMapper, filter2LocalMapper, product2LocalMapper, product2ModuleMapper, serial2LocalMapper));
  }
}
