/*
 * Supplies UserRemote2LocalMap instances through MapperModule.provideUserRemote2LocalMap. A
 * factory built with the constructor or create keeps that module for its lifetime, and each get()
 * call runs the static provide method on it without caching the result.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.UserRemote2LocalMap;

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
public final class MapperModule_ProvideUserRemote2LocalMapFactory implements Provider<UserRemote2LocalMap> {
  private final MapperModule module;

  public MapperModule_ProvideUserRemote2LocalMapFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public UserRemote2LocalMap get() {
    return provideUserRemote2LocalMap(module);
  }

  public static MapperModule_ProvideUserRemote2LocalMapFactory create(MapperModule module) {
    return new MapperModule_ProvideUserRemote2LocalMapFactory(module);
  }

  public static UserRemote2LocalMap provideUserRemote2LocalMap(MapperModule instance) {
    // checkNotNull passes a non-null mapper through and turns a null one into
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideUserRemote2LocalMap());
  }
}
