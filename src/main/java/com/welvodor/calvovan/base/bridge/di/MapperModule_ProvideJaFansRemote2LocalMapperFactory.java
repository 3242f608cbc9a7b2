/*
 * Supplies JaFansRemote2LocalMapper objects by forwarding to
 * MapperModule.provideJaFansRemote2LocalMapper. The module is fixed when the factory is made
 * through the constructor or create, and get() and the static provide method share one code path.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata; get() returns whatever the module method produces
 * on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideJaFansRemote2LocalMapperFactory implements Provider<JaFansRemote2LocalMapper> {
  private final MapperModule module;

  public MapperModule_ProvideJaFansRemote2LocalMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public JaFansRemote2LocalMapper get() {
    return provideJaFansRemote2LocalMapper(module);
  }

  public static MapperModule_ProvideJaFansRemote2LocalMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideJaFansRemote2LocalMapperFactory(module);
  }

  public static JaFansRemote2LocalMapper provideJaFansRemote2LocalMapper(MapperModule instance) {
    // Null from the module ends in NullPointerException.
    return Preconditions.checkNotNull(instance.provideJaFansRemote2LocalMapper());
  }
}
