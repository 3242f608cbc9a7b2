/*
 * Delivers Filter2LocalMapper instances from MapperModule.provideFilter2LocalMapper. The factory
 * keeps only the module reference; nothing it returns is remembered, so repeated get() calls
 * invoke the module method repeatedly.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.Filter2LocalMapper;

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
public final class MapperModule_ProvideFilter2LocalMapperFactory implements Provider<Filter2LocalMapper> {
  private final MapperModule module;

  public MapperModule_ProvideFilter2LocalMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public Filter2LocalMapper get() {
    return provideFilter2LocalMapper(module);
  }

  public static MapperModule_ProvideFilter2LocalMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideFilter2LocalMapperFactory(module);
  }

  public static Filter2LocalMapper provideFilter2LocalMapper(MapperModule instance) {
    // Wrapping the call in checkNotNull turns a null from the module into an immediate
    // NullPointerException instead of a null mapper reaching the caller.
    return Preconditions.checkNotNull(instance.provideFilter2LocalMapper());
  }
}
