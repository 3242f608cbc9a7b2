/*
 * Wraps JaMapperModule's provideJaOrderReceiptInfoRemote2ModuleMapper as a Provider with no extra
 * dependencies. create() and the constructor store the module, get() forwards to the static
 * method, and that method calls the module and refuses a null result. No mapper is kept between
 * calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaOrderReceiptInfoRemote2ModuleMapperFactory implements Provider<JaOrderReceiptInfoRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaOrderReceiptInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaOrderReceiptInfoRemote2ModuleMapper get() {
    // A fresh module call on each get(); any sharing of one instance has to come from whoever
    // wraps this provider.
    return provideJaOrderReceiptInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaOrderReceiptInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaOrderReceiptInfoRemote2ModuleMapperFactory(module);
  }

  public static JaOrderReceiptInfoRemote2ModuleMapper provideJaOrderReceiptInfoRemote2ModuleMapper(
      JaMapperModule instance) {
    // Null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJaOrderReceiptInfoRemote2ModuleMapper());
  }
}
