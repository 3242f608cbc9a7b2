/*
 * Produces a JaInterestCollectedRepository for Dagger. The factory captures the module and
 * providers for the interest-collected API proxy, the AppDatabase, a root-classify
 * remote-to-module mapper and a community-user remote-to-local mapper. Every get() resolves those
 * providers afresh and passes the values through the static provideJaInterestCollectedRepository.
 * That method invokes the module and enforces a non-null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaInterestCollectedApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaInterestCollectedRepositoryFactory implements Provider {
  private final JaRepositoryModule module;

  /**
   * Provider for the API proxy, kept lazy so it is only resolved when get() runs.
   */
  private final Provider<JaInterestCollectedApi.Proxy> javaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaRootClassifyRemote2ModuleMapper> jaRootClassifyRemote2ModuleMapperProvider;

  private final Provider<JaCommunityUserRemote2LocalMapper> jaCommunityUserRemote2LocalMapperProvider;

  /**
   * Assigns the module and four providers without validation; the constructor only stores
   * references and does no work.
   */
  public JaRepositoryModule_ProvideJaInterestCollectedRepositoryFactory(JaRepositoryModule module,
      Provider<JaInterestCollectedApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaRootClassifyRemote2ModuleMapper> jaRootClassifyRemote2ModuleMapperProvider,
      Provider<JaCommunityUserRemote2LocalMapper> jaCommunityUserRemote2LocalMapperProvider) {
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
    this.jaRootClassifyRemote2ModuleMapperProvider = jaRootClassifyRemote2ModuleMapperProvider;
    this.jaCommunityUserRemote2LocalMapperProvider = jaCommunityUserRemote2LocalMapperProvider;
  }

  @Override
  public JaInterestCollectedRepository get() {
    // Each get() pulls one value from every provider, in the order the module method expects,
    // before any repository exists. A provider that throws therefore stops construction before the
    // module is called.
    return provideJaInterestCollectedRepository(module, javaApiProvider.get(), dbProvider.get(), jaRootClassifyRemote2ModuleMapperProvider.get(), jaCommunityUserRemote2LocalMapperProvider.get());
  }

  public static JaRepositoryModule_ProvideJaInterestCollectedRepositoryFactory create(
      JaRepositoryModule module, Provider<JaInterestCollectedApi.Proxy> javaApiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaRootClassifyRemote2ModuleMapper> jaRootClassifyRemote2ModuleMapperProvider,
      Provider<JaCommunityUserRemote2LocalMapper> jaCommunityUserRemote2LocalMapperProvider) {
    // Static counterpart of the constructor with an identical parameter list.
    return new JaRepositoryModule_ProvideJaInterestCollectedRepositoryFactory(module, javaApiProvider, dbProvider, jaRootClassifyRemote2ModuleMapperProvider, jaCommunityUserRemote2LocalMapperProvider);
  }

  public static JaInterestCollectedRepository provideJaInterestCollectedRepository(
      JaRepositoryModule instance, JaInterestCollectedApi.Proxy javaApi, AppDatabase db,
      JaRootClassifyRemote2ModuleMapper jaRootClassifyRemote2ModuleMapper,
      JaCommunityUserRemote2LocalMapper jaCommunityUserRemote2LocalMapper) {
    // Lets callers that already hold the API, database and mappers build the repository without
    // providers; a null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJaInterestCollectedRepository(javaApi, db, jaRootClassifyRemote2ModuleMapper, jaCommunityUserRemote2LocalMapper));
  }
}
