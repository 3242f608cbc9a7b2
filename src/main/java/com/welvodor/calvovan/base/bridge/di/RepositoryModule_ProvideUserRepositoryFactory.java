/*
 * Builds UserRepository instances from two inputs. One is a UserApi.Proxy, the same type
 * RepositoryModule_ProvideUserApiFactory supplies. The other is an AppDatabase, the type
 * RoomModule_ProvideAppDataBaseFactory supplies. get() resolves both providers and passes the
 * results to RepositoryModule.provideUserRepository. Nothing is cached here, so each call goes
 * through the module again.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.remote.api.UserApi;
import com.welvodor.calvovan.base.bridge.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideUserRepositoryFactory implements Provider<UserRepository> {
  private final RepositoryModule module;

  private final Provider<UserApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<UserApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Java evaluates arguments left to right, so the API proxy is resolved before the database. If
   * either provider throws, the module is never called.
   */
  @Override
  public UserRepository get() {
    return provideUserRepository(module, apiProvider.get(), dbProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<UserApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, apiProvider, dbProvider);
  }

  /**
   * Static form shared with get(). The repository built by the module goes through Preconditions.checkNotNullFromProvides before it
   * is returned.
   */
  public static UserRepository provideUserRepository(RepositoryModule instance, UserApi.Proxy api,
      AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(api, db));
  }
}
