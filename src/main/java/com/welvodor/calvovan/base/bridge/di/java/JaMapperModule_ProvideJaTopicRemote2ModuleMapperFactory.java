/*
 * Supplies a JaTopicRemote2ModuleMapper through JaMapperModule's no-argument provider method, with
 * nothing besides the module as input. No instance is kept here, so each get() calls the module
 * again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaTopicRemote2ModuleMapperFactory implements Provider<JaTopicRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaTopicRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaTopicRemote2ModuleMapper get() {
    return provideJaTopicRemote2ModuleMapper(module);
  }

  /**
   * Same effect as the constructor; the module is stored without a null check and is first used in
   * get().
   */
  public static JaMapperModule_ProvideJaTopicRemote2ModuleMapperFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaTopicRemote2ModuleMapperFactory(module);
  }

  public static JaTopicRemote2ModuleMapper provideJaTopicRemote2ModuleMapper(JaMapperModule instance) {
    // A null result from the module is rejected with a NullPointerException; otherwise the mapper
    // is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideJaTopicRemote2ModuleMapper());
  }
}
