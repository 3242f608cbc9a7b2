/*
 * Supplies a JaFenveNiaRepository to the dependency graph by collecting seven dependencies from
 * their providers and handing them to JaRepositoryModule.provideJaFenveNiaRepository. The
 * constructor or create only stores the module and the providers, and nothing is resolved until
 * get() is called. get() pulls one instance from each provider and passes them through the static
 * provideJaFenveNiaRepository, which rejects a null result from the module. That static method can
 * also be called directly with instances already in hand. The class keeps no instance of its own,
 * so every get() call runs the module method again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here as metadata only; nothing in this class caches the
 * repository, so any single-instance behaviour has to come from whatever wraps this provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaFenveNiaRepositoryFactory implements Provider<JaFenveNiaRepository> {
  /**
   * Module instance whose provideJaFenveNiaRepository method builds the repository; it is passed
   * on as the first argument on every call.
   */
  private final JaRepositoryModule module;

  private final Provider<JaFenveNiaApi.Proxy> apiProvider;

  /**
   * Provider for the customer-order API proxy, which the module receives as its cartApi argument
   * alongside the main api.
   */
  private final Provider<JaServerCustomerOrderApi.Proxy> cartApiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaSharedWarehouseRemote2ModuleMapper> jaSharedWarehouseRemote2ModuleMapperProvider;

  private final Provider<JaSharedProductRemote2ModuleMapper> jaSharedProductRemote2ModuleMapperProvider;

  private final Provider<JaSharedApplyRemote2ModuleMapper> jaSharedApplyRemote2ModuleMapperProvider;

  private final Provider<JaServerCartDetailRemote2ModuleMapper> jaServerCartDetailRemote2ModuleMapperProvider;

  /**
   * Stores the references without calling any provider or checking for null, so a null provider
   * only shows up as a NullPointerException at the first get().
   */
  public JaRepositoryModule_ProvideJaFenveNiaRepositoryFactory(JaRepositoryModule module,
      Provider<JaFenveNiaApi.Proxy> apiProvider,
      Provider<JaServerCustomerOrderApi.Proxy> cartApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaSharedWarehouseRemote2ModuleMapper> jaSharedWarehouseRemote2ModuleMapperProvider,
      Provider<JaSharedProductRemote2ModuleMapper> jaSharedProductRemote2ModuleMapperProvider,
      Provider<JaSharedApplyRemote2ModuleMapper> jaSharedApplyRemote2ModuleMapperProvider,
      Provider<JaServerCartDetailRemote2ModuleMapper> jaServerCartDetailRemote2ModuleMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.cartApiProvider = cartApiProvider;
    this.dbProvider = dbProvider;
    this.jaSharedWarehouseRemote2ModuleMapperProvider = jaSharedWarehouseRemote2ModuleMapperProvider;
    this.jaSharedProductRemote2ModuleMapperProvider = jaSharedProductRemote2ModuleMapperProvider;
    this.jaSharedApplyRemote2ModuleMapperProvider = jaSharedApplyRemote2ModuleMapperProvider;
    this.jaServerCartDetailRemote2ModuleMapperProvider = jaServerCartDetailRemote2ModuleMapperProvider;
  }

  @Override
  public JaFenveNiaRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in the order api, cartApi,
    // db, then the four mappers; if one throws, the later ones are not asked and the module is
    // never called.
    return provideJaFenveNiaRepository(module, apiProvider.get(), cartApiProvider.get(), dbProvider.get(), jaSharedWarehouseRemote2ModuleMapperProvider.get(), jaSharedProductRemote2ModuleMapperProvider.get(), jaSharedApplyRemote2ModuleMapperProvider.get(), jaServerCartDetailRemote2ModuleMapperProvider.get());
  }

  public static JaRepositoryModule_ProvideJaFenveNiaRepositoryFactory create(
      JaRepositoryModule module, Provider<JaFenveNiaApi.Proxy> apiProvider,
      Provider<JaServerCustomerOrderApi.Proxy> cartApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaSharedWarehouseRemote2ModuleMapper> jaSharedWarehouseRemote2ModuleMapperProvider,
      Provider<JaSharedProductRemote2ModuleMapper> jaSharedProductRemote2ModuleMapperProvider,
      Provider<JaSharedApplyRemote2ModuleMapper> jaSharedApplyRemote2ModuleMapperProvider,
      Provider<JaServerCartDetailRemote2ModuleMapper> jaServerCartDetailRemote2ModuleMapperProvider) {
    return new JaRepositoryModule_ProvideJaFenveNiaRepositoryFactory(module, apiProvider, cartApiProvider, dbProvider, jaSharedWarehouseRemote2ModuleMapperProvider, jaSharedProductRemote2ModuleMapperProvider, jaSharedApplyRemote2ModuleMapperProvider, jaServerCartDetailRemote2ModuleMapperProvider);
  }

  /**
   * Takes already resolved instances, so callers outside get() can build the repository without
   * providers; a null from the module makes checkNotNullFromProvides throw a NullPointerException
   * instead of returning.
   */
  public static JaFenveNiaRepository provideJaFenveNiaRepository(JaRepositoryModule module,
      JaFenveNiaApi.Proxy api, JaServerCustomerOrderApi.Proxy cartApi, AppDatabase db,
      JaSharedWarehouseRemote2ModuleMapper jaSharedWarehouseRemote2ModuleMapper,
      JaSharedProductRemote2ModuleMapper jaSharedProductRemote2ModuleMapper,
      JaSharedApplyRemote2ModuleMapper jaSharedApplyRemote2ModuleMapper,
      JaServerCartDetailRemote2ModuleMapper jaServerCartDetailRemote2ModuleMapper) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.provideJaFenveNiaRepository(api, cartApi, db, jaSharedWarehouseRemote2ModuleMapper, jaSharedProductRemote2ModuleMapper, jaSharedApplyRemote2ModuleMapper, jaServerCartDetailRemote2ModuleMapper));
  }
}
