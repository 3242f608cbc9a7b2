/*
 * Builds JaFavoriteRepository instances for Dagger. It keeps providers for the favorite API proxy,
 * the AppDatabase and two mappers, resolves them on each get(), and passes them to
 * JaRepositoryModule.provideJaFavoriteRepository. The module's result must be non-null, because it
 * passes through Preconditions.checkNotNullFromProvides before it is returned.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFavoriteApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaFavoriteRepositoryFactory implements Provider {
  private final JaRepositoryModule module;

  /**
   * Unresolved until get(), so building this factory does not create the API proxy or open
   * anything.
   */
  private final Provider<JaFavoriteApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaFavoriteRemote2ModuleMap> jaFavoriteRemote2ModuleMapProvider;

  private final Provider<JaFavoriteContentRemote2ModuleMap> jaFavoriteContentRemote2ModuleMapProvider;

  /**
   * Holds the module and four providers unchanged; their order must match the parameters of the
   * module method that get() finally calls.
   */
  public JaRepositoryModule_ProvideJaFavoriteRepositoryFactory(JaRepositoryModule module,
      Provider<JaFavoriteApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaFavoriteRemote2ModuleMap> jaFavoriteRemote2ModuleMapProvider,
      Provider<JaFavoriteContentRemote2ModuleMap> jaFavoriteContentRemote2ModuleMapProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaFavoriteRemote2ModuleMapProvider = jaFavoriteRemote2ModuleMapProvider;
    this.jaFavoriteContentRemote2ModuleMapProvider = jaFavoriteContentRemote2ModuleMapProvider;
  }

  @Override
  public JaFavoriteRepository get() {
    // Resolves the API, database, favorite map and content map in that order on every call, then
    // delegates, so each call reaches the module again.
    return provideJaFavoriteRepository(module, apiProvider.get(), dbProvider.get(), jaFavoriteRemote2ModuleMapProvider.get(), jaFavoriteContentRemote2ModuleMapProvider.get());
  }

  public static JaRepositoryModule_ProvideJaFavoriteRepositoryFactory create(
      JaRepositoryModule module, Provider<JaFavoriteApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaFavoriteRemote2ModuleMap> jaFavoriteRemote2ModuleMapProvider,
      Provider<JaFavoriteContentRemote2ModuleMap> jaFavoriteContentRemote2ModuleMapProvider) {
    // Same as the constructor, exposed statically for the component wiring.
    return new JaRepositoryModule_ProvideJaFavoriteRepositoryFactory(module, apiProvider, dbProvider, jaFavoriteRemote2ModuleMapProvider, jaFavoriteContentRemote2ModuleMapProvider);
  }

  public static JaFavoriteRepository provideJaFavoriteRepository(JaRepositoryModule instance,
      JaFavoriteApi.Proxy api, AppDatabase db, JaFavoriteRemote2ModuleMap jaFavoriteRemote2ModuleMap,
      JaFavoriteContentRemote2ModuleMap jaFavoriteContentRemote2ModuleMap) {
    // Rejects a null result from the module with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideJaFavoriteRepository(api, db, jaFavoriteRemote2ModuleMap, jaFavoriteContentRemote2ModuleMap));
  }
}
