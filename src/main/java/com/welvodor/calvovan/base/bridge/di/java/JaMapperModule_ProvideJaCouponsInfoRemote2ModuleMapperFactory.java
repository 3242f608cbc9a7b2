/*
 * Hands out a JaCouponsInfoRemote2ModuleMapper built by
 * JaMapperModule.provideJaCouponsInfoRemote2ModuleMapper. That method needs no other dependency,
 * so the only field is the module.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCouponsInfoRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaCouponsInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static helper with the stored module. Nothing is kept between calls, so every
   * call reaches the module.
   */
  @Override
  public JaCouponsInfoRemote2ModuleMapper get() {
    return provideJaCouponsInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaCouponsInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaCouponsInfoRemote2ModuleMapperFactory(module);
  }

  /**
   * Works with any module instance directly and throws NullPointerException if the module returns
   * null.
   */
  public static JaCouponsInfoRemote2ModuleMapper provideJaCouponsInfoRemote2ModuleMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaCouponsInfoRemote2ModuleMapper());
  }
}
