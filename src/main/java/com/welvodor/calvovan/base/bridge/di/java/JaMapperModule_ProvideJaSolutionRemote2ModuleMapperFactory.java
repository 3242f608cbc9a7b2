/*
 * Gives out a JaSolutionRemote2ModuleMapper taken from JaMapperModule with no further
 * dependencies. create() or the constructor captures the module, and each get() hands it to the
 * static provide method. That method calls the module anew and throws a NullPointerException on a
 * null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaSolutionRemote2ModuleMapperFactory implements Provider<JaSolutionRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaSolutionRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaSolutionRemote2ModuleMapper get() {
    return provideJaSolutionRemote2ModuleMapper(module);
  }

  /**
   * Identical in effect to calling the constructor, with no validation of the module and no
   * caching.
   */
  public static JaMapperModule_ProvideJaSolutionRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaSolutionRemote2ModuleMapperFactory(module);
  }

  public static JaSolutionRemote2ModuleMapper provideJaSolutionRemote2ModuleMapper(
      JaMapperModule module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before any caller receives it.
    return Preconditions.checkNotNullFromProvides(module.provideJaSolutionRemote2ModuleMapper());
  }
}
