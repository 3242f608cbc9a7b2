/*
 * Supplies a JaNoticeRepository by resolving three providers (the JaNoticeApi.Proxy, the
 * AppDatabase and a server-notice mapper) each time get() runs. It hands them to the static
 * provideJaNoticeRepository, which delegates to JaRepositoryModule and refuses a null result. No
 * repository is kept between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaNoticeApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaNoticeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; the class stores no instance, so repeated get()
 * calls reach the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaNoticeRepositoryFactory implements Provider<JaNoticeRepository> {
  private final JaRepositoryModule module;

  private final Provider<JaNoticeApi.Proxy> javaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaServerNoticeRemote2ModuleMapper> jaServerNoticeRemote2ModuleMapperProvider;

  /**
   * Providers are stored unchecked, so a null one fails only when get() dereferences it.
   */
  public JaRepositoryModule_ProvideJaNoticeRepositoryFactory(JaRepositoryModule module,
      Provider<JaNoticeApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaServerNoticeRemote2ModuleMapper> jaServerNoticeRemote2ModuleMapperProvider) {
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
    this.jaServerNoticeRemote2ModuleMapperProvider = jaServerNoticeRemote2ModuleMapperProvider;
  }

  @Override
  public JaNoticeRepository get() {
    // Arguments resolve left to right: api, then database, then mapper; an exception from an
    // earlier provider means the later ones and the module are never called.
    return provideJaNoticeRepository(module, javaApiProvider.get(), dbProvider.get(), jaServerNoticeRemote2ModuleMapperProvider.get());
  }

  public static JaRepositoryModule_ProvideJaNoticeRepositoryFactory create(JaRepositoryModule module,
      Provider<JaNoticeApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaServerNoticeRemote2ModuleMapper> jaServerNoticeRemote2ModuleMapperProvider) {
    return new JaRepositoryModule_ProvideJaNoticeRepositoryFactory(module, javaApiProvider, dbProvider, jaServerNoticeRemote2ModuleMapperProvider);
  }

  /**
   * A null from the module method makes this throw a NullPointerException instead of handing null
   * on to the caller.
   */
  public static JaNoticeRepository provideJaNoticeRepository(JaRepositoryModule module,
      JaNoticeApi.Proxy javaApi, AppDatabase appDatabase,
      JaServerNoticeRemote2ModuleMapper jaServerNoticeRemote2ModuleMapper) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideJaNoticeRepository(javaApi, appDatabase, jaServerNoticeRemote2ModuleMapper));
  }
}
