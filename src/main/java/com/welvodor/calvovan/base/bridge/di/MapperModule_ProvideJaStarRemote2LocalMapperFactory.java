/*
 * Gives out JaStarRemote2LocalMapper instances obtained from
 * MapperModule.provideJaStarRemote2LocalMapper. No mapper is cached in this class: each get() goes
 * through the static provide method, which calls the module again.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton is named here as scope metadata only; get() below does not enforce it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideJaStarRemote2LocalMapperFactory implements Provider<JaStarRemote2LocalMapper> {
  private final MapperModule module;

  public MapperModule_ProvideJaStarRemote2LocalMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public JaStarRemote2LocalMapper get() {
    return provideJaStarRemote2LocalMapper(module);
  }

  public static MapperModule_ProvideJaStarRemote2LocalMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideJaStarRemote2LocalMapperFactory(module);
  }

  public static JaStarRemote2LocalMapper provideJaStarRemote2LocalMapper(MapperModule instance) {
    // Throws NullPointerException when the module yields null, rather than returning it.
    return Preconditions.checkNotNull(instance.provideJaStarRemote2LocalMapper());
  }
}
