/*
 * Delivers UserLocal2ModuleMap objects from MapperModule.provideUserLocal2ModuleMap. The factory
 * stores just the module; get() forwards it to the static provide method, which calls the module
 * and checks the result.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Singleton scope is only noted as metadata; repeated get() calls each reach the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideUserLocal2ModuleMapFactory implements Provider<UserLocal2ModuleMap> {
  private final MapperModule module;

  public MapperModule_ProvideUserLocal2ModuleMapFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public UserLocal2ModuleMap get() {
    return provideUserLocal2ModuleMap(module);
  }

  public static MapperModule_ProvideUserLocal2ModuleMapFactory create(MapperModule module) {
    return new MapperModule_ProvideUserLocal2ModuleMapFactory(module);
  }

  public static UserLocal2ModuleMap provideUserLocal2ModuleMap(MapperModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideUserLocal2ModuleMap());
  }
}
