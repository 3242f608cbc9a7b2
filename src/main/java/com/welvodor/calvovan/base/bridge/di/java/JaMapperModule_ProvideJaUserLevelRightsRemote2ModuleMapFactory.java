/*
 * Supplies a JaUserLevelRightsRemote2ModuleMap through JaMapperModule's no-argument provider
 * method. This map is the second input of the user level home factory. Because nothing is cached
 * here, each get() reaches the module method again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRightsRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaUserLevelRightsRemote2ModuleMapFactory implements Provider<JaUserLevelRightsRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaUserLevelRightsRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaUserLevelRightsRemote2ModuleMap get() {
    return provideJaUserLevelRightsRemote2ModuleMap(module);
  }

  /**
   * Does the same as the constructor and stores the module without a null check, so a null module
   * fails only at get().
   */
  public static JaMapperModule_ProvideJaUserLevelRightsRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaUserLevelRightsRemote2ModuleMapFactory(module);
  }

  public static JaUserLevelRightsRemote2ModuleMap provideJaUserLevelRightsRemote2ModuleMap(
      JaMapperModule instance) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException and
    // otherwise returns the map as is.
    return Preconditions.checkNotNullFromProvides(instance.provideJaUserLevelRightsRemote2ModuleMap());
  }
}
