/*
 * Supplies a JaEngineerOrderGoodsRemote2ModuleMapper to Dagger through JaMapperModule's
 * provideJaServeOrderGoodsRemote2ModuleMapper, with no other inputs. get() goes through the static
 * provide method, which can also be called directly with any module instance. This class stores no
 * mapper, so each get() builds anew, and a null from the module ends in a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaServeOrderGoodsRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaServeOrderGoodsRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaEngineerOrderGoodsRemote2ModuleMapper get() {
    return provideJaServeOrderGoodsRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaServeOrderGoodsRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaServeOrderGoodsRemote2ModuleMapperFactory(module);
  }

  public static JaEngineerOrderGoodsRemote2ModuleMapper provideJaServeOrderGoodsRemote2ModuleMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaServeOrderGoodsRemote2ModuleMapper());
  }
}
