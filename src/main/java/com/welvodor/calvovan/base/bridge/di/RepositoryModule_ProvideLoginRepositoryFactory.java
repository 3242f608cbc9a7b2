/*
 * Assembles the LoginRepository from two API proxies (LoginApi.Proxy and JaLoginApi.Proxy), the
 * AppDatabase and four mappers, each reached through its own provider. It passes them to
 * RepositoryModule.provideLoginRepository on the module object given at construction. Nothing is
 * resolved until get(), which pulls every dependency again, in a fixed order. The result is
 * null-checked before it is returned.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.Door2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.LoginApi;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi;
import com.welvodor.calvovan.base.bridge.data.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryModule_ProvideLoginRepositoryFactory implements Provider<LoginRepository> {
  private final RepositoryModule module;

  /**
   * Yields the proxy wrapper, not the raw LoginApi service.
   */
  private final Provider<LoginApi.Proxy> apiProvider;

  private final Provider<JaLoginApi.Proxy> jaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<Door2LocalMapper> door2LocalMapperProvider;

  private final Provider<UserRemote2LocalMap> userRemote2LocalMapProvider;

  private final Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider;

  private final Provider<JaLoginRemote2LocalMapper> jaLoginRemote2LocalMapperProvider;

  /**
   * Each provider has a distinct type argument, so passing two of them in swapped positions fails
   * to compile rather than silently mixing dependencies.
   */
  public RepositoryModule_ProvideLoginRepositoryFactory(RepositoryModule module,
      Provider<LoginApi.Proxy> apiProvider, Provider<JaLoginApi.Proxy> jaApiProvider,
      Provider<AppDatabase> dbProvider, Provider<Door2LocalMapper> door2LocalMapperProvider,
      Provider<UserRemote2LocalMap> userRemote2LocalMapProvider,
      Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider,
      Provider<JaLoginRemote2LocalMapper> jaLoginRemote2LocalMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.jaApiProvider = jaApiProvider;
    this.dbProvider = dbProvider;
    this.door2LocalMapperProvider = door2LocalMapperProvider;
    this.userRemote2LocalMapProvider = userRemote2LocalMapProvider;
    this.userLocal2ModuleMapProvider = userLocal2ModuleMapProvider;
    this.jaLoginRemote2LocalMapperProvider = jaLoginRemote2LocalMapperProvider;
  }

  @Override
  public LoginRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in field order; if one
    // throws, those after it are not called and no repository is built.
    return provideLoginRepository(module, apiProvider.get(), jaApiProvider.get(), dbProvider.get(), door2LocalMapperProvider.get(), userRemote2LocalMapProvider.get(), userLocal2ModuleMapProvider.get(), jaLoginRemote2LocalMapperProvider.get());
  }

  public static RepositoryModule_ProvideLoginRepositoryFactory create(RepositoryModule module,
      Provider<LoginApi.Proxy> apiProvider, Provider<JaLoginApi.Proxy> jaApiProvider,
      Provider<AppDatabase> dbProvider, Provider<Door2LocalMapper> door2LocalMapperProvider,
      Provider<UserRemote2LocalMap> userRemote2LocalMapProvider,
      Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider,
      Provider<JaLoginRemote2LocalMapper> jaLoginRemote2LocalMapperProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(module, apiProvider, jaApiProvider, dbProvider, door2LocalMapperProvider, userRemote2LocalMapProvider, userLocal2ModuleMapProvider, jaLoginRemote2LocalMapperProvider);
  }

  /**
   * The parameter named userRemote2LocalMap receives the Door2LocalMapper, and
   * userRemote2LocalMap2 receives the UserRemote2LocalMap. Both are forwarded by position, so the
   * module method sees them in this same order regardless of their names.
   */
  public static LoginRepository provideLoginRepository(RepositoryModule instance,
      LoginApi.Proxy loginApi, JaLoginApi.Proxy jaLoginApi, AppDatabase db,
      Door2LocalMapper userRemote2LocalMap, UserRemote2LocalMap userRemote2LocalMap2,
      UserLocal2ModuleMap userLocal2ModuleMap, JaLoginRemote2LocalMapper jaLoginRemote2LocalMap) {
    // A null return from the module raises NullPointerException rather than letting a null
    // repository into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(loginApi, jaLoginApi, db, userRemote2LocalMap, userRemote2LocalMap2, userLocal2ModuleMap, jaLoginRemote2LocalMap));
  }
}
