/*
 * Supplies a JaOrderTrackTimeRemote2ModuleMapper built by JaMapperModule with no other
 * dependencies. get() and direct callers of the static method take the same route: one module call
 * followed by a null check. The factory keeps only the module, never the mapper, so every request
 * reaches the module.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaOrderTrackTimeRemote2ModuleMapperFactory implements Provider<JaOrderTrackTimeRemote2ModuleMapper> {
  /**
   * Stored without a null check; a null here surfaces only when get() runs.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaOrderTrackTimeRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaOrderTrackTimeRemote2ModuleMapper get() {
    // No state besides the module, so two calls may return two separate mappers.
    return provideJaOrderTrackTimeRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaOrderTrackTimeRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaOrderTrackTimeRemote2ModuleMapperFactory(module);
  }

  /**
   * Open to direct callers holding a module; the result still goes through
   * Preconditions.requireProvided.
   */
  public static JaOrderTrackTimeRemote2ModuleMapper provideJaOrderTrackTimeRemote2ModuleMapper(
      JaMapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise passes the object through.
    return Preconditions.checkNotNullFromProvides(instance.provideJaOrderTrackTimeRemote2ModuleMapper());
  }
}
