/*
 * Returns a JaPostDraftListRemote2ModuleMap obtained from
 * JaMapperModule.provideJaPostDraftRemote2ModuleMap, the module method lacking the "List" part of
 * the type's name. get() and the static method follow one route: call the module, then check the
 * result for null. Only the module reference is held.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaPostDraftRemote2ModuleMapFactory implements Provider<JaPostDraftListRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaPostDraftRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaPostDraftListRemote2ModuleMap get() {
    // Each call invokes the module again; no instance is kept.
    return provideJaPostDraftRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaPostDraftRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaPostDraftRemote2ModuleMapFactory(module);
  }

  public static JaPostDraftListRemote2ModuleMap provideJaPostDraftRemote2ModuleMap(
      JaMapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideJaPostDraftRemote2ModuleMap());
  }
}
