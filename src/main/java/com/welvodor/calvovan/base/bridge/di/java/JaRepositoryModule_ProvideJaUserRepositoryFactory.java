/*
 * Produces a JaUserRepository from a user API proxy, the AppDatabase, one local-to-module map and
 * seven remote-to-local mappers, which it feeds into JaRepositoryModule's provideJaUserRepository.
 * Construction only records the module and the ten providers. Then get() resolves all of them on
 * each call and hands the values to the static provideJaUserRepository, which enforces a non-null
 * result. Each dependency has its own type, so reordering arguments in get(), create() or the
 * static method would fail to compile rather than pass the wrong mapper.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Scope appears only as metadata; this class neither stores nor reuses a previously built
 * repository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaRepositoryModule_ProvideJaUserRepositoryFactory implements Provider<JaUserRepository> {
  /**
   * The delegated provide call goes to this module; get() passes this same instance every time.
   */
  private final JaRepositoryModule module;

  private final Provider<JaUserApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * Remote-to-local mapper providers begin here and run through
   * jaAppUpdateRemote2LocalMapperProvider. The exception is userLocal2ModuleMapProvider, the one
   * local-to-module map among them.
   */
  private final Provider<JaUserRemote2LocalMapper> jaUserRemote2LocalMapperProvider;

  private final Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider;

  private final Provider<JaCommunityRemote2LocalMapper> jaCommunityRemote2LocalMapperProvider;

  private final Provider<JaFansRemote2LocalMapper> jaFansRemote2LocalMapperProvider;

  private final Provider<JaStarRemote2LocalMapper> jaStarRemote2LocalMapperProvider;

  private final Provider<JaPostRemote2LocalMapper> jaPostRemote2LocalMapperProvider;

  private final Provider<JaCustomerOrderCountRemote2LocalMapper> jaCustomerOrderCountRemote2LocalMapperProvider;

  private final Provider<JaAppUpdateRemote2LocalMapper> jaAppUpdateRemote2LocalMapperProvider;

  /**
   * Assignment order mirrors the parameter list, and no provider is invoked until get().
   */
  public JaRepositoryModule_ProvideJaUserRepositoryFactory(JaRepositoryModule module,
      Provider<JaUserApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaUserRemote2LocalMapper> jaUserRemote2LocalMapperProvider,
      Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider,
      Provider<JaCommunityRemote2LocalMapper> jaCommunityRemote2LocalMapperProvider,
      Provider<JaFansRemote2LocalMapper> jaFansRemote2LocalMapperProvider,
      Provider<JaStarRemote2LocalMapper> jaStarRemote2LocalMapperProvider,
      Provider<JaPostRemote2LocalMapper> jaPostRemote2LocalMapperProvider,
      Provider<JaCustomerOrderCountRemote2LocalMapper> jaCustomerOrderCountRemote2LocalMapperProvider,
      Provider<JaAppUpdateRemote2LocalMapper> jaAppUpdateRemote2LocalMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaUserRemote2LocalMapperProvider = jaUserRemote2LocalMapperProvider;
    this.userLocal2ModuleMapProvider = userLocal2ModuleMapProvider;
    this.jaCommunityRemote2LocalMapperProvider = jaCommunityRemote2LocalMapperProvider;
    this.jaFansRemote2LocalMapperProvider = jaFansRemote2LocalMapperProvider;
    this.jaStarRemote2LocalMapperProvider = jaStarRemote2LocalMapperProvider;
    this.jaPostRemote2LocalMapperProvider = jaPostRemote2LocalMapperProvider;
    this.jaCustomerOrderCountRemote2LocalMapperProvider = jaCustomerOrderCountRemote2LocalMapperProvider;
    this.jaAppUpdateRemote2LocalMapperProvider = jaAppUpdateRemote2LocalMapperProvider;
  }

  @Override
  public JaUserRepository get() {
    // Ten provider reads happen on every call, left to right in declaration order. If one throws,
    // later providers are not read and the module method is not called. For example, a failure in
    // jaStarRemote2LocalMapperProvider leaves the post, customer-order-count and app-update
    // providers untouched.
    return provideJaUserRepository(module, apiProvider.get(), dbProvider.get(), jaUserRemote2LocalMapperProvider.get(), userLocal2ModuleMapProvider.get(), jaCommunityRemote2LocalMapperProvider.get(), jaFansRemote2LocalMapperProvider.get(), jaStarRemote2LocalMapperProvider.get(), jaPostRemote2LocalMapperProvider.get(), jaCustomerOrderCountRemote2LocalMapperProvider.get(), jaAppUpdateRemote2LocalMapperProvider.get());
  }

  /**
   * Static alternative to the constructor with an identical argument list.
   */
  public static JaRepositoryModule_ProvideJaUserRepositoryFactory create(JaRepositoryModule module,
      Provider<JaUserApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaUserRemote2LocalMapper> jaUserRemote2LocalMapperProvider,
      Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider,
      Provider<JaCommunityRemote2LocalMapper> jaCommunityRemote2LocalMapperProvider,
      Provider<JaFansRemote2LocalMapper> jaFansRemote2LocalMapperProvider,
      Provider<JaStarRemote2LocalMapper> jaStarRemote2LocalMapperProvider,
      Provider<JaPostRemote2LocalMapper> jaPostRemote2LocalMapperProvider,
      Provider<JaCustomerOrderCountRemote2LocalMapper> jaCustomerOrderCountRemote2LocalMapperProvider,
      Provider<JaAppUpdateRemote2LocalMapper> jaAppUpdateRemote2LocalMapperProvider) {
    return new JaRepositoryModule_ProvideJaUserRepositoryFactory(module, apiProvider, dbProvider, jaUserRemote2LocalMapperProvider, userLocal2ModuleMapProvider, jaCommunityRemote2LocalMapperProvider, jaFansRemote2LocalMapperProvider, jaStarRemote2LocalMapperProvider, jaPostRemote2LocalMapperProvider, jaCustomerOrderCountRemote2LocalMapperProvider, jaAppUpdateRemote2LocalMapperProvider);
  }

  /**
   * Takes already-resolved dependencies, so a repository can be obtained from a module instance
   * without any providers.
   */
  public static JaUserRepository provideJaUserRepository(JaRepositoryModule instance,
      JaUserApi.Proxy api, AppDatabase db, JaUserRemote2LocalMapper jaUserRemote2LocalMapper,
      UserLocal2ModuleMap userLocal2ModuleMap,
      JaCommunityRemote2LocalMapper jaCommunityRemote2LocalMapper,
      JaFansRemote2LocalMapper jaFansRemote2LocalMapper,
      JaStarRemote2LocalMapper jaStarRemote2LocalMapper,
      JaPostRemote2LocalMapper jaPostRemote2LocalMapper,
      JaCustomerOrderCountRemote2LocalMapper jaCustomerOrderCountRemote2LocalMapper,
      JaAppUpdateRemote2LocalMapper jaAppUpdateRemote2LocalMapper) {
    // Forwards every argument in the order received. A null from the module method triggers a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideJaUserRepository(api, db, jaUserRemote2LocalMapper, userLocal2ModuleMap, jaCommunityRemote2LocalMapper, jaFansRemote2LocalMapper, jaStarRemote2LocalMapper, jaPostRemote2LocalMapper, jaCustomerOrderCountRemote2LocalMapper, jaAppUpdateRemote2LocalMapper));
  }
}
