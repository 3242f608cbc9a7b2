/*
 * Assembles a JaPostDetailRemote2ModuleMap from four other mappers: author, topic, tag list and
 * post statistics, each drawn from its own provider. get() resolves the four in that order, Java
 * evaluating arguments left to right, then passes them with the module to the static method, which
 * calls JaMapperModule and rejects a null result. The statistics mapper has the same type that the
 * post-statistics factory further down returns. No mapper is cached here, and the Singleton scope
 * is recorded only as metadata.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaPostDetailRemote2ModuleMapFactory implements Provider<JaPostDetailRemote2ModuleMap> {
  /**
   * The module that performs the final build once all four dependencies are in hand.
   */
  private final JaMapperModule module;

  /**
   * First dependency resolved in get(); a failure here stops the topic, tag-list and statistics
   * providers from being asked at all.
   */
  private final Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider;

  /**
   * Second dependency, fetched only after the author mapper has been obtained.
   */
  private final Provider<JaTopicRemote2ModuleMapper> jaTopicRemote2ModuleMapperProvider;

  /**
   * Third dependency; this tag-list type is also consumed by the pack and more-product factories
   * above.
   */
  private final Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;

  /**
   * Fourth and last dependency, resolved just before the module call.
   */
  private final Provider<JaPostStatisticsRemote2LocalMapper> jaPostStatisticsRemote2LocalMapperProvider;

  /**
   * All five arguments are stored without null checks; a null provider shows up only when get()
   * reaches it.
   */
  public JaMapperModule_ProvideJaPostDetailRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider,
      Provider<JaTopicRemote2ModuleMapper> jaTopicRemote2ModuleMapperProvider,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider,
      Provider<JaPostStatisticsRemote2LocalMapper> jaPostStatisticsRemote2LocalMapperProvider) {
    this.module = module;
    this.jaAuthorRemote2LocalMapperProvider = jaAuthorRemote2LocalMapperProvider;
    this.jaTopicRemote2ModuleMapperProvider = jaTopicRemote2ModuleMapperProvider;
    this.jaTagListRemote2ModuleMapProvider = jaTagListRemote2ModuleMapProvider;
    this.jaPostStatisticsRemote2LocalMapperProvider = jaPostStatisticsRemote2LocalMapperProvider;
  }

  @Override
  public JaPostDetailRemote2ModuleMap get() {
    // The four providers are called once each per get(), in argument order author, topic, tag
    // list, statistics, and their results go straight to the module.
    return provideJaPostDetailRemote2ModuleMap(module, jaAuthorRemote2LocalMapperProvider.get(), jaTopicRemote2ModuleMapperProvider.get(), jaTagListRemote2ModuleMapProvider.get(), jaPostStatisticsRemote2LocalMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaPostDetailRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider,
      Provider<JaTopicRemote2ModuleMapper> jaTopicRemote2ModuleMapperProvider,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider,
      Provider<JaPostStatisticsRemote2LocalMapper> jaPostStatisticsRemote2LocalMapperProvider) {
    // The parameter order must match the constructor's, since the providers are passed through by
    // position.
    return new JaMapperModule_ProvideJaPostDetailRemote2ModuleMapFactory(module, jaAuthorRemote2LocalMapperProvider, jaTopicRemote2ModuleMapperProvider, jaTagListRemote2ModuleMapProvider, jaPostStatisticsRemote2LocalMapperProvider);
  }

  public static JaPostDetailRemote2ModuleMap provideJaPostDetailRemote2ModuleMap(
      JaMapperModule instance, JaAuthorRemote2LocalMapper jaAuthorRemote2LocalMapper,
      JaTopicRemote2ModuleMapper jaTopicRemote2ModuleMapper,
      JaTagListRemote2ModuleMap jaTagListRemote2ModuleMap,
      JaPostStatisticsRemote2LocalMapper jaPostStatisticsRemote2LocalMapper) {
    // The module receives the four mappers in the same order they were resolved;
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaPostDetailRemote2ModuleMap(jaAuthorRemote2LocalMapper, jaTopicRemote2ModuleMapper, jaTagListRemote2ModuleMap, jaPostStatisticsRemote2LocalMapper));
  }
}
