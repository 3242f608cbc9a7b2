/*
 * Supplies a JaSecondaryFilterRemote2ModuleMapper to Dagger by calling JaMapperModule, which needs
 * no other bindings for it. get() goes through the static provide method, which can also be called
 * on its own with any module instance. This class stores no mapper, so each get() asks the module
 * again, and scope is kept only as metadata.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaSecondaryFilterRemote2ModuleMapperFactory implements Provider {
  /**
   * The only state; it is set once in the constructor and used by every get().
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaSecondaryFilterRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaSecondaryFilterRemote2ModuleMapper get() {
    return provideJaSecondaryFilterRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaSecondaryFilterRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaSecondaryFilterRemote2ModuleMapperFactory(module);
  }

  public static JaSecondaryFilterRemote2ModuleMapper provideJaSecondaryFilterRemote2ModuleMapper(
      JaMapperModule instance) {
    // Every mapper returned passes through Preconditions.checkNotNullFromProvides before reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideJaSecondaryFilterRemote2ModuleMapper());
  }
}
