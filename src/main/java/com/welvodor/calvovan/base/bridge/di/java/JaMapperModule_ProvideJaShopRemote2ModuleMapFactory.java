/*
 * Supplies a JaShopRemote2ModuleMap from JaMapperModule. create() or the constructor stores the
 * module, and get() forwards to the static provide method. That method calls the module each time
 * and throws a NullPointerException if it returns null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaShopRemote2ModuleMapFactory implements Provider<JaShopRemote2ModuleMap> {
  /**
   * Final and set once. A null value here is not caught until get() calls into it.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaShopRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaShopRemote2ModuleMap get() {
    return provideJaShopRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaShopRemote2ModuleMapFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaShopRemote2ModuleMapFactory(module);
  }

  public static JaShopRemote2ModuleMap provideJaShopRemote2ModuleMap(JaMapperModule module) {
    // Every result is routed through Preconditions.checkNotNullFromProvides before it leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.provideJaShopRemote2ModuleMap());
  }
}
