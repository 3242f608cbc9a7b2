/*
 * Supplies a JaMedalClassifyRemote2ModuleMap from JaMapperModule with no other inputs. The type it
 * yields is also one of the two inputs that the MedalHomeInfo factory reads from its providers.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaMedalClassifyRemote2ModuleMapFactory implements Provider<JaMedalClassifyRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaMedalClassifyRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaMedalClassifyRemote2ModuleMap get() {
    return provideJaMedalClassifyRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaMedalClassifyRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaMedalClassifyRemote2ModuleMapFactory(module);
  }

  public static JaMedalClassifyRemote2ModuleMap provideJaMedalClassifyRemote2ModuleMap(
      JaMapperModule module) {
    // If the module returns null, this throws NullPointerException, so a null classify map cannot
    // reach the home-info mapper.
    return Preconditions.checkNotNullFromProvides(module.provideJaMedalClassifyRemote2ModuleMap());
  }
}
