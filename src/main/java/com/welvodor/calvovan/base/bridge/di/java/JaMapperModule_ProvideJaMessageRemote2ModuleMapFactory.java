/*
 * Supplies a JaMessageRemote2ModuleMap by asking JaMapperModule for one. The instance path and the
 * static path both finish in the same module call and null check.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaMessageRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaMessageRemote2ModuleMapFactory implements Provider<JaMessageRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaMessageRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaMessageRemote2ModuleMap get() {
    return provideJaMessageRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaMessageRemote2ModuleMapFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaMessageRemote2ModuleMapFactory(module);
  }

  public static JaMessageRemote2ModuleMap provideJaMessageRemote2ModuleMap(JaMapperModule module) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideJaMessageRemote2ModuleMap());
  }
}
