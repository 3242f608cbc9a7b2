/*
 * Supplies a JaServerProductTypeRemote2ModuleMap by calling JaMapperModule's no-argument provide
 * method. create() or the constructor stores the module, and get() delegates to the static provide
 * method. That method returns the module's result and throws a NullPointerException if it is null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaServerProductTypeRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() keeps no instance, so single-instance behaviour
 * must come from whatever wraps this provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaServerProductTypeRemote2ModuleMapFactory implements Provider<JaServerProductTypeRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaServerProductTypeRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaServerProductTypeRemote2ModuleMap get() {
    return provideJaServerProductTypeRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaServerProductTypeRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaServerProductTypeRemote2ModuleMapFactory(module);
  }

  public static JaServerProductTypeRemote2ModuleMap provideJaServerProductTypeRemote2ModuleMap(
      JaMapperModule module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before any caller receives it.
    return Preconditions.checkNotNullFromProvides(module.provideJaServerProductTypeRemote2ModuleMap());
  }
}
