/*
 * Supplies a JaProvinceInfoRemote2ModuleMapper by delegating get() to a static method that calls
 * JaMapperModule and null-checks the result. The module is the only state held, set once in the
 * constructor.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaProvinceInfoRemote2ModuleMapperFactory implements Provider<JaProvinceInfoRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaProvinceInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaProvinceInfoRemote2ModuleMapper get() {
    return provideJaProvinceInfoRemote2ModuleMapper(module);
  }

  /**
   * Equivalent to calling the constructor with the same module.
   */
  public static JaMapperModule_ProvideJaProvinceInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaProvinceInfoRemote2ModuleMapperFactory(module);
  }

  /**
   * A null returned by the module is not passed on: Preconditions.checkNotNullFromProvides throws
   * instead.
   */
  public static JaProvinceInfoRemote2ModuleMapper provideJaProvinceInfoRemote2ModuleMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaProvinceInfoRemote2ModuleMapper());
  }
}
