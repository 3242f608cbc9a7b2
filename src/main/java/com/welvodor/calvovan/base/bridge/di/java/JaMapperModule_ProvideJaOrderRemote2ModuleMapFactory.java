/*
 * Produces a JaOrderRemote2ModuleMap by calling JaMapperModule directly, with no injected inputs.
 * The instance get() and the static provide method share one path, which calls the module and then
 * checks the result for null. The factory holds only the module reference.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaOrderRemote2ModuleMapFactory implements Provider<JaOrderRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaOrderRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaOrderRemote2ModuleMap get() {
    // Nothing is cached, so each call runs the module method again.
    return provideJaOrderRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaOrderRemote2ModuleMapFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaOrderRemote2ModuleMapFactory(module);
  }

  public static JaOrderRemote2ModuleMap provideJaOrderRemote2ModuleMap(JaMapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null result and returns the object
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideJaOrderRemote2ModuleMap());
  }
}
