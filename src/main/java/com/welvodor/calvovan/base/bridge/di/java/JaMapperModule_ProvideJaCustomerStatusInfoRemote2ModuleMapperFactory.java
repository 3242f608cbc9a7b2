/*
 * Supplies a JaCustomerStatusInfoRemote2ModuleMapper to injection code by asking a JaMapperModule
 * for it. get() routes through the static provide method, which rejects a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here only as metadata. get() keeps no instance, so each call
 * asks the module afresh.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerStatusInfoRemote2ModuleMapperFactory implements Provider<JaCustomerStatusInfoRemote2ModuleMapper>  {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaCustomerStatusInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaCustomerStatusInfoRemote2ModuleMapper get() {
    return provideJaCustomerStatusInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaCustomerStatusInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaCustomerStatusInfoRemote2ModuleMapperFactory(module);
  }

  public static JaCustomerStatusInfoRemote2ModuleMapper provideJaCustomerStatusInfoRemote2ModuleMapper(
      JaMapperModule instance) {
    // Throws a NullPointerException if the module method returns null, so callers get either a
    // mapper or an exception.
    return Preconditions.checkNotNull(instance.provideJaCustomerStatusInfoRemote2ModuleMapper());
  }
}
