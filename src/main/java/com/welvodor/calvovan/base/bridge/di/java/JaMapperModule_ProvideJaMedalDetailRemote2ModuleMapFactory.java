/*
 * Supplies a JaMedalDetailRemote2ModuleMap by delegating to JaMapperModule. get() and the static
 * helper end in the same module call, guarded by a null check.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaMedalDetailRemote2ModuleMapFactory implements Provider<JaMedalDetailRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaMedalDetailRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaMedalDetailRemote2ModuleMap get() {
    return provideJaMedalDetailRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaMedalDetailRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaMedalDetailRemote2ModuleMapFactory(module);
  }

  public static JaMedalDetailRemote2ModuleMap provideJaMedalDetailRemote2ModuleMap(
      JaMapperModule module) {
    // Throws NullPointerException when the module's provider method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideJaMedalDetailRemote2ModuleMap());
  }
}
