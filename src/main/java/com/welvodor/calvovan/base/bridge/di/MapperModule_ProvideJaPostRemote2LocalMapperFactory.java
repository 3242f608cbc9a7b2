/*
 * Turns a MapperModule into a provider of JaPostRemote2LocalMapper: get() calls the static
 * provideJaPostRemote2LocalMapper with the stored module, and that method asks the module for a
 * mapper and rejects null.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper;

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
public final class MapperModule_ProvideJaPostRemote2LocalMapperFactory implements Provider<JaPostRemote2LocalMapper> {
  private final MapperModule module;

  public MapperModule_ProvideJaPostRemote2LocalMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public JaPostRemote2LocalMapper get() {
    return provideJaPostRemote2LocalMapper(module);
  }

  public static MapperModule_ProvideJaPostRemote2LocalMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideJaPostRemote2LocalMapperFactory(module);
  }

  public static JaPostRemote2LocalMapper provideJaPostRemote2LocalMapper(MapperModule instance) {
    // Preconditions.checkNotNull returns the module's mapper as is, or throws NullPointerException
    // if it is null, so this method and get() never hand out null.
    return Preconditions.checkNotNull(instance.provideJaPostRemote2LocalMapper());
  }
}
