/*
 * Produces Classify2ModuleMapper values for dependency injection: get() forwards the module held
 * since construction to the static provideClassify2ModuleMapper, which asks MapperModule for the
 * mapper.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.Classify2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton scope is only named in this annotation; this class stores no result, so every get()
 * call reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideClassify2ModuleMapperFactory implements Provider<Classify2ModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideClassify2ModuleMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public Classify2ModuleMapper get() {
    return provideClassify2ModuleMapper(module);
  }

  public static MapperModule_ProvideClassify2ModuleMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideClassify2ModuleMapperFactory(module);
  }

  public static Classify2ModuleMapper provideClassify2ModuleMapper(MapperModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideClassify2ModuleMapper());
  }
}
