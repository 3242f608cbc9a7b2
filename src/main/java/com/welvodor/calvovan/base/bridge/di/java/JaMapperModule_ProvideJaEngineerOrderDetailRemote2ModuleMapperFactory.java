/*
 * Assembles a JaEngineerOrderDetailRemote2ModuleMapper from a JaMapperModule and five other
 * mappers: order status, customer info, server order item, supplement server and server order
 * info. create() or the constructor stores the module and one provider per mapper. get() resolves
 * all five providers and passes their results, with the module, to the static provide method. That
 * method calls the module and throws a NullPointerException if it returns null. Nothing is cached
 * here, so each get() resolves every provider again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderItemRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaEngineerOrderDetailRemote2ModuleMapperFactory implements Provider<JaEngineerOrderDetailRemote2ModuleMapper>  {
  private final JaMapperModule module;

  /**
   * Each provider has a distinct type. A mismatch between these fields and the module method's
   * parameters therefore shows up as a compile error rather than as a wrong mapper in a slot.
   */
  private final Provider<JaEngineerOrderStatusRemote2ModuleMapper> jaEngineerOrderStatusRemote2ModuleMapperProvider;

  private final Provider<JaCustomerInfoRemote2ModuleMapper> jaCustomerInfoRemote2ModuleMapperProvider;

  private final Provider<JaServerOrderItemRemote2ModuleMapper> jaServerOrderItemRemote2ModuleMapperProvider;

  private final Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider;

  private final Provider<JaServerOrderInfoRemote2ModuleMapper> jaServerOrderInfoRemote2ModuleMapperProvider;

  /**
   * Providers are stored unresolved, so building this factory does not build any of the five
   * mappers.
   */
  public JaMapperModule_ProvideJaEngineerOrderDetailRemote2ModuleMapperFactory(
      JaMapperModule module,
      Provider<JaEngineerOrderStatusRemote2ModuleMapper> jaEngineerOrderStatusRemote2ModuleMapperProvider,
      Provider<JaCustomerInfoRemote2ModuleMapper> jaCustomerInfoRemote2ModuleMapperProvider,
      Provider<JaServerOrderItemRemote2ModuleMapper> jaServerOrderItemRemote2ModuleMapperProvider,
      Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider,
      Provider<JaServerOrderInfoRemote2ModuleMapper> jaServerOrderInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaEngineerOrderStatusRemote2ModuleMapperProvider = jaEngineerOrderStatusRemote2ModuleMapperProvider;
    this.jaCustomerInfoRemote2ModuleMapperProvider = jaCustomerInfoRemote2ModuleMapperProvider;
    this.jaServerOrderItemRemote2ModuleMapperProvider = jaServerOrderItemRemote2ModuleMapperProvider;
    this.jaSupplementServerRemote2ModuleMapProvider = jaSupplementServerRemote2ModuleMapProvider;
    this.jaServerOrderInfoRemote2ModuleMapperProvider = jaServerOrderInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaEngineerOrderDetailRemote2ModuleMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: order
    // status, customer info, server order item, supplement server, server order info. If the third
    // one throws, for example, the first two have already been resolved and the module method is
    // not called.
    return provideJaEngineerOrderDetailRemote2ModuleMapper(module, jaEngineerOrderStatusRemote2ModuleMapperProvider.get(), jaCustomerInfoRemote2ModuleMapperProvider.get(), jaServerOrderItemRemote2ModuleMapperProvider.get(), jaSupplementServerRemote2ModuleMapProvider.get(), jaServerOrderInfoRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaEngineerOrderDetailRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaEngineerOrderStatusRemote2ModuleMapper> jaEngineerOrderStatusRemote2ModuleMapperProvider,
      Provider<JaCustomerInfoRemote2ModuleMapper> jaCustomerInfoRemote2ModuleMapperProvider,
      Provider<JaServerOrderItemRemote2ModuleMapper> jaServerOrderItemRemote2ModuleMapperProvider,
      Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider,
      Provider<JaServerOrderInfoRemote2ModuleMapper> jaServerOrderInfoRemote2ModuleMapperProvider) {
    // Equivalent to the constructor; none of the providers is touched until get() runs.
    return new JaMapperModule_ProvideJaEngineerOrderDetailRemote2ModuleMapperFactory(module, jaEngineerOrderStatusRemote2ModuleMapperProvider, jaCustomerInfoRemote2ModuleMapperProvider, jaServerOrderItemRemote2ModuleMapperProvider, jaSupplementServerRemote2ModuleMapProvider, jaServerOrderInfoRemote2ModuleMapperProvider);
  }

  /**
   * Usable without a factory when the five mappers are already at hand. It resolves nothing
   * itself.
   */
  public static JaEngineerOrderDetailRemote2ModuleMapper provideJaEngineerOrderDetailRemote2ModuleMapper(
      JaMapperModule instance,
      JaEngineerOrderStatusRemote2ModuleMapper jaEngineerOrderStatusRemote2ModuleMapper,
      JaCustomerInfoRemote2ModuleMapper jaCustomerInfoRemote2ModuleMapper,
      JaServerOrderItemRemote2ModuleMapper jaServerOrderItemRemote2ModuleMapper,
      JaSupplementServerRemote2ModuleMap jaSupplementServerRemote2ModuleMap,
      JaServerOrderInfoRemote2ModuleMapper jaServerOrderInfoRemote2ModuleMapper) {
    // The mappers are forwarded to the module by position. A null return from the module becomes a
    // NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideJaEngineerOrderDetailRemote2ModuleMapper(jaEngineerOrderStatusRemote2ModuleMapper, jaCustomerInfoRemote2ModuleMapper, jaServerOrderItemRemote2ModuleMapper, jaSupplementServerRemote2ModuleMap, jaServerOrderInfoRemote2ModuleMapper));
  }
}
