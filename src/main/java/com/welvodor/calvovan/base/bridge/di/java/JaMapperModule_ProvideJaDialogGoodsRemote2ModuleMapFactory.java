/*
 * Hands out a JaDialogGoodsRemote2ModuleMap by delegating to a JaMapperModule. get() and the
 * static provide method share one path, so both apply the same null check.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaDialogGoodsRemote2ModuleMapFactory implements Provider<JaDialogGoodsRemote2ModuleMap>  {
  /**
   * Stored without a null check, so a null module fails only when get() runs.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaDialogGoodsRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaDialogGoodsRemote2ModuleMap get() {
    return provideJaDialogGoodsRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaDialogGoodsRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaDialogGoodsRemote2ModuleMapFactory(module);
  }

  public static JaDialogGoodsRemote2ModuleMap provideJaDialogGoodsRemote2ModuleMap(
      JaMapperModule instance) {
    // Turns a null return from the module into a NullPointerException rather than passing it on.
    return Preconditions.checkNotNull(instance.provideJaDialogGoodsRemote2ModuleMap());
  }
}
