/*
 * Supplies JaWarehouseRemote2ModuleMap to a Dagger component by delegating to a held
 * JaMapperModule instance. Both get() and the static provider method end in the module's
 * provideJaWarehouseRemote2ModuleMap, and its result is null-checked before it is returned.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap;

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
public final class JaMapperModule_ProvideJaWarehouseRemote2ModuleMapFactory implements Provider {
  // Module used on every call. The factory keeps no built mapper, so each get() asks the module
  // again.
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaWarehouseRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaWarehouseRemote2ModuleMap get() {
    return provideJaWarehouseRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaWarehouseRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaWarehouseRemote2ModuleMapFactory(module);
  }

  public static JaWarehouseRemote2ModuleMap provideJaWarehouseRemote2ModuleMap(
      JaMapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null mapper never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideJaWarehouseRemote2ModuleMap());
  }
}
