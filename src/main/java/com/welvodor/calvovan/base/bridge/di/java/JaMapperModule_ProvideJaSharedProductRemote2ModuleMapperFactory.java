/*
 * Creates a JaSharedProductRemote2ModuleMapper on demand by calling JaMapperModule. The path runs
 * from create() or the constructor to get(), then to the static provide method, which wraps the
 * module call in a null check that throws a NullPointerException on null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaSharedProductRemote2ModuleMapperFactory implements Provider<JaSharedProductRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaSharedProductRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaSharedProductRemote2ModuleMapper get() {
    // No value is stored between calls, so each get() runs the module's provide method again and
    // returns whatever it produces that time.
    return provideJaSharedProductRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaSharedProductRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaSharedProductRemote2ModuleMapperFactory(module);
  }

  public static JaSharedProductRemote2ModuleMapper provideJaSharedProductRemote2ModuleMapper(
      JaMapperModule module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned, whichever entry point is
    // used.
    return Preconditions.checkNotNullFromProvides(module.provideJaSharedProductRemote2ModuleMapper());
  }
}
