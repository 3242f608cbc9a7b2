/*
 * Hands out SecondaryClassify2LocalMapper instances from
 * MapperModule.provideSecondaryClassify2LocalMapper. The factory holds one module, set once in the
 * constructor or create, and every get() call reaches the module method again because nothing is
 * cached here.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.SecondaryClassify2LocalMapper;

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
public final class MapperModule_ProvideSecondaryClassify2LocalMapperFactory implements Provider<SecondaryClassify2LocalMapper> {
  private final MapperModule module;

  public MapperModule_ProvideSecondaryClassify2LocalMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public SecondaryClassify2LocalMapper get() {
    return provideSecondaryClassify2LocalMapper(module);
  }

  public static MapperModule_ProvideSecondaryClassify2LocalMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideSecondaryClassify2LocalMapperFactory(module);
  }

  public static SecondaryClassify2LocalMapper provideSecondaryClassify2LocalMapper(
      MapperModule instance) {
    // checkNotNull throws NullPointerException if the module returns null, so both get() and a
    // direct call to this static method return only non-null mappers.
    return Preconditions.checkNotNull(instance.provideSecondaryClassify2LocalMapper());
  }
}
