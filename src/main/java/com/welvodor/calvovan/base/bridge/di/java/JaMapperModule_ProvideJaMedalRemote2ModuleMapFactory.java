/*
 * Supplies a JaMedalRemote2ModuleMap from JaMapperModule with no further inputs. The instance
 * get() simply routes through the static helper, so both paths share one module call and one null
 * check.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaMedalRemote2ModuleMapFactory implements Provider<JaMedalRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaMedalRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaMedalRemote2ModuleMap get() {
    return provideJaMedalRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaMedalRemote2ModuleMapFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaMedalRemote2ModuleMapFactory(module);
  }

  public static JaMedalRemote2ModuleMap provideJaMedalRemote2ModuleMap(JaMapperModule module) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideJaMedalRemote2ModuleMap());
  }
}
