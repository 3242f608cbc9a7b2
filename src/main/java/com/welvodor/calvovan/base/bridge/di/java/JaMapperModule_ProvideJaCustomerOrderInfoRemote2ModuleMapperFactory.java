/*
 * Supplies the customer-order-info mapper from the held JaMapperModule through its no-argument
 * provide method. get and the static provide method end in the same call and null check, so a null
 * from the module becomes an exception instead of a returned null. Nothing is cached here, so each
 * get builds anew through the module.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  /**
   * Keeps the module as given; a null module fails only when get runs.
   */
  public JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaCustomerOrderInfoRemote2ModuleMapper get() {
    return provideJaCustomerOrderInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory(module);
  }

  public static JaCustomerOrderInfoRemote2ModuleMapper provideJaCustomerOrderInfoRemote2ModuleMapper(JaMapperModule instance) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideJaCustomerOrderInfoRemote2ModuleMapper());
  }
}
