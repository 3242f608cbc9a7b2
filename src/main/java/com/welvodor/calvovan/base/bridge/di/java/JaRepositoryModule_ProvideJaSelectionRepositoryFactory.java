/*
 * Builds a JaSelectionRepository on request by resolving nine dependencies through providers and
 * handing them, with a JaRepositoryModule instance, to that module's provideJaSelectionRepository
 * method. The constructor and create only store the module and the providers, so no dependency is
 * fetched until get() runs. get() then calls each provider's get() once, in parameter order, and
 * forwards the results to the static provideJaSelectionRepository, which invokes the module and
 * rejects a null result. Nothing here caches the repository, so every get() resolves all
 * dependencies again and calls the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Carries the Singleton scope only as annotation metadata; the class has no field for a built
 * repository, so nothing in this code ensures that one repository is reused.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaSelectionRepositoryFactory implements Provider {
  /**
   * Module instance whose provideJaSelectionRepository builds the repository; it is stored as
   * given and never replaced.
   */
  private final JaRepositoryModule module;

  /**
   * Supplies the JaSelectionApi.Proxy, the first argument after the module; it is asked on every
   * get(), not once at construction.
   */
  private final Provider<JaSelectionApi.Proxy> apiProvider;

  /**
   * Supplies the AppDatabase; like every provider field here it is final and is resolved lazily
   * inside get().
   */
  private final Provider<AppDatabase> dbProvider;

  /**
   * First of the seven mapper providers; their declaration order matches the module method's
   * parameter order, and get() depends on that order.
   */
  private final Provider<JaRootClassifyRemote2ModuleMapper> jaRootClassifyRemote2ModuleMapperProvider;

  private final Provider<JaPrimaryClassifyRemote2ModuleMapper> jaPrimaryClassifyRemote2ModuleMapperProvider;

  private final Provider<JaHistorySerialRemote2ModuleMapper> jaHistorySerialRemote2ModuleMapperProvider;

  private final Provider<JaSecondaryClassifyRemote2ModuleMapper> jaSecondaryClassifyRemote2ModuleMapperProvider;

  private final Provider<JaSecondaryFilterRemote2ModuleMapper> jaSecondaryFilterRemote2ModuleMapperProvider;

  private final Provider<JaSerialRemote2ModuleMapper> jaSerialRemote2ModuleMapperProvider;

  private final Provider<JaMoreProduct2ModuleMapper> jaMoreProduct2ModuleMapperProvider;

  /**
   * Stores its arguments without null checks, so a null provider goes unnoticed until get() calls
   * it and a NullPointerException is thrown there.
   */
  public JaRepositoryModule_ProvideJaSelectionRepositoryFactory(JaRepositoryModule module,
      Provider<JaSelectionApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaRootClassifyRemote2ModuleMapper> jaRootClassifyRemote2ModuleMapperProvider,
      Provider<JaPrimaryClassifyRemote2ModuleMapper> jaPrimaryClassifyRemote2ModuleMapperProvider,
      Provider<JaHistorySerialRemote2ModuleMapper> jaHistorySerialRemote2ModuleMapperProvider,
      Provider<JaSecondaryClassifyRemote2ModuleMapper> jaSecondaryClassifyRemote2ModuleMapperProvider,
      Provider<JaSecondaryFilterRemote2ModuleMapper> jaSecondaryFilterRemote2ModuleMapperProvider,
      Provider<JaSerialRemote2ModuleMapper> jaSerialRemote2ModuleMapperProvider,
      Provider<JaMoreProduct2ModuleMapper> jaMoreProduct2ModuleMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaRootClassifyRemote2ModuleMapperProvider = jaRootClassifyRemote2ModuleMapperProvider;
    this.jaPrimaryClassifyRemote2ModuleMapperProvider = jaPrimaryClassifyRemote2ModuleMapperProvider;
    this.jaHistorySerialRemote2ModuleMapperProvider = jaHistorySerialRemote2ModuleMapperProvider;
    this.jaSecondaryClassifyRemote2ModuleMapperProvider = jaSecondaryClassifyRemote2ModuleMapperProvider;
    this.jaSecondaryFilterRemote2ModuleMapperProvider = jaSecondaryFilterRemote2ModuleMapperProvider;
    this.jaSerialRemote2ModuleMapperProvider = jaSerialRemote2ModuleMapperProvider;
    this.jaMoreProduct2ModuleMapperProvider = jaMoreProduct2ModuleMapperProvider;
  }

  /**
   * Evaluates the ten arguments left to right, so apiProvider is asked first and
   * jaMoreProduct2ModuleMapperProvider last; if any provider throws, the later ones are not asked
   * and the module is not called.
   */
  @Override
  public JaSelectionRepository get() {
    return provideJaSelectionRepository(module, apiProvider.get(), dbProvider.get(), jaRootClassifyRemote2ModuleMapperProvider.get(), jaPrimaryClassifyRemote2ModuleMapperProvider.get(), jaHistorySerialRemote2ModuleMapperProvider.get(), jaSecondaryClassifyRemote2ModuleMapperProvider.get(), jaSecondaryFilterRemote2ModuleMapperProvider.get(), jaSerialRemote2ModuleMapperProvider.get(), jaMoreProduct2ModuleMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, passing the same ten arguments in the same
   * order; adding a dependency means changing the constructor, this method, get() and
   * provideJaSelectionRepository together.
   */
  public static JaRepositoryModule_ProvideJaSelectionRepositoryFactory create(
      JaRepositoryModule module, Provider<JaSelectionApi.Proxy> apiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaRootClassifyRemote2ModuleMapper> jaRootClassifyRemote2ModuleMapperProvider,
      Provider<JaPrimaryClassifyRemote2ModuleMapper> jaPrimaryClassifyRemote2ModuleMapperProvider,
      Provider<JaHistorySerialRemote2ModuleMapper> jaHistorySerialRemote2ModuleMapperProvider,
      Provider<JaSecondaryClassifyRemote2ModuleMapper> jaSecondaryClassifyRemote2ModuleMapperProvider,
      Provider<JaSecondaryFilterRemote2ModuleMapper> jaSecondaryFilterRemote2ModuleMapperProvider,
      Provider<JaSerialRemote2ModuleMapper> jaSerialRemote2ModuleMapperProvider,
      Provider<JaMoreProduct2ModuleMapper> jaMoreProduct2ModuleMapperProvider) {
    return new JaRepositoryModule_ProvideJaSelectionRepositoryFactory(module, apiProvider, dbProvider, jaRootClassifyRemote2ModuleMapperProvider, jaPrimaryClassifyRemote2ModuleMapperProvider, jaHistorySerialRemote2ModuleMapperProvider, jaSecondaryClassifyRemote2ModuleMapperProvider, jaSecondaryFilterRemote2ModuleMapperProvider, jaSerialRemote2ModuleMapperProvider, jaMoreProduct2ModuleMapperProvider);
  }

  /**
   * Lets callers build the repository from already resolved values without a factory instance; if
   * the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * handing null on.
   */
  public static JaSelectionRepository provideJaSelectionRepository(JaRepositoryModule instance,
      JaSelectionApi.Proxy api, AppDatabase db,
      JaRootClassifyRemote2ModuleMapper jaRootClassifyRemote2ModuleMapper,
      JaPrimaryClassifyRemote2ModuleMapper jaPrimaryClassifyRemote2ModuleMapper,
      JaHistorySerialRemote2ModuleMapper jaHistorySerialRemote2ModuleMapper,
      JaSecondaryClassifyRemote2ModuleMapper jaSecondaryClassifyRemote2ModuleMapper,
      JaSecondaryFilterRemote2ModuleMapper jaSecondaryFilterRemote2ModuleMapper,
      JaSerialRemote2ModuleMapper jaSerialRemote2ModuleMapper,
      JaMoreProduct2ModuleMapper jaMoreProduct2ModuleMapper) {
    // The module's result is never returned directly. It always passes through Preconditions.checkNotNullFromProvides first.
    return Preconditions.checkNotNullFromProvides(instance.provideJaSelectionRepository(api, db, jaRootClassifyRemote2ModuleMapper, jaPrimaryClassifyRemote2ModuleMapper, jaHistorySerialRemote2ModuleMapper, jaSecondaryClassifyRemote2ModuleMapper, jaSecondaryFilterRemote2ModuleMapper, jaSerialRemote2ModuleMapper, jaMoreProduct2ModuleMapper));
  }
}
