/*
 * Supplies the customer-expect-info mapper to a Dagger graph by holding a JaMapperModule and
 * delegating to that module's no-argument provide method. A caller can build a factory with create
 * and then call get, or call the static provide method directly with a module. Both paths end in
 * the same module call and null check.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory implements Provider {
  /**
   * Module whose provide method builds the mapper; it is set once in the constructor and never
   * replaced, and nothing is called on it until get runs.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaCustomerExpectInfoRemote2ModuleMapper get() {
    return provideJaCustomerExpectInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory create(JaMapperModule module) {
    return new JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory(module);
  }

  public static JaCustomerExpectInfoRemote2ModuleMapper provideJaCustomerExpectInfoRemote2ModuleMapper(JaMapperModule instance) {
    // The module's result goes through Preconditions.checkNotNullFromProvides, and callers receive what Preconditions.checkNotNullFromProvides returns.
    return Preconditions.checkNotNullFromProvides(instance.provideJaCustomerExpectInfoRemote2ModuleMapper());
  }
}
