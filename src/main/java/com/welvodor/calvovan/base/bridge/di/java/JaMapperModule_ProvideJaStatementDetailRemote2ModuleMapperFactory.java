/*
 * Supplies a JaStatementDetailRemote2ModuleMapper by calling JaMapperModule, with no other
 * dependency. create() or the constructor stores the module, and get() routes through the static
 * provide method. That method invokes the module on each call and throws a NullPointerException
 * when the result is null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementDetailRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaStatementDetailRemote2ModuleMapperFactory implements Provider<JaStatementDetailRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaStatementDetailRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaStatementDetailRemote2ModuleMapper get() {
    // Any exception from the module's provide method propagates out of get() as is, and there is
    // no fallback value.
    return provideJaStatementDetailRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaStatementDetailRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaStatementDetailRemote2ModuleMapperFactory(module);
  }

  public static JaStatementDetailRemote2ModuleMapper provideJaStatementDetailRemote2ModuleMapper(
      JaMapperModule module) {
    // Both entry points end here, so every returned mapper has passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideJaStatementDetailRemote2ModuleMapper());
  }
}
