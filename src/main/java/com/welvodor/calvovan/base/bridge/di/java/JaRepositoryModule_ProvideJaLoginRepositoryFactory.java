/*
 * Creates a JaLoginRepository for Dagger from the login API proxy, the AppDatabase and three user
 * and login mappers held as providers. get() resolves all five providers and forwards them with
 * the module to the static provideJaLoginRepository. That method calls
 * JaRepositoryModule.provideJaLoginRepository and refuses a null result. No repository is cached
 * here, so each get() goes back to the module.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaLoginRepositoryFactory implements Provider {
  private final JaRepositoryModule module;

  /**
   * API provider, stored unresolved so the proxy is only requested when get() is called.
   */
  private final Provider<JaLoginApi.Proxy> javaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * The remote-to-local user map and the local-to-module user map are separate dependencies,
   * passed in that order right after the database.
   */
  private final Provider<UserRemote2LocalMap> userRemote2LocalMapProvider;

  private final Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider;

  private final Provider<JaLoginRemote2LocalMapper> jaLoginRemote2LocalMapperProvider;

  /**
   * Stores references only; mixing up the two user map providers would still compile only if their
   * types matched, so keep the argument order aligned with the fields.
   */
  public JaRepositoryModule_ProvideJaLoginRepositoryFactory(JaRepositoryModule module,
      Provider<JaLoginApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider,
      Provider<UserRemote2LocalMap> userRemote2LocalMapProvider,
      Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider,
      Provider<JaLoginRemote2LocalMapper> jaLoginRemote2LocalMapperProvider) {
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
    this.userRemote2LocalMapProvider = userRemote2LocalMapProvider;
    this.userLocal2ModuleMapProvider = userLocal2ModuleMapProvider;
    this.jaLoginRemote2LocalMapperProvider = jaLoginRemote2LocalMapperProvider;
  }

  @Override
  public JaLoginRepository get() {
    // Resolves the API, database, remote-to-local user map, local-to-module user map and login
    // mapper, in that order, on every call before delegating.
    return provideJaLoginRepository(module, javaApiProvider.get(), dbProvider.get(), userRemote2LocalMapProvider.get(), userLocal2ModuleMapProvider.get(), jaLoginRemote2LocalMapperProvider.get());
  }

  public static JaRepositoryModule_ProvideJaLoginRepositoryFactory create(
      JaRepositoryModule module, Provider<JaLoginApi.Proxy> javaApiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<UserRemote2LocalMap> userRemote2LocalMapProvider,
      Provider<UserLocal2ModuleMap> userLocal2ModuleMapProvider,
      Provider<JaLoginRemote2LocalMapper> jaLoginRemote2LocalMapperProvider) {
    // Equivalent to the constructor, used where a static creation method is needed.
    return new JaRepositoryModule_ProvideJaLoginRepositoryFactory(module, javaApiProvider, dbProvider, userRemote2LocalMapProvider, userLocal2ModuleMapProvider, jaLoginRemote2LocalMapperProvider);
  }

  public static JaLoginRepository provideJaLoginRepository(JaRepositoryModule instance,
      JaLoginApi.Proxy javaApi, AppDatabase db, UserRemote2LocalMap userRemote2LocalMap,
      UserLocal2ModuleMap UserLocal2ModuleMap,
      JaLoginRemote2LocalMapper jaLoginRemote2LocalMapper) {
    // Forwards the arguments to the module unchanged; checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, so a valid repository or an exception is
    // the only outcome.
    return Preconditions.checkNotNullFromProvides(instance.provideJaLoginRepository(javaApi, db, userRemote2LocalMap, UserLocal2ModuleMap, jaLoginRemote2LocalMapper));
  }
}
