/*
 * Returns a JaOrderServerTimeRemote2ModuleMapper obtained from
 * JaMapperModule.provideJaOnSiteTimeRemote2ModuleMapper, so the binding type and the module method
 * carry different names. Searching for either name leads here. get() and the static method share
 * one path, which runs the module call and then the null check.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaOnSiteTimeRemote2ModuleMapperFactory implements Provider<JaOrderServerTimeRemote2ModuleMapper> {
  /**
   * Held for the life of the factory and used on every get(); it is not checked for null when
   * stored.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaOnSiteTimeRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaOrderServerTimeRemote2ModuleMapper get() {
    // Each call goes back to the module, because this factory keeps no instance of its own.
    return provideJaOnSiteTimeRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaOnSiteTimeRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaOnSiteTimeRemote2ModuleMapperFactory(module);
  }

  public static JaOrderServerTimeRemote2ModuleMapper provideJaOnSiteTimeRemote2ModuleMapper(
      JaMapperModule instance) {
    // The module method name differs from the returned type's name; checkNotNullFromProvides
    // throws on null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaOnSiteTimeRemote2ModuleMapper());
  }
}
