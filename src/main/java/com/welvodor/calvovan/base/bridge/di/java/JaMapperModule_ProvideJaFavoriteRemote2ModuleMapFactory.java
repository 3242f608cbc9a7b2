/*
 * Supplies a JaFavoriteRemote2ModuleMap by asking JaMapperModule to build one, for use by Dagger
 * wiring. The instance method get() and the static helper end in the same module call and the same
 * null check, so both paths give the same result for the same module.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaFavoriteRemote2ModuleMapFactory implements Provider<JaFavoriteRemote2ModuleMap> {
  /**
   * The module whose provideJaFavoriteRemote2ModuleMap method builds each result; it is set once
   * and kept for the factory's lifetime.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaFavoriteRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaFavoriteRemote2ModuleMap get() {
    return provideJaFavoriteRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaFavoriteRemote2ModuleMapFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaFavoriteRemote2ModuleMapFactory(module);
  }

  public static JaFavoriteRemote2ModuleMap provideJaFavoriteRemote2ModuleMap(JaMapperModule module) {
    // If the module method returns null, this throws NullPointerException here, so no caller ever
    // receives a null mapper.
    return Preconditions.checkNotNullFromProvides(module.provideJaFavoriteRemote2ModuleMap());
  }
}
