/*
 * Supplies a JaMentionUserRemote2ModuleMapper from JaMapperModule with no other dependencies.
 * get() delegates to the static helper, which calls the module and enforces a non-null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaMentionUserRemote2ModuleMapperFactory implements Provider<JaMentionUserRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaMentionUserRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaMentionUserRemote2ModuleMapper get() {
    return provideJaMentionUserRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaMentionUserRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaMentionUserRemote2ModuleMapperFactory(module);
  }

  public static JaMentionUserRemote2ModuleMapper provideJaMentionUserRemote2ModuleMapper(
      JaMapperModule module) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideJaMentionUserRemote2ModuleMapper());
  }
}
