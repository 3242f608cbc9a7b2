/*
 * Yields a JaServerVideoRemote2ModuleMapper by asking JaMapperModule for it. The module is stored
 * once at construction, and every get() goes through the static provide method. Each call
 * therefore invokes the module again, and a null from it raises a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope is only metadata on this class. get() keeps nothing, so a single shared
 * instance depends on whatever wraps this provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaServerVideoRemote2ModuleMapperFactory implements Provider<JaServerVideoRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaServerVideoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaServerVideoRemote2ModuleMapper get() {
    return provideJaServerVideoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaServerVideoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaServerVideoRemote2ModuleMapperFactory(module);
  }

  public static JaServerVideoRemote2ModuleMapper provideJaServerVideoRemote2ModuleMapper(
      JaMapperModule module) {
    // Static so a caller holding a module can get the mapper without building a factory. The
    // result still goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideJaServerVideoRemote2ModuleMapper());
  }
}
