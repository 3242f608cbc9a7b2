/*
 * Supplies a JaServerCartSerialRemote2ModuleMap to Dagger through JaMapperModule's
 * provideJaServerCartSeriesRemote2ModuleMap, with no other inputs. get() goes through the static
 * provide method, which can also be called directly with any module instance. This class stores no
 * map, so each get() asks the module again, and a null from the module ends in a
 * NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaServerCartSeriesRemote2ModuleMapFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaServerCartSeriesRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaServerCartSerialRemote2ModuleMap get() {
    return provideJaServerCartSeriesRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaServerCartSeriesRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaServerCartSeriesRemote2ModuleMapFactory(module);
  }

  public static JaServerCartSerialRemote2ModuleMap provideJaServerCartSeriesRemote2ModuleMap(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaServerCartSeriesRemote2ModuleMap());
  }
}
