/*
 * Supplies a JaProductStockRemote2ModuleMapper from JaMapperModule, which needs no other
 * dependency for it. get() routes through the static provide method, where a null from the module
 * becomes a NullPointerException rather than a null binding.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaProductStockRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaProductStockRemote2ModuleMapperFactory implements Provider<JaProductStockRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaProductStockRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  /**
   * Keeps no reference to earlier results, so repeated calls reach the module each time unless
   * something outside this class caches them.
   */
  @Override
  public JaProductStockRemote2ModuleMapper get() {
    return provideJaProductStockRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaProductStockRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaProductStockRemote2ModuleMapperFactory(module);
  }

  public static JaProductStockRemote2ModuleMapper provideJaProductStockRemote2ModuleMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaProductStockRemote2ModuleMapper());
  }
}
