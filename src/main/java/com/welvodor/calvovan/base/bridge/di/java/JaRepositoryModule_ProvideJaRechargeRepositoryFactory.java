/*
 * Supplies a JaRechargeRepository by passing three dependencies, each taken from its provider when
 * get() runs, to the module's provideJaRechargeRepository. The dependencies are the recharge API
 * proxy, the AppDatabase and the JaWXOrderRemote2LocalMapper. The factory keeps only the
 * references given at construction and caches nothing, and a null from the module is turned into
 * an exception.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaRechargeApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaRechargeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaRechargeRepositoryFactory implements Provider<JaRechargeRepository> {
  private final JaRepositoryModule module;

  private final Provider<JaRechargeApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaWXOrderRemote2LocalMapper> jaWXOrderRemote2LocalMapperProvider;

  public JaRepositoryModule_ProvideJaRechargeRepositoryFactory(JaRepositoryModule module,
      Provider<JaRechargeApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaWXOrderRemote2LocalMapper> jaWXOrderRemote2LocalMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaWXOrderRemote2LocalMapperProvider = jaWXOrderRemote2LocalMapperProvider;
  }

  @Override
  public JaRechargeRepository get() {
    // Resolves the API, database and mapper in that order on every call and delegates to the
    // static method, so each get() reaches the module afresh.
    return provideJaRechargeRepository(module, apiProvider.get(), dbProvider.get(), jaWXOrderRemote2LocalMapperProvider.get());
  }

  public static JaRepositoryModule_ProvideJaRechargeRepositoryFactory create(
      JaRepositoryModule module, Provider<JaRechargeApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaWXOrderRemote2LocalMapper> jaWXOrderRemote2LocalMapperProvider) {
    return new JaRepositoryModule_ProvideJaRechargeRepositoryFactory(module, apiProvider, dbProvider, jaWXOrderRemote2LocalMapperProvider);
  }

  public static JaRechargeRepository provideJaRechargeRepository(JaRepositoryModule instance,
      JaRechargeApi.Proxy api, AppDatabase db, JaWXOrderRemote2LocalMapper remote2LocalMapper) {
    // The mapper parameter is named remote2LocalMapper here, but it is the same
    // JaWXOrderRemote2LocalMapper that the factory's provider supplies. The module's result passes
    // through checkNotNullFromProvides, which throws NullPointerException on null and otherwise
    // returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideJaRechargeRepository(api, db, remote2LocalMapper));
  }
}
