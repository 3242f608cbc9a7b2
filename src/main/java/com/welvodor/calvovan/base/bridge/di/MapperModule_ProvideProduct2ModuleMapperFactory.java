/*
 * Supplies Product2ModuleMapper objects: get() passes the held MapperModule to the static
 * provideProduct2ModuleMapper, which calls the module's method of the same name and returns its
 * result after a null check.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.Product2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; this class keeps no instance between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideProduct2ModuleMapperFactory implements Provider<Product2ModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideProduct2ModuleMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public Product2ModuleMapper get() {
    return provideProduct2ModuleMapper(module);
  }

  public static MapperModule_ProvideProduct2ModuleMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideProduct2ModuleMapperFactory(module);
  }

  public static Product2ModuleMapper provideProduct2ModuleMapper(MapperModule instance) {
    // NullPointerException is thrown for a null result.
    return Preconditions.checkNotNull(instance.provideProduct2ModuleMapper());
  }
}
