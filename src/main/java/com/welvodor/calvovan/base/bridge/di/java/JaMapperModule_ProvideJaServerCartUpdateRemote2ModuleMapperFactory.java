/*
 * Supplies a JaServerCartUpdateRemote2ModuleMapper to Dagger by calling JaMapperModule, which
 * needs no other bindings for it. get() goes through the static provide method, which can also be
 * called directly with any module instance. This class holds no built mapper and each get() asks
 * the module again, so the singleton scope is kept only as metadata. A null result raises
 * NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaServerCartUpdateRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaServerCartUpdateRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaServerCartUpdateRemote2ModuleMapper get() {
    return provideJaServerCartUpdateRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaServerCartUpdateRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaServerCartUpdateRemote2ModuleMapperFactory(module);
  }

  public static JaServerCartUpdateRemote2ModuleMapper provideJaServerCartUpdateRemote2ModuleMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaServerCartUpdateRemote2ModuleMapper());
  }
}
