/*
 * Supplies a JaAppUpdateRemote2LocalMapper straight from
 * JaMapperModule.provideJaAppUpdateRemote2LocalMapper, which takes no dependencies, so the factory
 * holds only the module. Each get() calls the module method afresh and throws NullPointerException
 * if it returns null. Sharing one mapper instance is left to whoever wraps this factory.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaAppUpdateRemote2LocalMapperFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaAppUpdateRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaAppUpdateRemote2LocalMapper get() {
    return provideJaAppUpdateRemote2LocalMapper(module);
  }

  public static JaMapperModule_ProvideJaAppUpdateRemote2LocalMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaAppUpdateRemote2LocalMapperFactory(module);
  }

  /**
   * This static entry skips the factory object entirely when a module instance is already at hand.
   */
  public static JaAppUpdateRemote2LocalMapper provideJaAppUpdateRemote2LocalMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaAppUpdateRemote2LocalMapper());
  }
}
