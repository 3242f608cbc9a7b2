/*
 * Supplies a JaUserRemote2LocalMapper by calling JaMapperModule's no-argument provider method,
 * with the module as the only input. The factory stores no instance, so every get() asks the
 * module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaUserRemote2LocalMapperFactory implements Provider<JaUserRemote2LocalMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaUserRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaUserRemote2LocalMapper get() {
    return provideJaUserRemote2LocalMapper(module);
  }

  /**
   * Equivalent to the constructor; a null module passes through here and only fails once get()
   * runs.
   */
  public static JaMapperModule_ProvideJaUserRemote2LocalMapperFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaUserRemote2LocalMapperFactory(module);
  }

  public static JaUserRemote2LocalMapper provideJaUserRemote2LocalMapper(JaMapperModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null and
    // otherwise returns the mapper unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideJaUserRemote2LocalMapper());
  }
}
