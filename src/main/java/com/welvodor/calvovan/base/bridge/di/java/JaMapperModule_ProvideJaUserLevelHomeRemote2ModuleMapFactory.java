/*
 * Builds a JaUserLevelHomeRemote2ModuleMap from a JaUserLevelRemote2ModuleMap and a
 * JaUserLevelRightsRemote2ModuleMap by delegating to JaMapperModule. get() resolves both inputs
 * from their providers, the level map first and then the rights map. It passes them to the static
 * provider method and returns the module's non-null result. Nothing is cached here, so each get()
 * resolves both inputs and calls the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRightsRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaUserLevelHomeRemote2ModuleMapFactory implements Provider<JaUserLevelHomeRemote2ModuleMap> {
  private final JaMapperModule module;

  /**
   * Both providers are queried only inside get(), so constructing this factory builds neither map.
   */
  private final Provider<JaUserLevelRemote2ModuleMap> jaUserLevelRemote2ModuleMapProvider;

  private final Provider<JaUserLevelRightsRemote2ModuleMap> jaUserLevelRightsRemote2ModuleMapProvider;

  public JaMapperModule_ProvideJaUserLevelHomeRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaUserLevelRemote2ModuleMap> jaUserLevelRemote2ModuleMapProvider,
      Provider<JaUserLevelRightsRemote2ModuleMap> jaUserLevelRightsRemote2ModuleMapProvider) {
    this.module = module;
    this.jaUserLevelRemote2ModuleMapProvider = jaUserLevelRemote2ModuleMapProvider;
    this.jaUserLevelRightsRemote2ModuleMapProvider = jaUserLevelRightsRemote2ModuleMapProvider;
  }

  @Override
  public JaUserLevelHomeRemote2ModuleMap get() {
    // Arguments are evaluated left to right, so if the level map's provider throws, the rights map
    // is never requested.
    return provideJaUserLevelHomeRemote2ModuleMap(module, jaUserLevelRemote2ModuleMapProvider.get(), jaUserLevelRightsRemote2ModuleMapProvider.get());
  }

  public static JaMapperModule_ProvideJaUserLevelHomeRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaUserLevelRemote2ModuleMap> jaUserLevelRemote2ModuleMapProvider,
      Provider<JaUserLevelRightsRemote2ModuleMap> jaUserLevelRightsRemote2ModuleMapProvider) {
    // Same effect as the constructor, taking the module, the level provider and the rights
    // provider in that order, with no null checks.
    return new JaMapperModule_ProvideJaUserLevelHomeRemote2ModuleMapFactory(module, jaUserLevelRemote2ModuleMapProvider, jaUserLevelRightsRemote2ModuleMapProvider);
  }

  public static JaUserLevelHomeRemote2ModuleMap provideJaUserLevelHomeRemote2ModuleMap(
      JaMapperModule instance, JaUserLevelRemote2ModuleMap jaUserLevelRemote2ModuleMap,
      JaUserLevelRightsRemote2ModuleMap jaUserLevelRightsRemote2ModuleMap) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideJaUserLevelHomeRemote2ModuleMap(jaUserLevelRemote2ModuleMap, jaUserLevelRightsRemote2ModuleMap));
  }
}
