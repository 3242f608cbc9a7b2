/*
 * Adapts JaMapperModule.provideJaOrderServerRemote2ModuleMapper into a Provider of
 * JaOrderServerRemote2ModuleMapper. The constructor only records the module; get() sends it to the
 * static method, which performs the module call and the null check. Because nothing is stored
 * between calls, the Singleton marker here does not by itself limit the count of mappers.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaOrderServerRemote2ModuleMapperFactory implements Provider<JaOrderServerRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaOrderServerRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaOrderServerRemote2ModuleMapper get() {
    // Each get() calls the module once more rather than reusing an earlier result.
    return provideJaOrderServerRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaOrderServerRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaOrderServerRemote2ModuleMapperFactory(module);
  }

  public static JaOrderServerRemote2ModuleMapper provideJaOrderServerRemote2ModuleMapper(
      JaMapperModule instance) {
    // A null returned by the module becomes a NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideJaOrderServerRemote2ModuleMapper());
  }
}
