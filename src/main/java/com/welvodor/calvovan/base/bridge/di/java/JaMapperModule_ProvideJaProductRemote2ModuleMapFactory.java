/*
 * Supplies a JaProductRemote2ModuleMap by calling JaMapperModule's no-argument provide method.
 * get() delegates to the static provide method, which invokes the module and throws if it returns
 * null; nothing is cached, so each get() asks the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaProductRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaProductRemote2ModuleMapFactory implements Provider<JaProductRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaProductRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaProductRemote2ModuleMap get() {
    return provideJaProductRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaProductRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaProductRemote2ModuleMapFactory(module);
  }

  /**
   * Takes the module as a parameter so the same null-checked call serves both get() and callers
   * holding a module directly.
   */
  public static JaProductRemote2ModuleMap provideJaProductRemote2ModuleMap(JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaProductRemote2ModuleMap());
  }
}
