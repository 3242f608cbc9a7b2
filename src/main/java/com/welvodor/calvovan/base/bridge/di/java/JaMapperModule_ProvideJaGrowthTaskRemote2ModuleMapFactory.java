/*
 * Supplies a JaGrowthTaskRemote2ModuleMap from JaMapperModule, which needs no other inputs. get()
 * forwards to the static helper, and that helper calls the module and rejects a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaGrowthTaskRemote2ModuleMapFactory implements Provider<JaGrowthTaskRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaGrowthTaskRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaGrowthTaskRemote2ModuleMap get() {
    return provideJaGrowthTaskRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaGrowthTaskRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaGrowthTaskRemote2ModuleMapFactory(module);
  }

  public static JaGrowthTaskRemote2ModuleMap provideJaGrowthTaskRemote2ModuleMap(
      JaMapperModule module) {
    // A null result from the module throws NullPointerException rather than passing null onward.
    return Preconditions.checkNotNullFromProvides(module.provideJaGrowthTaskRemote2ModuleMap());
  }
}
