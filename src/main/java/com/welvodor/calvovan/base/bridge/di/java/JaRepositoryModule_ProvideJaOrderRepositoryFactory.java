/*
 * Supplies a JaOrderRepository by pulling an API proxy, the AppDatabase and two order mappers
 * (list-level and detail-level) from their providers each time get() runs, then delegating to
 * JaRepositoryModule through the static provideJaOrderRepository. The static method doubles as an
 * entry point for callers with resolved instances, and a null result is rejected. No built
 * repository is cached.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOrderApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaOrderRepositoryFactory implements Provider<JaOrderRepository> {
  /**
   * Module that performs the construction; not null-checked, so a null module fails with a
   * NullPointerException only after all four providers have been called in get().
   */
  private final JaRepositoryModule module;

  private final Provider<JaOrderApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * This provider and the next supply two distinct mapper types, and swapping them would not
   * compile, since the module method's parameters are typed.
   */
  private final Provider<JaOrderRemote2ModuleMap> jaOrderRemote2ModuleMapProvider;

  private final Provider<JaOrderDetailRemote2ModuleMap> jaOrderDetailRemote2ModuleMapProvider;

  public JaRepositoryModule_ProvideJaOrderRepositoryFactory(JaRepositoryModule module,
      Provider<JaOrderApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaOrderRemote2ModuleMap> jaOrderRemote2ModuleMapProvider,
      Provider<JaOrderDetailRemote2ModuleMap> jaOrderDetailRemote2ModuleMapProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaOrderRemote2ModuleMapProvider = jaOrderRemote2ModuleMapProvider;
    this.jaOrderDetailRemote2ModuleMapProvider = jaOrderDetailRemote2ModuleMapProvider;
  }

  @Override
  public JaOrderRepository get() {
    // Providers run in argument order (api, db, order mapper, detail mapper), and any exception
    // stops the remaining ones. The module method is called again on every invocation because
    // nothing is cached here.
    return provideJaOrderRepository(module, apiProvider.get(), dbProvider.get(), jaOrderRemote2ModuleMapProvider.get(), jaOrderDetailRemote2ModuleMapProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same five arguments in the same order.
   */
  public static JaRepositoryModule_ProvideJaOrderRepositoryFactory create(JaRepositoryModule module,
      Provider<JaOrderApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaOrderRemote2ModuleMap> jaOrderRemote2ModuleMapProvider,
      Provider<JaOrderDetailRemote2ModuleMap> jaOrderDetailRemote2ModuleMapProvider) {
    return new JaRepositoryModule_ProvideJaOrderRepositoryFactory(module, apiProvider, dbProvider, jaOrderRemote2ModuleMapProvider, jaOrderDetailRemote2ModuleMapProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, so consumers never receive a null
   * repository.
   */
  public static JaOrderRepository provideJaOrderRepository(JaRepositoryModule module,
      JaOrderApi.Proxy api, AppDatabase db, JaOrderRemote2ModuleMap jaOrderRemote2ModuleMap,
      JaOrderDetailRemote2ModuleMap jaOrderDetailRemote2ModuleMap) {
    // Arguments go to the module method in its parameter order, and the result passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideJaOrderRepository(api, db, jaOrderRemote2ModuleMap, jaOrderDetailRemote2ModuleMap));
  }
}
