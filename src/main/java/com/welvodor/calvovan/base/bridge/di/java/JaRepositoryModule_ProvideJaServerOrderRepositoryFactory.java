/*
 * Builds a JaServerOrderRepository from a JaRepositoryModule plus six provided values: a
 * JaServerCustomerOrderApi.Proxy, the AppDatabase and four mapper types. The constructor and
 * create only store the providers. get() resolves every provider once per call, in parameter
 * order, and forwards the values to the static provideJaServerOrderRepository, which calls the
 * module's method and rejects a null result. Because nothing is cached, each get() repeats the
 * whole resolution.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only; the class keeps no repository field.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaServerOrderRepositoryFactory implements Provider {
  private final JaRepositoryModule module;

  /**
   * The API proxy type is JaServerCustomerOrderApi.Proxy, although the repository built is
   * JaServerOrderRepository; get() asks this provider first.
   */
  private final Provider<JaServerCustomerOrderApi.Proxy> javaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * First of the four mapper providers; their field order matches the module method's parameter
   * order, which get() relies on.
   */
  private final Provider<JaServerCartUpdateRemote2ModuleMapper> jaServerCartUpdateRemote2ModuleMapperProvider;

  private final Provider<JaServerCartDetailRemote2ModuleMapper> jaServerCartDetailRemote2ModuleMapperProvider;

  private final Provider<JaServerPreOrderRemote2ModuleMapper> jaServerPreOrderRemote2ModuleMapperProvider;

  /**
   * The last dependency resolved in get(); it is asked only after all other providers have
   * returned without throwing.
   */
  private final Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider;

  /**
   * Assigns each argument as given with no null checks, so a null provider surfaces as a
   * NullPointerException inside get().
   */
  public JaRepositoryModule_ProvideJaServerOrderRepositoryFactory(JaRepositoryModule module,
      Provider<JaServerCustomerOrderApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaServerCartUpdateRemote2ModuleMapper> jaServerCartUpdateRemote2ModuleMapperProvider,
      Provider<JaServerCartDetailRemote2ModuleMapper> jaServerCartDetailRemote2ModuleMapperProvider,
      Provider<JaServerPreOrderRemote2ModuleMapper> jaServerPreOrderRemote2ModuleMapperProvider,
      Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider) {
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
    this.jaServerCartUpdateRemote2ModuleMapperProvider = jaServerCartUpdateRemote2ModuleMapperProvider;
    this.jaServerCartDetailRemote2ModuleMapperProvider = jaServerCartDetailRemote2ModuleMapperProvider;
    this.jaServerPreOrderRemote2ModuleMapperProvider = jaServerPreOrderRemote2ModuleMapperProvider;
    this.jaHighRiskServerRemote2ModuleMapperProvider = jaHighRiskServerRemote2ModuleMapperProvider;
  }

  @Override
  public JaServerOrderRepository get() {
    // Evaluation is left to right: javaApiProvider, dbProvider, then the cart update, cart detail,
    // pre-order and high-risk mapper providers; a throw from any one stops the rest and the module
    // call.
    return provideJaServerOrderRepository(module, javaApiProvider.get(), dbProvider.get(), jaServerCartUpdateRemote2ModuleMapperProvider.get(), jaServerCartDetailRemote2ModuleMapperProvider.get(), jaServerPreOrderRemote2ModuleMapperProvider.get(), jaHighRiskServerRemote2ModuleMapperProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor; a new dependency must be added
   * here, in the constructor, in get() and in provideJaServerOrderRepository.
   */
  public static JaRepositoryModule_ProvideJaServerOrderRepositoryFactory create(
      JaRepositoryModule module, Provider<JaServerCustomerOrderApi.Proxy> javaApiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaServerCartUpdateRemote2ModuleMapper> jaServerCartUpdateRemote2ModuleMapperProvider,
      Provider<JaServerCartDetailRemote2ModuleMapper> jaServerCartDetailRemote2ModuleMapperProvider,
      Provider<JaServerPreOrderRemote2ModuleMapper> jaServerPreOrderRemote2ModuleMapperProvider,
      Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider) {
    return new JaRepositoryModule_ProvideJaServerOrderRepositoryFactory(module, javaApiProvider, dbProvider, jaServerCartUpdateRemote2ModuleMapperProvider, jaServerCartDetailRemote2ModuleMapperProvider, jaServerPreOrderRemote2ModuleMapperProvider, jaHighRiskServerRemote2ModuleMapperProvider);
  }

  /**
   * Works without a factory instance when given already resolved values; a null from the module
   * makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static JaServerOrderRepository provideJaServerOrderRepository(JaRepositoryModule instance,
      JaServerCustomerOrderApi.Proxy javaApi, AppDatabase db,
      JaServerCartUpdateRemote2ModuleMapper jaServerCartUpdateRemote2ModuleMapper,
      JaServerCartDetailRemote2ModuleMapper jaServerCartDetailRemote2ModuleMapper,
      JaServerPreOrderRemote2ModuleMapper jaServerPreOrderRemote2ModuleMapper,
      JaHighRiskServerRemote2ModuleMapper jaHighRiskServerRemote2ModuleMapper) {
    // The module's result is never returned directly; it always passes through Preconditions.checkNotNullFromProvides first.
    return Preconditions.checkNotNullFromProvides(instance.provideJaServerOrderRepository(javaApi, db, jaServerCartUpdateRemote2ModuleMapper, jaServerCartDetailRemote2ModuleMapper, jaServerPreOrderRemote2ModuleMapper, jaHighRiskServerRemote2ModuleMapper));
  }
}
