/*
 * Provides a JaFailureTimeRemote2ModuleMapper from a JaMapperModule. The factory holds only the
 * module, and get() forwards to a static method that null-checks what the module returns.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaFailureTimeRemote2ModuleMapperFactory implements Provider<JaFailureTimeRemote2ModuleMapper>  {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaFailureTimeRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaFailureTimeRemote2ModuleMapper get() {
    // Each call reaches the module method again, since the factory stores no result.
    return provideJaFailureTimeRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaFailureTimeRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaFailureTimeRemote2ModuleMapperFactory(module);
  }

  public static JaFailureTimeRemote2ModuleMapper provideJaFailureTimeRemote2ModuleMapper(
      JaMapperModule instance) {
    // Throws a NullPointerException on a null module result, so get() hands back a non-null mapper
    // or fails.
    return Preconditions.checkNotNull(instance.provideJaFailureTimeRemote2ModuleMapper());
  }
}
