/*
 * Supplies a JaStatementRepository on demand. It resolves the statement API proxy, the AppDatabase
 * and three statement mappers from providers, then passes them with the JaRepositoryModule
 * instance to that module's provideJaStatementRepository method. The constructor or create()
 * captures the module and the providers once. Later, get() reads each provider and routes the
 * values through the static provideJaStatementRepository, which rejects a null result. Nothing is
 * cached here, so each get() call asks the module for a repository again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeStatementApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaStatementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope appears here only as annotation metadata; nothing in the class body keeps or
 * reuses an earlier instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaRepositoryModule_ProvideJaStatementRepositoryFactory implements Provider<JaStatementRepository> {
  /**
   * The delegated call goes to this module; a null module fails only when get() or
   * provideJaStatementRepository dereferences it.
   */
  private final JaRepositoryModule module;

  private final Provider<JaServeStatementApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaStatementInfoRemote2ModuleMapper> jaStatementInfoRemote2ModuleMapperProvider;

  private final Provider<JaStatementDetailRemote2ModuleMapper> jaStatementDetailRemote2ModuleMapperProvider;

  private final Provider<JaStatementDetailInfoRemote2ModuleMapper> jaStatementDetailInfoRemote2ModuleMapperProvider;

  /**
   * Stores the references as given without calling any provider, so dependency lookup waits until
   * get().
   */
  public JaRepositoryModule_ProvideJaStatementRepositoryFactory(JaRepositoryModule module,
      Provider<JaServeStatementApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaStatementInfoRemote2ModuleMapper> jaStatementInfoRemote2ModuleMapperProvider,
      Provider<JaStatementDetailRemote2ModuleMapper> jaStatementDetailRemote2ModuleMapperProvider,
      Provider<JaStatementDetailInfoRemote2ModuleMapper> jaStatementDetailInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaStatementInfoRemote2ModuleMapperProvider = jaStatementInfoRemote2ModuleMapperProvider;
    this.jaStatementDetailRemote2ModuleMapperProvider = jaStatementDetailRemote2ModuleMapperProvider;
    this.jaStatementDetailInfoRemote2ModuleMapperProvider = jaStatementDetailInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaStatementRepository get() {
    // Java evaluates arguments left to right, so the providers are queried on every call in this
    // order: api, database, info mapper, detail mapper, detail-info mapper. An exception from any
    // of them stops the module method from running.
    return provideJaStatementRepository(module, apiProvider.get(), dbProvider.get(), jaStatementInfoRemote2ModuleMapperProvider.get(), jaStatementDetailRemote2ModuleMapperProvider.get(), jaStatementDetailInfoRemote2ModuleMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same arguments in the same order.
   */
  public static JaRepositoryModule_ProvideJaStatementRepositoryFactory create(
      JaRepositoryModule module, Provider<JaServeStatementApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaStatementInfoRemote2ModuleMapper> jaStatementInfoRemote2ModuleMapperProvider,
      Provider<JaStatementDetailRemote2ModuleMapper> jaStatementDetailRemote2ModuleMapperProvider,
      Provider<JaStatementDetailInfoRemote2ModuleMapper> jaStatementDetailInfoRemote2ModuleMapperProvider) {
    return new JaRepositoryModule_ProvideJaStatementRepositoryFactory(module, apiProvider, dbProvider, jaStatementInfoRemote2ModuleMapperProvider, jaStatementDetailRemote2ModuleMapperProvider, jaStatementDetailInfoRemote2ModuleMapperProvider);
  }

  /**
   * Usable when the dependencies are already in hand. The arguments go unchanged and in the same
   * order to the module method.
   */
  public static JaStatementRepository provideJaStatementRepository(JaRepositoryModule instance,
      JaServeStatementApi.Proxy api, AppDatabase db,
      JaStatementInfoRemote2ModuleMapper jaStatementInfoRemote2ModuleMapper,
      JaStatementDetailRemote2ModuleMapper jaStatementDetailRemote2ModuleMapper,
      JaStatementDetailInfoRemote2ModuleMapper jaStatementDetailInfoRemote2ModuleMapper) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws a
    // NullPointerException when the module method returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaStatementRepository(api, db, jaStatementInfoRemote2ModuleMapper, jaStatementDetailRemote2ModuleMapper, jaStatementDetailInfoRemote2ModuleMapper));
  }
}
