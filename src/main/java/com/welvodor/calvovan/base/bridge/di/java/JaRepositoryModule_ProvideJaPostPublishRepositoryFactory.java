/*
 * Supplies a JaPostPublishRepository on demand from a JaRepositoryModule and eleven providers: the
 * post-publish API proxy, the AppDatabase and nine mappers. Building the factory, through the
 * constructor or create, only stores these references. Nothing is resolved until get(), which asks
 * every provider for its current value and passes all of them, in a fixed order, to the static
 * provideJaPostPublishRepository. That static method forwards to the module's own method of the
 * same name and rejects a null result, so a caller either gets a non-null repository or an
 * exception.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here only describes the binding. The class keeps no instance of its
 * own, so every get() calls the module again, and any reuse of one repository has to happen
 * outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaPostPublishRepositoryFactory implements Provider<JaPostPublishRepository> {
  /**
   * Module whose instance method builds the repository. It is held directly rather than through a
   * Provider because the same object is called on every get(), so it must not be null by then.
   */
  private final JaRepositoryModule module;

  /**
   * Yields the JaPostPublishApi.Proxy given to the repository. It is read anew on each get(), so
   * the repository receives whatever this provider returns at that moment.
   */
  private final Provider<JaPostPublishApi.Proxy> javaApiProvider;

  /**
   * Source of the AppDatabase handed to the repository, which is likewise read on every get().
   */
  private final Provider<AppDatabase> dbProvider;

  /**
   * First of the nine mapper providers. They are kept in the same order as the module method's
   * mapper parameters, and get() and the static provide method pass the values positionally in
   * that order.
   */
  private final Provider<JaMentionUserRemote2ModuleMapper> jaMentionUserRemote2ModuleMapperProvider;

  private final Provider<JaTopicRemote2ModuleMapper> jaTopicRemote2ModuleMapperProvider;

  private final Provider<JaPrimaryClassifyRemote2ModuleMapper> jaPrimaryClassifyRemote2ModuleMapperProvider;

  private final Provider<JaMoreProduct2ModuleMapper> jaMoreProduct2ModuleMapperProvider;

  private final Provider<JaSearchProductRemote2ModuleMap> jaSearchProductRemote2ModuleMapProvider;

  private final Provider<JaTemplateRemote2ModuleMap> jaTemplateRemote2ModuleMapProvider;

  private final Provider<JaPostDraftListRemote2ModuleMap> jaPostDraftListRemote2ModuleMapProvider;

  private final Provider<JaDraftDetailRemote2ModuleMap> jaDraftDetailRemote2ModuleMapProvider;

  private final Provider<JaPostDetailRemote2ModuleMap> jaPostDetailRemote2ModuleMapProvider;

  /**
   * Only stores the twelve references and calls none of the providers, so constructing the factory
   * is cheap and has no side effects. A null argument is not caught here and would only show up as
   * a NullPointerException at the first get().
   */
  public JaRepositoryModule_ProvideJaPostPublishRepositoryFactory(JaRepositoryModule module,
      Provider<JaPostPublishApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaMentionUserRemote2ModuleMapper> jaMentionUserRemote2ModuleMapperProvider,
      Provider<JaTopicRemote2ModuleMapper> jaTopicRemote2ModuleMapperProvider,
      Provider<JaPrimaryClassifyRemote2ModuleMapper> jaPrimaryClassifyRemote2ModuleMapperProvider,
      Provider<JaMoreProduct2ModuleMapper> jaMoreProduct2ModuleMapperProvider,
      Provider<JaSearchProductRemote2ModuleMap> jaSearchProductRemote2ModuleMapProvider,
      Provider<JaTemplateRemote2ModuleMap> jaTemplateRemote2ModuleMapProvider,
      Provider<JaPostDraftListRemote2ModuleMap> jaPostDraftListRemote2ModuleMapProvider,
      Provider<JaDraftDetailRemote2ModuleMap> jaDraftDetailRemote2ModuleMapProvider,
      Provider<JaPostDetailRemote2ModuleMap> jaPostDetailRemote2ModuleMapProvider) {
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
    this.jaMentionUserRemote2ModuleMapperProvider = jaMentionUserRemote2ModuleMapperProvider;
    this.jaTopicRemote2ModuleMapperProvider = jaTopicRemote2ModuleMapperProvider;
    this.jaPrimaryClassifyRemote2ModuleMapperProvider = jaPrimaryClassifyRemote2ModuleMapperProvider;
    this.jaMoreProduct2ModuleMapperProvider = jaMoreProduct2ModuleMapperProvider;
    this.jaSearchProductRemote2ModuleMapProvider = jaSearchProductRemote2ModuleMapProvider;
    this.jaTemplateRemote2ModuleMapProvider = jaTemplateRemote2ModuleMapProvider;
    this.jaPostDraftListRemote2ModuleMapProvider = jaPostDraftListRemote2ModuleMapProvider;
    this.jaDraftDetailRemote2ModuleMapProvider = jaDraftDetailRemote2ModuleMapProvider;
    this.jaPostDetailRemote2ModuleMapProvider = jaPostDetailRemote2ModuleMapProvider;
  }

  @Override
  public JaPostPublishRepository get() {
    // Calls get() on each of the eleven providers from left to right: API, database, then the
    // mappers from mention-user to post-detail. All of this happens before anything reaches the
    // module, so a failure in any provider stops the build. Each parameter has a distinct type, so
    // passing the values in the wrong order would not compile.
    return provideJaPostPublishRepository(module, javaApiProvider.get(), dbProvider.get(), jaMentionUserRemote2ModuleMapperProvider.get(), jaTopicRemote2ModuleMapperProvider.get(), jaPrimaryClassifyRemote2ModuleMapperProvider.get(), jaMoreProduct2ModuleMapperProvider.get(), jaSearchProductRemote2ModuleMapProvider.get(), jaTemplateRemote2ModuleMapProvider.get(), jaPostDraftListRemote2ModuleMapProvider.get(), jaDraftDetailRemote2ModuleMapProvider.get(), jaPostDetailRemote2ModuleMapProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve arguments in the same order. It
   * adds no checks or caching and returns a new factory on each call.
   */
  public static JaRepositoryModule_ProvideJaPostPublishRepositoryFactory create(
      JaRepositoryModule module, Provider<JaPostPublishApi.Proxy> javaApiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaMentionUserRemote2ModuleMapper> jaMentionUserRemote2ModuleMapperProvider,
      Provider<JaTopicRemote2ModuleMapper> jaTopicRemote2ModuleMapperProvider,
      Provider<JaPrimaryClassifyRemote2ModuleMapper> jaPrimaryClassifyRemote2ModuleMapperProvider,
      Provider<JaMoreProduct2ModuleMapper> jaMoreProduct2ModuleMapperProvider,
      Provider<JaSearchProductRemote2ModuleMap> jaSearchProductRemote2ModuleMapProvider,
      Provider<JaTemplateRemote2ModuleMap> jaTemplateRemote2ModuleMapProvider,
      Provider<JaPostDraftListRemote2ModuleMap> jaPostDraftListRemote2ModuleMapProvider,
      Provider<JaDraftDetailRemote2ModuleMap> jaDraftDetailRemote2ModuleMapProvider,
      Provider<JaPostDetailRemote2ModuleMap> jaPostDetailRemote2ModuleMapProvider) {
    return new JaRepositoryModule_ProvideJaPostPublishRepositoryFactory(module, javaApiProvider, dbProvider, jaMentionUserRemote2ModuleMapperProvider, jaTopicRemote2ModuleMapperProvider, jaPrimaryClassifyRemote2ModuleMapperProvider, jaMoreProduct2ModuleMapperProvider, jaSearchProductRemote2ModuleMapProvider, jaTemplateRemote2ModuleMapProvider, jaPostDraftListRemote2ModuleMapProvider, jaDraftDetailRemote2ModuleMapProvider, jaPostDetailRemote2ModuleMapProvider);
  }

  public static JaPostPublishRepository provideJaPostPublishRepository(JaRepositoryModule instance,
      JaPostPublishApi.Proxy javaApi, AppDatabase db,
      JaMentionUserRemote2ModuleMapper jaMentionUserRemote2ModuleMapper,
      JaTopicRemote2ModuleMapper jaTopicRemote2ModuleMapper,
      JaPrimaryClassifyRemote2ModuleMapper jaPrimaryClassifyRemote2ModuleMapper,
      JaMoreProduct2ModuleMapper jaMoreProduct2ModuleMapper,
      JaSearchProductRemote2ModuleMap jaSearchProductRemote2ModuleMap,
      JaTemplateRemote2ModuleMap jaTemplateRemote2ModuleMap,
      JaPostDraftListRemote2ModuleMap jaPostDraftListRemote2ModuleMap,
      JaDraftDetailRemote2ModuleMap jaDraftDetailRemote2ModuleMap,
      JaPostDetailRemote2ModuleMap jaPostDetailRemote2ModuleMap) {
    // Usable without a factory when all the dependencies are already at hand. It calls the
    // module's method with the eleven values unchanged. The result then passes through
    // checkNotNullFromProvides, which returns it when it is non-null and throws
    // NullPointerException instead of letting a null repository escape.
    return Preconditions.checkNotNullFromProvides(instance.provideJaPostPublishRepository(javaApi, db, jaMentionUserRemote2ModuleMapper, jaTopicRemote2ModuleMapper, jaPrimaryClassifyRemote2ModuleMapper, jaMoreProduct2ModuleMapper, jaSearchProductRemote2ModuleMap, jaTemplateRemote2ModuleMap, jaPostDraftListRemote2ModuleMap, jaDraftDetailRemote2ModuleMap, jaPostDetailRemote2ModuleMap));
  }
}
