/*
 * Provides Door2LocalMapper through MapperModule.provideDoorRemote2LocalMap; create wraps a module
 * in a new factory, and get() passes that module to the static provideDoorRemote2LocalMap each
 * time it is called.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.Door2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideDoorRemote2LocalMapFactory implements Provider<Door2LocalMapper> {
  private final MapperModule module;

  public MapperModule_ProvideDoorRemote2LocalMapFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public Door2LocalMapper get() {
    return provideDoorRemote2LocalMap(module);
  }

  public static MapperModule_ProvideDoorRemote2LocalMapFactory create(MapperModule module) {
    return new MapperModule_ProvideDoorRemote2LocalMapFactory(module);
  }

  public static Door2LocalMapper provideDoorRemote2LocalMap(MapperModule instance) {
    // checkNotNull lets the module's result through unchanged or throws NullPointerException when
    // it is null, so neither get() nor a direct call can return null.
    return Preconditions.checkNotNull(instance.provideDoorRemote2LocalMap());
  }
}
