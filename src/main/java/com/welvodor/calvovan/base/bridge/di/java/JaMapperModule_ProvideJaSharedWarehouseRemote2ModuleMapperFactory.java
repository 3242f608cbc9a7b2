/*
 * Supplies a JaSharedWarehouseRemote2ModuleMapper by delegating to JaMapperModule, with no other
 * dependency. Construction captures the module, and get() passes it to the static provide method.
 * That method returns the module's mapper or throws a NullPointerException when it is null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The scope is recorded as Singleton, yet this class caches nothing, so single-instance behaviour
 * has to come from whatever wraps this provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaSharedWarehouseRemote2ModuleMapperFactory implements Provider<JaSharedWarehouseRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaSharedWarehouseRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaSharedWarehouseRemote2ModuleMapper get() {
    return provideJaSharedWarehouseRemote2ModuleMapper(module);
  }

  /**
   * Same as the constructor, with no extra checks.
   */
  public static JaMapperModule_ProvideJaSharedWarehouseRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaSharedWarehouseRemote2ModuleMapperFactory(module);
  }

  public static JaSharedWarehouseRemote2ModuleMapper provideJaSharedWarehouseRemote2ModuleMapper(
      JaMapperModule module) {
    // Static so callers can pass a module directly. The result always goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideJaSharedWarehouseRemote2ModuleMapper());
  }
}
