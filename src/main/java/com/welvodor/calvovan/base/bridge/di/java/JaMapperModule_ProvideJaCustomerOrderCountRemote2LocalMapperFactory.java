/*
 * Supplies the customer-order-count mapper by delegating to a no-argument method on the held
 * JaMapperModule. get and the static provide method share one path: call the module, then pass the
 * result through the null check, which throws rather than return null. No instance is kept, so
 * each get call reaches the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaCustomerOrderCountRemote2LocalMapper get() {
    return provideJaCustomerOrderCountRemote2LocalMapper(module);
  }

  /**
   * Only wraps the module; no module method runs until get is called on the returned factory.
   */
  public static JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory(module);
  }

  public static JaCustomerOrderCountRemote2LocalMapper provideJaCustomerOrderCountRemote2LocalMapper(JaMapperModule instance) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideJaCustomerOrderCountRemote2LocalMapper());
  }
}
