/*
 * Supplies a JaInstallationTimeRemote2ModuleMapper from JaMapperModule, which takes no extra
 * dependencies. get() passes the stored module to the static helper. The helper calls the module's
 * provider method and fails with NullPointerException on a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaInstallationTimeRemote2ModuleMapperFactory implements Provider<JaInstallationTimeRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaInstallationTimeRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaInstallationTimeRemote2ModuleMapper get() {
    return provideJaInstallationTimeRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaInstallationTimeRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaInstallationTimeRemote2ModuleMapperFactory(module);
  }

  /**
   * Takes the module as an explicit argument, so a caller can build the mapper from any
   * JaMapperModule without creating a factory.
   */
  public static JaInstallationTimeRemote2ModuleMapper provideJaInstallationTimeRemote2ModuleMapper(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaInstallationTimeRemote2ModuleMapper());
  }
}
