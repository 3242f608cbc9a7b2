/*
 * Supplies a JaPostStatisticsRemote2LocalMapper from JaMapperModule with no dependencies, the same
 * type the post-detail factory takes as its fourth input. get() forwards the stored module to the
 * static method, which calls the module and refuses null. Nothing is cached between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaPostStatisticsRemote2LocalMapperFactory implements Provider<JaPostStatisticsRemote2LocalMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaPostStatisticsRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaPostStatisticsRemote2LocalMapper get() {
    // Reaches the module on every call, so consumers may receive different instances unless the
    // provider is wrapped.
    return provideJaPostStatisticsRemote2LocalMapper(module);
  }

  public static JaMapperModule_ProvideJaPostStatisticsRemote2LocalMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaPostStatisticsRemote2LocalMapperFactory(module);
  }

  public static JaPostStatisticsRemote2LocalMapper provideJaPostStatisticsRemote2LocalMapper(
      JaMapperModule instance) {
    // A null result from the module throws NullPointerException; otherwise the module's object is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideJaPostStatisticsRemote2LocalMapper());
  }
}
