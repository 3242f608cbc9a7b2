/*
 * Supplies a JaReportOrderInfoRemote2ModuleMap straight from JaMapperModule with no further
 * dependencies. get() passes the stored module to the static provide method, which calls it and
 * throws NullPointerException if the module yields null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaReportOrderInfoRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaReportOrderInfoRemote2ModuleMapFactory implements Provider<JaReportOrderInfoRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaReportOrderInfoRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  /**
   * Nothing is kept between calls, so each call goes back to the module.
   */
  @Override
  public JaReportOrderInfoRemote2ModuleMap get() {
    return provideJaReportOrderInfoRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaReportOrderInfoRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaReportOrderInfoRemote2ModuleMapFactory(module);
  }

  public static JaReportOrderInfoRemote2ModuleMap provideJaReportOrderInfoRemote2ModuleMap(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaReportOrderInfoRemote2ModuleMap());
  }
}
