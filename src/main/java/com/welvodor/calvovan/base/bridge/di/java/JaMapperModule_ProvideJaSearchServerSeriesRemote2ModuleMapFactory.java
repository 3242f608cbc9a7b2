/*
 * Supplies a JaSearchServerSeriesRemote2ModuleMap to Dagger by calling JaMapperModule, which needs
 * no other bindings for it. get() goes through the static provide method, and that method can also
 * be used directly with any module instance. The singleton scope is recorded only as metadata,
 * because this class keeps no instance and every get() builds anew. A null from the module raises
 * NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaSearchServerSeriesRemote2ModuleMapFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaSearchServerSeriesRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaSearchServerSeriesRemote2ModuleMap get() {
    return provideJaSearchServerSeriesRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaSearchServerSeriesRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaSearchServerSeriesRemote2ModuleMapFactory(module);
  }

  public static JaSearchServerSeriesRemote2ModuleMap provideJaSearchServerSeriesRemote2ModuleMap(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaSearchServerSeriesRemote2ModuleMap());
  }
}
