/*
 * Provides a JaCustomerEngineerInfoRemote2ModuleMapper by calling
 * JaMapperModule.provideJaCustomerEngineerInfoRemote2ModuleMapper, which takes no arguments,
 * through a static helper that refuses a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  /**
   * Only the module is stored. A null module is accepted here and fails with NullPointerException
   * on the first get().
   */
  public JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory(
      JaMapperModule module) {
    this.module = module;
  }

  /**
   * Each call makes a fresh module call, so sharing a single mapper has to happen outside this
   * class.
   */
  @Override
  public JaCustomerEngineerInfoRemote2ModuleMapper get() {
    return provideJaCustomerEngineerInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory(module);
  }

  public static JaCustomerEngineerInfoRemote2ModuleMapper provideJaCustomerEngineerInfoRemote2ModuleMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaCustomerEngineerInfoRemote2ModuleMapper());
  }
}
