/*
 * Supplies a JaMedalUserRemote2ModuleMap from JaMapperModule, needing nothing else. The type it
 * yields is the first input that the MedalHomeInfo factory reads when building its map.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaMedalUserRemote2ModuleMapFactory implements Provider<JaMedalUserRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaMedalUserRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaMedalUserRemote2ModuleMap get() {
    return provideJaMedalUserRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaMedalUserRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaMedalUserRemote2ModuleMapFactory(module);
  }

  public static JaMedalUserRemote2ModuleMap provideJaMedalUserRemote2ModuleMap(
      JaMapperModule module) {
    // Throws NullPointerException if the module returns null, so the home-info map never receives
    // a null user map by this route.
    return Preconditions.checkNotNullFromProvides(module.provideJaMedalUserRemote2ModuleMap());
  }
}
