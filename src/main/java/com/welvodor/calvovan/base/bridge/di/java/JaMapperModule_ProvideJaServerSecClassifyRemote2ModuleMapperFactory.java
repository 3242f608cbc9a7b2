/*
 * Produces a JaServerSecClassifyRemote2ModuleMapper from JaMapperModule with no other inputs.
 * create() or the constructor captures the module, and get() delegates to the static provide
 * method, which raises a NullPointerException on a null result. Its product type is the input that
 * the JaServerPriClassifyRemote2ModuleMapper factory in this package takes through its second
 * provider.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaServerSecClassifyRemote2ModuleMapperFactory implements Provider<JaServerSecClassifyRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaServerSecClassifyRemote2ModuleMapperFactory(
      JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaServerSecClassifyRemote2ModuleMapper get() {
    return provideJaServerSecClassifyRemote2ModuleMapper(module);
  }

  /**
   * Equivalent to the public constructor, with no checks on the module and no caching added.
   */
  public static JaMapperModule_ProvideJaServerSecClassifyRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaServerSecClassifyRemote2ModuleMapperFactory(module);
  }

  public static JaServerSecClassifyRemote2ModuleMapper provideJaServerSecClassifyRemote2ModuleMapper(
      JaMapperModule module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides. No instance is kept, so repeated calls reach the
    // module again.
    return Preconditions.checkNotNullFromProvides(module.provideJaServerSecClassifyRemote2ModuleMapper());
  }
}
