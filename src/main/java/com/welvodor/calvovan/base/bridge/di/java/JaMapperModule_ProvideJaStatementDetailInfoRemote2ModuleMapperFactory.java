/*
 * Provides a JaStatementDetailInfoRemote2ModuleMapper through JaMapperModule, needing no other
 * provider. The module is stored when the factory is built, and get() passes it to the static
 * provide method. There the module's result is returned, or rejected with a NullPointerException
 * if it is null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton is recorded as scope metadata only. Since get() caches nothing, sharing one instance
 * depends on whatever wraps this provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaStatementDetailInfoRemote2ModuleMapperFactory implements Provider<JaStatementDetailInfoRemote2ModuleMapper> {
  /**
   * Not null-checked on assignment, so a null module fails only once get() runs.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaStatementDetailInfoRemote2ModuleMapperFactory(
      JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaStatementDetailInfoRemote2ModuleMapper get() {
    return provideJaStatementDetailInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaStatementDetailInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaStatementDetailInfoRemote2ModuleMapperFactory(module);
  }

  public static JaStatementDetailInfoRemote2ModuleMapper provideJaStatementDetailInfoRemote2ModuleMapper(
      JaMapperModule module) {
    // Static so a caller holding a module can obtain the mapper directly. The result still goes
    // through Preconditions.checkNotNullFromProvides, and nothing is cached.
    return Preconditions.checkNotNullFromProvides(module.provideJaStatementDetailInfoRemote2ModuleMapper());
  }
}
