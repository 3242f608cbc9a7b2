/*
 * Creates a JaWarehouseRepository by resolving a warehouse API proxy, the AppDatabase, a warehouse
 * map and a pack map, then letting JaRepositoryModule build the repository from them. Providers
 * are stored at construction and read inside get(). The static provideJaWarehouseRepository makes
 * the module call and refuses a null result. No instance is retained between get() calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaRepositoryModule_ProvideJaWarehouseRepositoryFactory implements Provider<JaWarehouseRepository> {
  private final JaRepositoryModule module;

  private final Provider<JaWarehouseApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaWarehouseRemote2ModuleMap> jaWarehouseRemote2ModuleMapProvider;

  private final Provider<JaPackRemote2ModuleMap> jaPackRemote2ModuleMapProvider;

  /**
   * No provider is touched during construction, so dependencies are resolved only when get() runs.
   */
  public JaRepositoryModule_ProvideJaWarehouseRepositoryFactory(JaRepositoryModule module,
      Provider<JaWarehouseApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaWarehouseRemote2ModuleMap> jaWarehouseRemote2ModuleMapProvider,
      Provider<JaPackRemote2ModuleMap> jaPackRemote2ModuleMapProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaWarehouseRemote2ModuleMapProvider = jaWarehouseRemote2ModuleMapProvider;
    this.jaPackRemote2ModuleMapProvider = jaPackRemote2ModuleMapProvider;
  }

  @Override
  public JaWarehouseRepository get() {
    // Arguments resolve left to right in this order: API proxy, database, warehouse map, pack map.
    // Each provider is read once per call.
    return provideJaWarehouseRepository(module, apiProvider.get(), dbProvider.get(), jaWarehouseRemote2ModuleMapProvider.get(), jaPackRemote2ModuleMapProvider.get());
  }

  public static JaRepositoryModule_ProvideJaWarehouseRepositoryFactory create(
      JaRepositoryModule module, Provider<JaWarehouseApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaWarehouseRemote2ModuleMap> jaWarehouseRemote2ModuleMapProvider,
      Provider<JaPackRemote2ModuleMap> jaPackRemote2ModuleMapProvider) {
    return new JaRepositoryModule_ProvideJaWarehouseRepositoryFactory(module, apiProvider, dbProvider, jaWarehouseRemote2ModuleMapProvider, jaPackRemote2ModuleMapProvider);
  }

  /**
   * Here the database argument is named dbProxy and the warehouse map warehouseModuleMap. They
   * receive the values get() resolves from dbProvider and jaWarehouseRemote2ModuleMapProvider.
   */
  public static JaWarehouseRepository provideJaWarehouseRepository(JaRepositoryModule instance,
      JaWarehouseApi.Proxy api, AppDatabase dbProxy,
      JaWarehouseRemote2ModuleMap warehouseModuleMap,
      JaPackRemote2ModuleMap jaPackRemote2ModuleMap) {
    // A NullPointerException is thrown here if the module method returns null, so a
    // JaWarehouseRepository from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaWarehouseRepository(api, dbProxy, warehouseModuleMap, jaPackRemote2ModuleMap));
  }
}
