/*
 * Supplies a JaRequirementRemote2ModuleMapper that JaMapperModule builds from a
 * JaServerVideoRemote2ModuleMapper. get() first resolves the video mapper through its provider,
 * then calls the static provide method, which invokes the module with it and null-checks the
 * result. Only the module and the provider are held, so no mapper survives between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaRequirementRemote2ModuleMapperFactory implements Provider<JaRequirementRemote2ModuleMapper> {
  private final JaMapperModule module;

  /**
   * Resolved on each get() rather than stored as a value, so this factory follows whatever scoping
   * the video mapper's provider applies.
   */
  private final Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaRequirementRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaServerVideoRemote2ModuleMapperProvider = jaServerVideoRemote2ModuleMapperProvider;
  }

  @Override
  public JaRequirementRemote2ModuleMapper get() {
    return provideJaRequirementRemote2ModuleMapper(module, jaServerVideoRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaRequirementRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaServerVideoRemote2ModuleMapper> jaServerVideoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaRequirementRemote2ModuleMapperFactory(module, jaServerVideoRemote2ModuleMapperProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException here instead of reaching the caller.
   */
  public static JaRequirementRemote2ModuleMapper provideJaRequirementRemote2ModuleMapper(
      JaMapperModule instance,
      JaServerVideoRemote2ModuleMapper jaServerVideoRemote2ModuleMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaRequirementRemote2ModuleMapper(jaServerVideoRemote2ModuleMapper));
  }
}
