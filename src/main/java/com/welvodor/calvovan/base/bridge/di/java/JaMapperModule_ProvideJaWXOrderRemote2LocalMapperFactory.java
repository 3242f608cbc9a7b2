/*
 * Supplies a JaWXOrderRemote2LocalMapper through JaMapperModule's no-argument provider method,
 * with no dependencies beyond the module. No result is cached in this factory, so each get() calls
 * the module method anew.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaWXOrderRemote2LocalMapperFactory implements Provider<JaWXOrderRemote2LocalMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaWXOrderRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaWXOrderRemote2LocalMapper get() {
    return provideJaWXOrderRemote2LocalMapper(module);
  }

  /**
   * Does the same as the constructor and performs no null check, so a null module only fails when
   * get() is invoked.
   */
  public static JaMapperModule_ProvideJaWXOrderRemote2LocalMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaWXOrderRemote2LocalMapperFactory(module);
  }

  public static JaWXOrderRemote2LocalMapper provideJaWXOrderRemote2LocalMapper(
      JaMapperModule instance) {
    // A null return from the module is turned into a NullPointerException; any non-null mapper is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideJaWXOrderRemote2LocalMapper());
  }
}
