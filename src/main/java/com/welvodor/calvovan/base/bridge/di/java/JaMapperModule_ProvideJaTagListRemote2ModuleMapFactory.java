/*
 * Supplies a JaTagListRemote2ModuleMap by calling the no-argument provider method of
 * JaMapperModule; the module is its only input. Each get() calls the module again, since this
 * factory keeps no result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaTagListRemote2ModuleMapFactory implements Provider<JaTagListRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaTagListRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaTagListRemote2ModuleMap get() {
    return provideJaTagListRemote2ModuleMap(module);
  }

  /**
   * Same effect as the constructor; the module is not checked for null here, so a null module
   * fails only when get() runs.
   */
  public static JaMapperModule_ProvideJaTagListRemote2ModuleMapFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaTagListRemote2ModuleMapFactory(module);
  }

  public static JaTagListRemote2ModuleMap provideJaTagListRemote2ModuleMap(JaMapperModule instance) {
    // A null return from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideJaTagListRemote2ModuleMap());
  }
}
