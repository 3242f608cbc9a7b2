/*
 * Supplies a JaReviewTagRemote2ModuleMapper from JaMapperModule with no other dependencies. get()
 * calls the static provide method with the stored module, and that method rejects a null result
 * with a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaReviewTagRemote2ModuleMapperFactory implements Provider<JaReviewTagRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaReviewTagRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  /**
   * Holds no cached mapper, so each call reaches the module again; the singleton annotation on the
   * class does not change that here.
   */
  @Override
  public JaReviewTagRemote2ModuleMapper get() {
    return provideJaReviewTagRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaReviewTagRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaReviewTagRemote2ModuleMapperFactory(module);
  }

  public static JaReviewTagRemote2ModuleMapper provideJaReviewTagRemote2ModuleMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaReviewTagRemote2ModuleMapper());
  }
}
