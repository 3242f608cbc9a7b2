/*
 * Supplies a JaPkRepository by resolving an API proxy, the AppDatabase and two product mappers on
 * every get(). The values go to the static provideJaPkRepository, which delegates construction to
 * JaRepositoryModule and refuses a null result. No built repository is stored, so each call
 * reaches the providers and the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPkApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only; this class itself keeps no instance between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaPkRepositoryFactory implements Provider<JaPkRepository> {
  private final JaRepositoryModule module;

  private final Provider<JaPkApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * This provider and the next have different mapper types, so the compiler enforces which one
   * fills which parameter of the module method.
   */
  private final Provider<JaPkProductRemote2ModuleMap> jaPkProductRemote2ModuleMapProvider;

  private final Provider<JaProductRemote2ModuleMap> jaProductRemote2ModuleMapProvider;

  public JaRepositoryModule_ProvideJaPkRepositoryFactory(JaRepositoryModule module,
      Provider<JaPkApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaPkProductRemote2ModuleMap> jaPkProductRemote2ModuleMapProvider,
      Provider<JaProductRemote2ModuleMap> jaProductRemote2ModuleMapProvider) {
    // Fields are assigned without null checks; a null provider fails only when get() invokes it.
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaPkProductRemote2ModuleMapProvider = jaPkProductRemote2ModuleMapProvider;
    this.jaProductRemote2ModuleMapProvider = jaProductRemote2ModuleMapProvider;
  }

  @Override
  public JaPkRepository get() {
    // Providers run api, db, pk mapper, product mapper; an exception from any of them skips the
    // rest and the module call entirely.
    return provideJaPkRepository(module, apiProvider.get(), dbProvider.get(), jaPkProductRemote2ModuleMapProvider.get(), jaProductRemote2ModuleMapProvider.get());
  }

  /**
   * Same arguments and order as the constructor; each call creates an independent factory.
   */
  public static JaRepositoryModule_ProvideJaPkRepositoryFactory create(JaRepositoryModule module,
      Provider<JaPkApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaPkProductRemote2ModuleMap> jaPkProductRemote2ModuleMapProvider,
      Provider<JaProductRemote2ModuleMap> jaProductRemote2ModuleMapProvider) {
    return new JaRepositoryModule_ProvideJaPkRepositoryFactory(module, apiProvider, dbProvider, jaPkProductRemote2ModuleMapProvider, jaProductRemote2ModuleMapProvider);
  }

  /**
   * A null repository from the module ends in a NullPointerException here, so callers never see
   * null.
   */
  public static JaPkRepository provideJaPkRepository(JaRepositoryModule module,
      JaPkApi.Proxy api, AppDatabase db, JaPkProductRemote2ModuleMap jaPkProductRemote2ModuleMap,
      JaProductRemote2ModuleMap jaProductRemote2ModuleMap) {
    // The two mapper arguments keep the module method's order, and the result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideJaPkRepository(api, db, jaPkProductRemote2ModuleMap, jaProductRemote2ModuleMap));
  }
}
