/*
 * Supplies a JaShopCartRepository from the shop cart API proxy, the app database and two map
 * objects, each taken from its own provider. Creating the factory only stores the module and the
 * providers. get() resolves one instance from each and passes them through the static
 * provideJaShopCartRepository to the module, whose result must not be null. No built repository is
 * kept here, so every get() call goes through the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShopCartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaShopCartRepositoryFactory implements Provider<JaShopCartRepository> {
  private final JaRepositoryModule module;

  private final Provider<JaShopCartApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * Provider for the shop map object, handed to the module as its third argument after api and db.
   */
  private final Provider<JaShopRemote2ModuleMap> jaShopRemote2ModuleMapProvider;

  private final Provider<JaDialogGoodsRemote2ModuleMap> jaDialogGoodsRemote2ModuleMapProvider;

  /**
   * Plain field assignment with no null checks; a missing provider is noticed only when get()
   * dereferences it.
   */
  public JaRepositoryModule_ProvideJaShopCartRepositoryFactory(JaRepositoryModule module,
      Provider<JaShopCartApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaShopRemote2ModuleMap> jaShopRemote2ModuleMapProvider,
      Provider<JaDialogGoodsRemote2ModuleMap> jaDialogGoodsRemote2ModuleMapProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaShopRemote2ModuleMapProvider = jaShopRemote2ModuleMapProvider;
    this.jaDialogGoodsRemote2ModuleMapProvider = jaDialogGoodsRemote2ModuleMapProvider;
  }

  @Override
  public JaShopCartRepository get() {
    // Order of resolution is api, db, shop map, then dialog goods map; the module is called only
    // after all four providers have returned.
    return provideJaShopCartRepository(module, apiProvider.get(), dbProvider.get(), jaShopRemote2ModuleMapProvider.get(), jaDialogGoodsRemote2ModuleMapProvider.get());
  }

  public static JaRepositoryModule_ProvideJaShopCartRepositoryFactory create(
      JaRepositoryModule module, Provider<JaShopCartApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaShopRemote2ModuleMap> jaShopRemote2ModuleMapProvider,
      Provider<JaDialogGoodsRemote2ModuleMap> jaDialogGoodsRemote2ModuleMapProvider) {
    return new JaRepositoryModule_ProvideJaShopCartRepositoryFactory(module, apiProvider, dbProvider, jaShopRemote2ModuleMapProvider, jaDialogGoodsRemote2ModuleMapProvider);
  }

  /**
   * Callable with instances already in hand; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static JaShopCartRepository provideJaShopCartRepository(JaRepositoryModule module,
      JaShopCartApi.Proxy api, AppDatabase db, JaShopRemote2ModuleMap jaShopRemote2ModuleMap,
      JaDialogGoodsRemote2ModuleMap jaDialogGoodsRemote2ModuleMap) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.provideJaShopCartRepository(api, db, jaShopRemote2ModuleMap, jaDialogGoodsRemote2ModuleMap));
  }
}
