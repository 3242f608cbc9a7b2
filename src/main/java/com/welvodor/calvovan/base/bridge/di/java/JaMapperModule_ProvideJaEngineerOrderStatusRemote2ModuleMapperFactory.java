/*
 * Gives out a JaEngineerOrderStatusRemote2ModuleMapper taken from a JaMapperModule, with no other
 * dependency. get() forwards to the static provide method, which refuses a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata, and get() still calls the module on every
 * invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaEngineerOrderStatusRemote2ModuleMapperFactory implements Provider<JaEngineerOrderStatusRemote2ModuleMapper>  {
  /**
   * Read on each get(), so a null module fails there rather than in the constructor.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaEngineerOrderStatusRemote2ModuleMapperFactory(
      JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaEngineerOrderStatusRemote2ModuleMapper get() {
    return provideJaEngineerOrderStatusRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaEngineerOrderStatusRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaEngineerOrderStatusRemote2ModuleMapperFactory(module);
  }

  public static JaEngineerOrderStatusRemote2ModuleMapper provideJaEngineerOrderStatusRemote2ModuleMapper(
      JaMapperModule instance) {
    // Throws a NullPointerException when the module method yields null, so any mapper returned is
    // non-null.
    return Preconditions.checkNotNull(instance.provideJaEngineerOrderStatusRemote2ModuleMapper());
  }
}
