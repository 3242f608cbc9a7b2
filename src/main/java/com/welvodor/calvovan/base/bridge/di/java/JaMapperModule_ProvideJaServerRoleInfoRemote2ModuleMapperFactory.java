/*
 * Hands out a JaServerRoleInfoRemote2ModuleMapper by delegating to JaMapperModule, which needs no
 * other dependency for it. A caller builds the factory through create() or the constructor with
 * the module. Each get() then forwards to the static provide method, where a null from the module
 * becomes a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaServerRoleInfoRemote2ModuleMapperFactory implements Provider<JaServerRoleInfoRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaServerRoleInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaServerRoleInfoRemote2ModuleMapper get() {
    // Any exception thrown by the module's provide method passes out of get() unchanged, because
    // nothing here catches it.
    return provideJaServerRoleInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaServerRoleInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaServerRoleInfoRemote2ModuleMapperFactory(module);
  }

  public static JaServerRoleInfoRemote2ModuleMapper provideJaServerRoleInfoRemote2ModuleMapper(
      JaMapperModule module) {
    // Every path, get() or a direct static call, routes the module's result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideJaServerRoleInfoRemote2ModuleMapper());
  }
}
