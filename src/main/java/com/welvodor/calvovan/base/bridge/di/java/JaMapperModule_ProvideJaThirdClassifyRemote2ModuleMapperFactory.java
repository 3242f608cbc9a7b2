/*
 * Supplies a JaThirdClassifyRemote2ModuleMapper by calling JaMapperModule's no-argument provider
 * method, with the module as its only input. The factory stores no result, so every get() reaches
 * the module method again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaThirdClassifyRemote2ModuleMapperFactory implements Provider<JaThirdClassifyRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaThirdClassifyRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaThirdClassifyRemote2ModuleMapper get() {
    return provideJaThirdClassifyRemote2ModuleMapper(module);
  }

  /**
   * Does the same as the constructor and performs no null check on the module, so a null module
   * surfaces only at get().
   */
  public static JaMapperModule_ProvideJaThirdClassifyRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaThirdClassifyRemote2ModuleMapperFactory(module);
  }

  public static JaThirdClassifyRemote2ModuleMapper provideJaThirdClassifyRemote2ModuleMapper(
      JaMapperModule instance) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException and
    // otherwise passes the mapper through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideJaThirdClassifyRemote2ModuleMapper());
  }
}
