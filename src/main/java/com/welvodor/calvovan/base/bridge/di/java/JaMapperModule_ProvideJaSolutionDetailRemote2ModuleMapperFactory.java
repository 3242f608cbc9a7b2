/*
 * Produces a JaSolutionDetailRemote2ModuleMapper by asking JaMapperModule, which needs no other
 * input for it. The factory holds the module and get() delegates to the static provide method,
 * where a null from the module is turned into a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSolutionDetailRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata, and this class itself keeps no instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaSolutionDetailRemote2ModuleMapperFactory implements Provider<JaSolutionDetailRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaSolutionDetailRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaSolutionDetailRemote2ModuleMapper get() {
    // Exceptions thrown by the module's provide method leave get() unchanged, and nothing is
    // remembered for the next call.
    return provideJaSolutionDetailRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaSolutionDetailRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaSolutionDetailRemote2ModuleMapperFactory(module);
  }

  public static JaSolutionDetailRemote2ModuleMapper provideJaSolutionDetailRemote2ModuleMapper(
      JaMapperModule module) {
    // Shared by get() and direct callers, so the Preconditions.checkNotNullFromProvides step covers both paths.
    return Preconditions.checkNotNullFromProvides(module.provideJaSolutionDetailRemote2ModuleMapper());
  }
}
