/*
 * Produces SecondaryClassify2ModuleMapper values for injection by forwarding to
 * MapperModule.provideSecondaryClassify2ModuleMapper. get() and the static provide method follow
 * one path, so the module is called once per get() and its result checked for null.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.SecondaryClassify2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton appears here only as scope metadata; get() does not reuse earlier results.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideSecondaryClassify2ModuleMapperFactory implements Provider<SecondaryClassify2ModuleMapper> {
  private final MapperModule module;

  public MapperModule_ProvideSecondaryClassify2ModuleMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public SecondaryClassify2ModuleMapper get() {
    return provideSecondaryClassify2ModuleMapper(module);
  }

  public static MapperModule_ProvideSecondaryClassify2ModuleMapperFactory create(
      MapperModule module) {
    return new MapperModule_ProvideSecondaryClassify2ModuleMapperFactory(module);
  }

  public static SecondaryClassify2ModuleMapper provideSecondaryClassify2ModuleMapper(
      MapperModule instance) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideSecondaryClassify2ModuleMapper());
  }
}
