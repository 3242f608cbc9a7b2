/*
 * Provides Product2LocalMapper by delegating to MapperModule.provideProduct2LocalMapper on the
 * module captured at construction. Callers can take a factory from create and call get(), or call
 * the static provide method with any module; both run the same null check.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.Product2LocalMapper;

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
public final class MapperModule_ProvideProduct2LocalMapperFactory implements Provider<Product2LocalMapper> {
  private final MapperModule module;

  public MapperModule_ProvideProduct2LocalMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public Product2LocalMapper get() {
    return provideProduct2LocalMapper(module);
  }

  public static MapperModule_ProvideProduct2LocalMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideProduct2LocalMapperFactory(module);
  }

  public static Product2LocalMapper provideProduct2LocalMapper(MapperModule instance) {
    // A null from provideProduct2LocalMapper causes NullPointerException, so the result is never
    // null.
    return Preconditions.checkNotNull(instance.provideProduct2LocalMapper());
  }
}
