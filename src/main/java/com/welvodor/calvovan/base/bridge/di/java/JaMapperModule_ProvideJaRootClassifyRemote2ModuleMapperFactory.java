/*
 * Supplies a JaRootClassifyRemote2ModuleMapper from JaMapperModule without further dependencies.
 * get() delegates to the static provide method, which invokes the module and throws if it returns
 * null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaRootClassifyRemote2ModuleMapperFactory implements Provider<JaRootClassifyRemote2ModuleMapper> {
  /**
   * Set once by the constructor and used by every get() call; a null module fails only when get()
   * runs, not at construction.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaRootClassifyRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaRootClassifyRemote2ModuleMapper get() {
    return provideJaRootClassifyRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaRootClassifyRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    // Equivalent to calling the constructor directly.
    return new JaMapperModule_ProvideJaRootClassifyRemote2ModuleMapperFactory(module);
  }

  public static JaRootClassifyRemote2ModuleMapper provideJaRootClassifyRemote2ModuleMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaRootClassifyRemote2ModuleMapper());
  }
}
