/*
 * Supplies a JaUserLevelRemote2ModuleMap by calling JaMapperModule's no-argument provider method.
 * This map is also an input to the user level home factory. No instance is cached here, so every
 * get() calls the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaUserLevelRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaUserLevelRemote2ModuleMapFactory implements Provider<JaUserLevelRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaUserLevelRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaUserLevelRemote2ModuleMap get() {
    return provideJaUserLevelRemote2ModuleMap(module);
  }

  /**
   * Equivalent to the constructor; a null module is not rejected here and fails only when get()
   * runs.
   */
  public static JaMapperModule_ProvideJaUserLevelRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaUserLevelRemote2ModuleMapFactory(module);
  }

  public static JaUserLevelRemote2ModuleMap provideJaUserLevelRemote2ModuleMap(
      JaMapperModule instance) {
    // Throws a NullPointerException if the module returns null; otherwise the map is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideJaUserLevelRemote2ModuleMap());
  }
}
