/*
 * Provides a JaSharedApplyRemote2ModuleMapper from JaMapperModule with no other dependencies. The
 * factory holds only the module, and get() forwards to the static provide method. That method
 * calls the module's matching method and throws a NullPointerException if it returns null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaSharedApplyRemote2ModuleMapperFactory implements Provider<JaSharedApplyRemote2ModuleMapper> {
  /**
   * The factory's only state. It is final and never null-checked, so a null module fails with a
   * NullPointerException on the first get().
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaSharedApplyRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaSharedApplyRemote2ModuleMapper get() {
    return provideJaSharedApplyRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaSharedApplyRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaSharedApplyRemote2ModuleMapperFactory(module);
  }

  public static JaSharedApplyRemote2ModuleMapper provideJaSharedApplyRemote2ModuleMapper(
      JaMapperModule module) {
    // Both get() and direct static callers end here, so the Preconditions.checkNotNullFromProvides step applies to every result.
    return Preconditions.checkNotNullFromProvides(module.provideJaSharedApplyRemote2ModuleMapper());
  }
}
