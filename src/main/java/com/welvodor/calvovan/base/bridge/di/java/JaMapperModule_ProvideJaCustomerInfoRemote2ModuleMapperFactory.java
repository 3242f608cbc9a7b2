/*
 * Supplies the customer-info mapper, which the module builds from a province-info mapper. The
 * factory holds the module and a provider for that dependency. get resolves the province mapper
 * first, then passes the resolved instance to the static provide method, which calls the module
 * and null-checks the result. Nothing is cached here, so each get repeats both steps and reaches
 * the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  /**
   * Read lazily: its get is called only when this factory's get runs, never at construction or in
   * create.
   */
  private final Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaProvinceInfoRemote2ModuleMapperProvider = jaProvinceInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaCustomerInfoRemote2ModuleMapper get() {
    // The province provider is resolved before the module method is entered, so if that provider
    // throws, no customer-info mapper is built.
    return provideJaCustomerInfoRemote2ModuleMapper(module, jaProvinceInfoRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory create(JaMapperModule module, Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory(module, jaProvinceInfoRemote2ModuleMapperProvider);
  }

  public static JaCustomerInfoRemote2ModuleMapper provideJaCustomerInfoRemote2ModuleMapper(JaMapperModule instance, JaProvinceInfoRemote2ModuleMapper jaProvinceInfoRemote2ModuleMapper) {
    // The module method receives the already-resolved mapper, not its provider. Its result goes
    // through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideJaCustomerInfoRemote2ModuleMapper(jaProvinceInfoRemote2ModuleMapper));
  }
}
