/*
 * Supplies a JaQuickOrderRepository from a JaRepositoryModule and three providers: the quick-order
 * API proxy, the AppDatabase and the server pre-order mapper. get() resolves the three providers
 * and hands them to the static provideJaQuickOrderRepository, which calls the module and refuses a
 * null result. No instance is cached here despite the Singleton scope metadata.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaQuickOrderApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaQuickOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaQuickOrderRepositoryFactory implements Provider<JaQuickOrderRepository> {
  private final JaRepositoryModule module;

  private final Provider<JaQuickOrderApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaServerPreOrderRemote2ModuleMapper> jaServerPreOrderRemote2ModuleMapperProvider;

  public JaRepositoryModule_ProvideJaQuickOrderRepositoryFactory(JaRepositoryModule module,
      Provider<JaQuickOrderApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaServerPreOrderRemote2ModuleMapper> jaServerPreOrderRemote2ModuleMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaServerPreOrderRemote2ModuleMapperProvider = jaServerPreOrderRemote2ModuleMapperProvider;
  }

  @Override
  public JaQuickOrderRepository get() {
    // Reads the three providers on each call in the order API, database, mapper, which matches the
    // module method's parameter order. As a result, every get() asks the module for a repository
    // again.
    return provideJaQuickOrderRepository(module, apiProvider.get(), dbProvider.get(), jaServerPreOrderRemote2ModuleMapperProvider.get());
  }

  public static JaRepositoryModule_ProvideJaQuickOrderRepositoryFactory create(
      JaRepositoryModule module, Provider<JaQuickOrderApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaServerPreOrderRemote2ModuleMapper> jaServerPreOrderRemote2ModuleMapperProvider) {
    return new JaRepositoryModule_ProvideJaQuickOrderRepositoryFactory(module, apiProvider, dbProvider, jaServerPreOrderRemote2ModuleMapperProvider);
  }

  public static JaQuickOrderRepository provideJaQuickOrderRepository(JaRepositoryModule instance,
      JaQuickOrderApi.Proxy api, AppDatabase db,
      JaServerPreOrderRemote2ModuleMapper jaServerPreOrderRemote2ModuleMapper) {
    // Forwards the arguments unchanged to the module's method. A null return becomes a
    // NullPointerException from checkNotNullFromProvides instead of reaching the caller, so the
    // result is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaQuickOrderRepository(api, db, jaServerPreOrderRemote2ModuleMapper));
  }
}
