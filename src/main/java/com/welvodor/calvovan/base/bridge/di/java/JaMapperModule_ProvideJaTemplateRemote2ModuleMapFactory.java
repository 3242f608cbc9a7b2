/*
 * Supplies a JaTemplateRemote2ModuleMap by calling JaMapperModule's no-argument provider method,
 * with no other dependencies. Nothing is cached, so each get() invokes the module method again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaTemplateRemote2ModuleMapFactory implements Provider<JaTemplateRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaTemplateRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaTemplateRemote2ModuleMap get() {
    return provideJaTemplateRemote2ModuleMap(module);
  }

  /**
   * Equivalent to the constructor; a null module is accepted here and only fails once get() runs.
   */
  public static JaMapperModule_ProvideJaTemplateRemote2ModuleMapFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaTemplateRemote2ModuleMapFactory(module);
  }

  public static JaTemplateRemote2ModuleMap provideJaTemplateRemote2ModuleMap(JaMapperModule instance) {
    // Returns the module's value unchanged, or throws a NullPointerException if the module
    // returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaTemplateRemote2ModuleMap());
  }
}
