/*
 * Supplies a JaReviewCustomerInfoRemote2ModuleMapper from JaMapperModule alone. get() forwards the
 * stored module to the static provide method, which calls the module's no-argument method and
 * turns a null result into a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaReviewCustomerInfoRemote2ModuleMapperFactory implements Provider<JaReviewCustomerInfoRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaReviewCustomerInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  /**
   * No instance is retained, so the module is invoked anew on each call; any single-instance
   * behaviour must come from outside this class.
   */
  @Override
  public JaReviewCustomerInfoRemote2ModuleMapper get() {
    return provideJaReviewCustomerInfoRemote2ModuleMapper(module);
  }

  /**
   * Same as the constructor with the given module.
   */
  public static JaMapperModule_ProvideJaReviewCustomerInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaReviewCustomerInfoRemote2ModuleMapperFactory(module);
  }

  public static JaReviewCustomerInfoRemote2ModuleMapper provideJaReviewCustomerInfoRemote2ModuleMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaReviewCustomerInfoRemote2ModuleMapper());
  }
}
