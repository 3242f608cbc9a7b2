/*
 * Returns a JaDeliveryModeRemote2ModuleMapper by calling
 * JaMapperModule.provideJaArriveTimeRemote2ModuleMapper, a module method with no arguments, and
 * rejecting a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaArriveTimeRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaArriveTimeRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  /**
   * No instance is kept, so two get() calls make two module calls and return whatever object the
   * module gives for each.
   */
  @Override
  public JaDeliveryModeRemote2ModuleMapper get() {
    return provideJaArriveTimeRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaArriveTimeRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaArriveTimeRemote2ModuleMapperFactory(module);
  }

  public static JaDeliveryModeRemote2ModuleMapper provideJaArriveTimeRemote2ModuleMapper(
      JaMapperModule instance) {
    // Throws NullPointerException when the module method yields null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaArriveTimeRemote2ModuleMapper());
  }
}
