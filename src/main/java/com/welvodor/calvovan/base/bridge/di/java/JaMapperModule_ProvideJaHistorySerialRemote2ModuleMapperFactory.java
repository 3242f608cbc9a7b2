/*
 * Supplies a JaHistorySerialRemote2ModuleMapper by delegating to JaMapperModule. get() and the
 * static helper share one code path that ends in a null check on the module's result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaHistorySerialRemote2ModuleMapperFactory implements Provider<JaHistorySerialRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaHistorySerialRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaHistorySerialRemote2ModuleMapper get() {
    return provideJaHistorySerialRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaHistorySerialRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaHistorySerialRemote2ModuleMapperFactory(module);
  }

  public static JaHistorySerialRemote2ModuleMapper provideJaHistorySerialRemote2ModuleMapper(
      JaMapperModule module) {
    // A null from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideJaHistorySerialRemote2ModuleMapper());
  }
}
