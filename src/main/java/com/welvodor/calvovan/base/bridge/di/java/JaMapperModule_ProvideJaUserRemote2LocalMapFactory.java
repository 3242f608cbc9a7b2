/*
 * Supplies a JaLoginRemote2LocalMapper, the type named in both the Provider and the return
 * signatures, by calling JaMapperModule's provideJaUserRemote2LocalMap. It needs nothing but the
 * module and keeps no result, so each get() invokes the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaLoginRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaUserRemote2LocalMapFactory implements Provider<JaLoginRemote2LocalMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaUserRemote2LocalMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaLoginRemote2LocalMapper get() {
    return provideJaUserRemote2LocalMap(module);
  }

  /**
   * Same effect as the constructor; the module is not checked for null until get() uses it.
   */
  public static JaMapperModule_ProvideJaUserRemote2LocalMapFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaUserRemote2LocalMapFactory(module);
  }

  public static JaLoginRemote2LocalMapper provideJaUserRemote2LocalMap(JaMapperModule instance) {
    // A null from the module becomes a NullPointerException here; otherwise the login mapper is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideJaUserRemote2LocalMap());
  }
}
