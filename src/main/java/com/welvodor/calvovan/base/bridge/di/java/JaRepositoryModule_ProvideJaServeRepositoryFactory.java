/*
 * Builds a JaServeRepository by resolving seven dependencies, a JaServeApi.Proxy, the AppDatabase
 * and five mapper types, and passing them to the JaRepositoryModule's provideJaServeRepository.
 * The constructor and create only store the providers. Each get() asks every provider once, in
 * parameter order, then goes through the static provideJaServeRepository, which calls the module
 * and throws rather than return null. No repository is kept between calls, so each get() repeats
 * the whole resolution.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata; the class has no field for a built repository, so
 * each get() calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaServeRepositoryFactory implements Provider {
  private final JaRepositoryModule module;

  /**
   * Supplies the JaServeApi.Proxy; it is resolved on every get(), not at construction.
   */
  private final Provider<JaServeApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * Its name says Remote2LocalMapper, but its type is JaServerCustomerOrderRemote2ModuleMapper;
   * get() passes its value as the first mapper argument, so go by the type when searching or
   * rewiring.
   */
  private final Provider<JaServerCustomerOrderRemote2ModuleMapper> jaServerCustomerOrderRemote2LocalMapperProvider;

  private final Provider<JaContactAddressRemote2ModuleMapper> jaContactAddressRemote2ModuleMapperProvider;

  private final Provider<JaReviewTagRemote2ModuleMapper> jaReviewTagRemote2ModuleMapperProvider;

  private final Provider<JaCustomerOrderDetailRemote2ModuleMapper> jaCustomerOrderDetailRemote2ModuleMapperProvider;

  private final Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider;

  /**
   * Stores all eight arguments unchecked; a null provider is only discovered when get()
   * dereferences it and throws a NullPointerException.
   */
  public JaRepositoryModule_ProvideJaServeRepositoryFactory(JaRepositoryModule module,
      Provider<JaServeApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaServerCustomerOrderRemote2ModuleMapper> jaServerCustomerOrderRemote2LocalMapperProvider,
      Provider<JaContactAddressRemote2ModuleMapper> jaContactAddressRemote2ModuleMapperProvider,
      Provider<JaReviewTagRemote2ModuleMapper> jaReviewTagRemote2ModuleMapperProvider,
      Provider<JaCustomerOrderDetailRemote2ModuleMapper> jaCustomerOrderDetailRemote2ModuleMapperProvider,
      Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaServerCustomerOrderRemote2LocalMapperProvider = jaServerCustomerOrderRemote2LocalMapperProvider;
    this.jaContactAddressRemote2ModuleMapperProvider = jaContactAddressRemote2ModuleMapperProvider;
    this.jaReviewTagRemote2ModuleMapperProvider = jaReviewTagRemote2ModuleMapperProvider;
    this.jaCustomerOrderDetailRemote2ModuleMapperProvider = jaCustomerOrderDetailRemote2ModuleMapperProvider;
    this.jaOrderTrackTimeRemote2ModuleMapperProvider = jaOrderTrackTimeRemote2ModuleMapperProvider;
  }

  /**
   * Arguments are evaluated left to right, so apiProvider is asked first and
   * jaOrderTrackTimeRemote2ModuleMapperProvider last; an exception from any provider skips the
   * remaining providers and the module call.
   */
  @Override
  public JaServeRepository get() {
    return provideJaServeRepository(module, apiProvider.get(), dbProvider.get(), jaServerCustomerOrderRemote2LocalMapperProvider.get(), jaContactAddressRemote2ModuleMapperProvider.get(), jaReviewTagRemote2ModuleMapperProvider.get(), jaCustomerOrderDetailRemote2ModuleMapperProvider.get(), jaOrderTrackTimeRemote2ModuleMapperProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument; changing the dependency list means editing the
   * constructor, this method, get() and provideJaServeRepository together so that the parameter
   * orders stay aligned.
   */
  public static JaRepositoryModule_ProvideJaServeRepositoryFactory create(JaRepositoryModule module,
      Provider<JaServeApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaServerCustomerOrderRemote2ModuleMapper> jaServerCustomerOrderRemote2LocalMapperProvider,
      Provider<JaContactAddressRemote2ModuleMapper> jaContactAddressRemote2ModuleMapperProvider,
      Provider<JaReviewTagRemote2ModuleMapper> jaReviewTagRemote2ModuleMapperProvider,
      Provider<JaCustomerOrderDetailRemote2ModuleMapper> jaCustomerOrderDetailRemote2ModuleMapperProvider,
      Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider) {
    return new JaRepositoryModule_ProvideJaServeRepositoryFactory(module, apiProvider, dbProvider, jaServerCustomerOrderRemote2LocalMapperProvider, jaContactAddressRemote2ModuleMapperProvider, jaReviewTagRemote2ModuleMapperProvider, jaCustomerOrderDetailRemote2ModuleMapperProvider, jaOrderTrackTimeRemote2ModuleMapperProvider);
  }

  /**
   * Usable without a factory when all values are already at hand; a null from the module makes
   * checkNotNullFromProvides throw a NullPointerException instead of returning it.
   */
  public static JaServeRepository provideJaServeRepository(JaRepositoryModule instance,
      JaServeApi.Proxy api, AppDatabase db,
      JaServerCustomerOrderRemote2ModuleMapper jaServerCustomerOrderRemote2LocalMapper,
      JaContactAddressRemote2ModuleMapper jaContactAddressRemote2ModuleMapper,
      JaReviewTagRemote2ModuleMapper jaReviewTagRemote2ModuleMapper,
      JaCustomerOrderDetailRemote2ModuleMapper jaCustomerOrderDetailRemote2ModuleMapper,
      JaOrderTrackTimeRemote2ModuleMapper jaOrderTrackTimeRemote2ModuleMapper) {
    // The module's result is always passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideJaServeRepository(api, db, jaServerCustomerOrderRemote2LocalMapper, jaContactAddressRemote2ModuleMapper, jaReviewTagRemote2ModuleMapper, jaCustomerOrderDetailRemote2ModuleMapper, jaOrderTrackTimeRemote2ModuleMapper));
  }
}
