/*
 * Supplies a JaMessageRepository to Dagger by holding a JaRepositoryModule and one Provider per
 * dependency: the JaMessageApi.Proxy, the AppDatabase and six message mapper types. Nothing is
 * resolved at construction; get() pulls a value from every provider and passes them to the static
 * provideJaMessageRepository, which asks the module to build the repository and rejects a null
 * result. The same static method can be called directly by code that already holds the resolved
 * dependencies. The class keeps no built repository between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReplyMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMessageApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; this class caches nothing, so every get()
 * calls the module method again, and any single-instance behaviour has to come from whatever wraps
 * this provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaMessageRepositoryFactory implements Provider<JaMessageRepository> {
  /**
   * The module whose provideJaMessageRepository does the real construction; it is stored without a
   * null check, so a null module only fails inside get(), after all eight providers have already
   * been called.
   */
  private final JaRepositoryModule module;

  /**
   * Dependencies are held as providers rather than values, so none of them is created or looked up
   * until get() runs, and each get() asks them again.
   */
  private final Provider<JaMessageApi.Proxy> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * This field and the five after it hold one provider per mapper type, and get() reads them in
   * the same order as the module method's parameters.
   */
  private final Provider<JaMessageRemote2ModuleMap> jaMessageRemote2ModuleMapProvider;

  private final Provider<JaZangMessageRemote2ModuleMap> jaZangMessageRemote2ModuleMapProvider;

  private final Provider<JaReplyMessageRemote2ModuleMap> jaReplyMessageRemote2ModuleMapProvider;

  private final Provider<JaNewFansMessageRemote2ModuleMap> jaNewFansMessageRemote2ModuleMapProvider;

  private final Provider<JaMentionMessageRemote2ModuleMap> jaMentionMessageRemote2ModuleMapProvider;

  private final Provider<JaSystemMessageRemote2ModuleMap> jaSystemMessageRemote2ModuleMapProvider;

  public JaRepositoryModule_ProvideJaMessageRepositoryFactory(JaRepositoryModule module,
      Provider<JaMessageApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaMessageRemote2ModuleMap> jaMessageRemote2ModuleMapProvider,
      Provider<JaZangMessageRemote2ModuleMap> jaZangMessageRemote2ModuleMapProvider,
      Provider<JaReplyMessageRemote2ModuleMap> jaReplyMessageRemote2ModuleMapProvider,
      Provider<JaNewFansMessageRemote2ModuleMap> jaNewFansMessageRemote2ModuleMapProvider,
      Provider<JaMentionMessageRemote2ModuleMap> jaMentionMessageRemote2ModuleMapProvider,
      Provider<JaSystemMessageRemote2ModuleMap> jaSystemMessageRemote2ModuleMapProvider) {
    // Assignments only; a null provider passed in here is not caught until get() calls it and
    // throws a NullPointerException.
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.jaMessageRemote2ModuleMapProvider = jaMessageRemote2ModuleMapProvider;
    this.jaZangMessageRemote2ModuleMapProvider = jaZangMessageRemote2ModuleMapProvider;
    this.jaReplyMessageRemote2ModuleMapProvider = jaReplyMessageRemote2ModuleMapProvider;
    this.jaNewFansMessageRemote2ModuleMapProvider = jaNewFansMessageRemote2ModuleMapProvider;
    this.jaMentionMessageRemote2ModuleMapProvider = jaMentionMessageRemote2ModuleMapProvider;
    this.jaSystemMessageRemote2ModuleMapProvider = jaSystemMessageRemote2ModuleMapProvider;
  }

  @Override
  public JaMessageRepository get() {
    // Java evaluates these arguments left to right, so the api, db and then the six mapper
    // providers run in that order. If, say, the reply mapper provider throws, the new-fans,
    // mention and system providers are never called and the module is never reached.
    return provideJaMessageRepository(module, apiProvider.get(), dbProvider.get(), jaMessageRemote2ModuleMapProvider.get(), jaZangMessageRemote2ModuleMapProvider.get(), jaReplyMessageRemote2ModuleMapProvider.get(), jaNewFansMessageRemote2ModuleMapProvider.get(), jaMentionMessageRemote2ModuleMapProvider.get(), jaSystemMessageRemote2ModuleMapProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical argument order; each call returns a
   * separate factory that shares the same provider objects.
   */
  public static JaRepositoryModule_ProvideJaMessageRepositoryFactory create(JaRepositoryModule module,
      Provider<JaMessageApi.Proxy> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaMessageRemote2ModuleMap> jaMessageRemote2ModuleMapProvider,
      Provider<JaZangMessageRemote2ModuleMap> jaZangMessageRemote2ModuleMapProvider,
      Provider<JaReplyMessageRemote2ModuleMap> jaReplyMessageRemote2ModuleMapProvider,
      Provider<JaNewFansMessageRemote2ModuleMap> jaNewFansMessageRemote2ModuleMapProvider,
      Provider<JaMentionMessageRemote2ModuleMap> jaMentionMessageRemote2ModuleMapProvider,
      Provider<JaSystemMessageRemote2ModuleMap> jaSystemMessageRemote2ModuleMapProvider) {
    return new JaRepositoryModule_ProvideJaMessageRepositoryFactory(module, apiProvider, dbProvider, jaMessageRemote2ModuleMapProvider, jaZangMessageRemote2ModuleMapProvider, jaReplyMessageRemote2ModuleMapProvider, jaNewFansMessageRemote2ModuleMapProvider, jaMentionMessageRemote2ModuleMapProvider, jaSystemMessageRemote2ModuleMapProvider);
  }

  /**
   * Callers that already hold resolved instances can use this directly; a null result from the
   * module surfaces as a NullPointerException rather than a null repository.
   */
  public static JaMessageRepository provideJaMessageRepository(JaRepositoryModule module,
      JaMessageApi.Proxy api, AppDatabase db, JaMessageRemote2ModuleMap jaMessageRemote2ModuleMap,
      JaZangMessageRemote2ModuleMap jaZangMessageRemote2ModuleMap,
      JaReplyMessageRemote2ModuleMap jaReplyMessageRemote2ModuleMap,
      JaNewFansMessageRemote2ModuleMap jaNewFansMessageRemote2ModuleMap,
      JaMentionMessageRemote2ModuleMap jaMentionMessageRemote2ModuleMap,
      JaSystemMessageRemote2ModuleMap jaSystemMessageRemote2ModuleMap) {
    // Whatever Preconditions.checkNotNullFromProvides returns for the module's result is what get() hands back.
    return Preconditions.checkNotNullFromProvides(module.provideJaMessageRepository(api, db, jaMessageRemote2ModuleMap, jaZangMessageRemote2ModuleMap, jaReplyMessageRemote2ModuleMap, jaNewFansMessageRemote2ModuleMap, jaMentionMessageRemote2ModuleMap, jaSystemMessageRemote2ModuleMap));
  }
}
