/*
 * Hands out Classify2LocalMapper objects by calling provideClassify2LocalMapper on the
 * MapperModule given at construction. A caller either builds the factory through create and calls
 * get(), or calls the static provide method with a module directly; both paths share the same null
 * check.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.Classify2LocalMapper;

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
public final class MapperModule_ProvideClassify2LocalMapperFactory implements Provider<Classify2LocalMapper> {
  private final MapperModule module;

  public MapperModule_ProvideClassify2LocalMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public Classify2LocalMapper get() {
    return provideClassify2LocalMapper(module);
  }

  public static MapperModule_ProvideClassify2LocalMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideClassify2LocalMapperFactory(module);
  }

  public static Classify2LocalMapper provideClassify2LocalMapper(MapperModule instance) {
    // Throws NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideClassify2LocalMapper());
  }
}
