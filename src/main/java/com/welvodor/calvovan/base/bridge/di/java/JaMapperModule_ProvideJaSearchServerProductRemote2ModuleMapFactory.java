/*
 * Supplies a JaSearchServerProductRemote2ModuleMap to Dagger by calling JaMapperModule with no
 * other inputs. get() and the static provide method follow one path, so code that already holds a
 * module can build the map without a factory object. Nothing is cached here: each get() asks the
 * module again, and a null from the module ends in a NullPointerException instead of being
 * returned.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaSearchServerProductRemote2ModuleMapFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaSearchServerProductRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaSearchServerProductRemote2ModuleMap get() {
    return provideJaSearchServerProductRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaSearchServerProductRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaSearchServerProductRemote2ModuleMapFactory(module);
  }

  public static JaSearchServerProductRemote2ModuleMap provideJaSearchServerProductRemote2ModuleMap(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaSearchServerProductRemote2ModuleMap());
  }
}
