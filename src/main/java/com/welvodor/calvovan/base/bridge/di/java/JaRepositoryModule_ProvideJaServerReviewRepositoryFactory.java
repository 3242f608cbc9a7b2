/*
 * Supplies a JaServerReviewRepository by resolving the server review API proxy, the app database
 * and six mappers from their providers and handing them to
 * JaRepositoryModule.provideJaServerReviewRepository. Construction, either directly or through
 * create, only records the module and the eight providers. Each get() call fetches one instance
 * from every provider and routes them through the static provideJaServerReviewRepository, which
 * calls the module and refuses a null result. No result is cached here, so repeated get() calls
 * each produce whatever the module builds on that call.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewServerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The scope annotation is metadata for the graph; this class keeps no field holding a built
 * repository, so it does not enforce one instance by itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaServerReviewRepositoryFactory implements Provider<JaServerReviewRepository> {
  private final JaRepositoryModule module;

  /**
   * Provider of the API proxy; it is asked afresh on each get(), so whether the same proxy comes
   * back depends on that provider.
   */
  private final Provider<JaServerReviewApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * The six mapper providers are passed to the module in their declared order; since each has a
   * distinct type, swapping two of them in a call would not compile, which keeps the wiring from
   * mixing them up.
   */
  private final Provider<JaReviewTagRemote2ModuleMapper> jaReviewTagRemote2ModuleMapperProvider;

  private final Provider<JaCustomerReviewDetailRemote2ModuleMapper> jaCustomerReviewDetailRemote2ModuleMapperProvider;

  private final Provider<JaEngineerReviewDetailRemote2ModuleMapper> jaEngineerReviewDetailRemote2ModuleMapperProvider;

  private final Provider<JaReviewCustomerInfoRemote2ModuleMapper> jaReviewCustomerInfoRemote2ModuleMapperProvider;

  private final Provider<JaReviewCustomerDetailRemote2ModuleMapper> jaReviewCustomerDetailRemote2ModuleMapperProvider;

  private final Provider<JaReviewServerDetailRemote2ModuleMapper> jaReviewServerDetailRemote2ModuleMapperProvider;

  /**
   * Only assigns fields, so it never triggers resolution of any dependency and accepts null
   * providers without complaint until get() is called.
   */
  public JaRepositoryModule_ProvideJaServerReviewRepositoryFactory(JaRepositoryModule module,
      Provider<JaServerReviewApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaReviewTagRemote2ModuleMapper> jaReviewTagRemote2ModuleMapperProvider,
      Provider<JaCustomerReviewDetailRemote2ModuleMapper> jaCustomerReviewDetailRemote2ModuleMapperProvider,
      Provider<JaEngineerReviewDetailRemote2ModuleMapper> jaEngineerReviewDetailRemote2ModuleMapperProvider,
      Provider<JaReviewCustomerInfoRemote2ModuleMapper> jaReviewCustomerInfoRemote2ModuleMapperProvider,
      Provider<JaReviewCustomerDetailRemote2ModuleMapper> jaReviewCustomerDetailRemote2ModuleMapperProvider,
      Provider<JaReviewServerDetailRemote2ModuleMapper> jaReviewServerDetailRemote2ModuleMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaReviewTagRemote2ModuleMapperProvider = jaReviewTagRemote2ModuleMapperProvider;
    this.jaCustomerReviewDetailRemote2ModuleMapperProvider = jaCustomerReviewDetailRemote2ModuleMapperProvider;
    this.jaEngineerReviewDetailRemote2ModuleMapperProvider = jaEngineerReviewDetailRemote2ModuleMapperProvider;
    this.jaReviewCustomerInfoRemote2ModuleMapperProvider = jaReviewCustomerInfoRemote2ModuleMapperProvider;
    this.jaReviewCustomerDetailRemote2ModuleMapperProvider = jaReviewCustomerDetailRemote2ModuleMapperProvider;
    this.jaReviewServerDetailRemote2ModuleMapperProvider = jaReviewServerDetailRemote2ModuleMapperProvider;
  }

  @Override
  public JaServerReviewRepository get() {
    // Providers are called left to right: api, db, then the tag, customer review detail, engineer
    // review detail, customer info, customer detail and server detail mappers; an exception from
    // any of them stops the rest and the module method is skipped.
    return provideJaServerReviewRepository(module, apiProvider.get(), dbProvider.get(), jaReviewTagRemote2ModuleMapperProvider.get(), jaCustomerReviewDetailRemote2ModuleMapperProvider.get(), jaEngineerReviewDetailRemote2ModuleMapperProvider.get(), jaReviewCustomerInfoRemote2ModuleMapperProvider.get(), jaReviewCustomerDetailRemote2ModuleMapperProvider.get(), jaReviewServerDetailRemote2ModuleMapperProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, giving callers a way to build the
   * factory without naming the constructor.
   */
  public static JaRepositoryModule_ProvideJaServerReviewRepositoryFactory create(
      JaRepositoryModule module, Provider<JaServerReviewApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaReviewTagRemote2ModuleMapper> jaReviewTagRemote2ModuleMapperProvider,
      Provider<JaCustomerReviewDetailRemote2ModuleMapper> jaCustomerReviewDetailRemote2ModuleMapperProvider,
      Provider<JaEngineerReviewDetailRemote2ModuleMapper> jaEngineerReviewDetailRemote2ModuleMapperProvider,
      Provider<JaReviewCustomerInfoRemote2ModuleMapper> jaReviewCustomerInfoRemote2ModuleMapperProvider,
      Provider<JaReviewCustomerDetailRemote2ModuleMapper> jaReviewCustomerDetailRemote2ModuleMapperProvider,
      Provider<JaReviewServerDetailRemote2ModuleMapper> jaReviewServerDetailRemote2ModuleMapperProvider) {
    return new JaRepositoryModule_ProvideJaServerReviewRepositoryFactory(module, apiProvider, dbProvider, jaReviewTagRemote2ModuleMapperProvider, jaCustomerReviewDetailRemote2ModuleMapperProvider, jaEngineerReviewDetailRemote2ModuleMapperProvider, jaReviewCustomerInfoRemote2ModuleMapperProvider, jaReviewCustomerDetailRemote2ModuleMapperProvider, jaReviewServerDetailRemote2ModuleMapperProvider);
  }

  /**
   * The short parameter names map one to one onto the module's arguments; for example tagMapper is
   * the value from jaReviewTagRemote2ModuleMapperProvider and serverDetailMapper the value from
   * jaReviewServerDetailRemote2ModuleMapperProvider. A null from the module ends in a
   * NullPointerException.
   */
  public static JaServerReviewRepository provideJaServerReviewRepository(JaRepositoryModule module,
      JaServerReviewApi.Proxy api, AppDatabase db, JaReviewTagRemote2ModuleMapper tagMapper,
      JaCustomerReviewDetailRemote2ModuleMapper customerMapper,
      JaEngineerReviewDetailRemote2ModuleMapper engineerMapper,
      JaReviewCustomerInfoRemote2ModuleMapper infoMapper,
      JaReviewCustomerDetailRemote2ModuleMapper customerDetailMapper,
      JaReviewServerDetailRemote2ModuleMapper serverDetailMapper) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.provideJaServerReviewRepository(api, db, tagMapper, customerMapper, engineerMapper, infoMapper, customerDetailMapper, serverDetailMapper));
  }
}
