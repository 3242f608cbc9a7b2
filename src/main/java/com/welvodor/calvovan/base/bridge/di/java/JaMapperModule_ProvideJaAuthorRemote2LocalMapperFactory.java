/*
 * Exposes JaMapperModule.provideJaAuthorRemote2LocalMapper as a Provider. Its get() needs only the
 * module, since the module method takes no arguments.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory implements Provider {
  private final JaMapperModule module;

  /**
   * The module reference is the only state and is fixed at construction.
   */
  public JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaAuthorRemote2LocalMapper get() {
    return provideJaAuthorRemote2LocalMapper(module);
  }

  public static JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory(module);
  }

  public static JaAuthorRemote2LocalMapper provideJaAuthorRemote2LocalMapper(
      JaMapperModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideJaAuthorRemote2LocalMapper());
  }
}
