/*
 * Provides a JaPkProductRemote2ModuleMap from a single JaMapperModule call. The factory stores
 * only the module; get() and the static provide method share the module call and the null check
 * that follows it. Repeated get() calls are not cached and each reaches the module.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaPkProductRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaPkProductRemote2ModuleMapFactory implements Provider<JaPkProductRemote2ModuleMap> {
  /**
   * Not null-checked when stored; a null module fails at the first get().
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaPkProductRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaPkProductRemote2ModuleMap get() {
    // Delegates with the stored module, so this path and a direct static call return results built
    // the same way.
    return provideJaPkProductRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaPkProductRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaPkProductRemote2ModuleMapFactory(module);
  }

  /**
   * Lets a caller holding a module skip the Provider; the module's result is returned through
   * Preconditions.requireProvided.
   */
  public static JaPkProductRemote2ModuleMap provideJaPkProductRemote2ModuleMap(
      JaMapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaPkProductRemote2ModuleMap());
  }
}
