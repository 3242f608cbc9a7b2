/*
 * Supplies a JaEngineerInfoRemote2ModuleMapper by calling a JaMapperModule, through a static
 * method that both get() and direct callers can use.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaEngineerInfoRemote2ModuleMapperFactory implements Provider<JaEngineerInfoRemote2ModuleMapper>  {
  /**
   * This is the factory's only state. get() reads it on each call, and nothing else is cached.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaEngineerInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaEngineerInfoRemote2ModuleMapper get() {
    return provideJaEngineerInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaEngineerInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaEngineerInfoRemote2ModuleMapperFactory(module);
  }

  /**
   * Callable without a factory instance, and it applies the same null check as get().
   */
  public static JaEngineerInfoRemote2ModuleMapper provideJaEngineerInfoRemote2ModuleMapper(
      JaMapperModule instance) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(instance.provideJaEngineerInfoRemote2ModuleMapper());
  }
}
