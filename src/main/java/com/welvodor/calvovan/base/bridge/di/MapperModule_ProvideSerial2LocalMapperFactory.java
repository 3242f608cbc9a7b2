/*
 * Provides Serial2LocalMapper by asking MapperModule.provideSerial2LocalMapper each time get()
 * runs; create and the constructor only store the module, and the static provide method can be
 * called directly with a module.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.Serial2LocalMapper;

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
public final class MapperModule_ProvideSerial2LocalMapperFactory implements Provider<Serial2LocalMapper> {
  private final MapperModule module;

  public MapperModule_ProvideSerial2LocalMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public Serial2LocalMapper get() {
    return provideSerial2LocalMapper(module);
  }

  public static MapperModule_ProvideSerial2LocalMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideSerial2LocalMapperFactory(module);
  }

  public static Serial2LocalMapper provideSerial2LocalMapper(MapperModule instance) {
    // Preconditions.checkNotNull throws NullPointerException when the module returns null, so no
    // null mapper leaves this method or get().
    return Preconditions.checkNotNull(instance.provideSerial2LocalMapper());
  }
}
