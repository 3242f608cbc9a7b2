/*
 * Yields a JaCommunityUserRemote2LocalMapper by delegating to
 * JaMapperModule.provideJaCommunityUserRemote2LocalMapper through the static helper, which
 * enforces a non-null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  /**
   * Calls the module method again on every call; the factory never keeps a previous mapper.
   */
  @Override
  public JaCommunityUserRemote2LocalMapper get() {
    return provideJaCommunityUserRemote2LocalMapper(module);
  }

  /**
   * Same as calling the constructor. The module argument is not checked for null until get()
   * dereferences it.
   */
  public static JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory(module);
  }

  /**
   * Can be called directly with a module when no factory object is wanted.
   */
  public static JaCommunityUserRemote2LocalMapper provideJaCommunityUserRemote2LocalMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaCommunityUserRemote2LocalMapper());
  }
}
