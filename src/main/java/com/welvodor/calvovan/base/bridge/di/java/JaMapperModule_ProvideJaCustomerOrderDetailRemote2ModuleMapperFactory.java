/*
 * Supplies the customer-order-detail mapper, which the module assembles from six other mappers.
 * The factory stores the module plus one provider per dependency. get resolves all six in the
 * order they appear as arguments and hands the resolved objects to the static provide method,
 * which forwards them to the module and null-checks the result. The constructor and create take
 * the same seven arguments in the same order, so a caller wiring this factory must keep that
 * order. No result is stored, so every get resolves all dependencies again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderReceiptInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory implements Provider {
  /**
   * Source of the final mapper; only its order-detail provide method is called from this class.
   */
  private final JaMapperModule module;

  /**
   * Each of the six provider fields below is read exactly once per get and nowhere else in this
   * class. Their declaration order matches the module method's parameter order.
   */
  private final Provider<JaCustomerServerInfoRemote2ModuleMapper> jaCustomerServerInfoRemote2ModuleMapperProvider;

  private final Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider;

  private final Provider<JaCustomerStatusInfoRemote2ModuleMapper> jaCustomerStatusInfoRemote2ModuleMapperProvider;

  private final Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider;

  private final Provider<JaCustomerEngineerInfoRemote2ModuleMapper> jaCustomerEngineerInfoRemote2ModuleMapperProvider;

  private final Provider<JaOrderReceiptInfoRemote2ModuleMapper> jaOrderReceiptInfoRemote2ModuleMapperProvider;

  /**
   * Stores its arguments as given without checks, so a null provider surfaces only as a
   * NullPointerException when get first calls it.
   */
  public JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaCustomerServerInfoRemote2ModuleMapper> jaCustomerServerInfoRemote2ModuleMapperProvider,
      Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider,
      Provider<JaCustomerStatusInfoRemote2ModuleMapper> jaCustomerStatusInfoRemote2ModuleMapperProvider,
      Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider,
      Provider<JaCustomerEngineerInfoRemote2ModuleMapper> jaCustomerEngineerInfoRemote2ModuleMapperProvider,
      Provider<JaOrderReceiptInfoRemote2ModuleMapper> jaOrderReceiptInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaCustomerServerInfoRemote2ModuleMapperProvider = jaCustomerServerInfoRemote2ModuleMapperProvider;
    this.jaSupplementServerRemote2ModuleMapProvider = jaSupplementServerRemote2ModuleMapProvider;
    this.jaCustomerStatusInfoRemote2ModuleMapperProvider = jaCustomerStatusInfoRemote2ModuleMapperProvider;
    this.jaCustomerOrderInfoRemote2ModuleMapperProvider = jaCustomerOrderInfoRemote2ModuleMapperProvider;
    this.jaCustomerEngineerInfoRemote2ModuleMapperProvider = jaCustomerEngineerInfoRemote2ModuleMapperProvider;
    this.jaOrderReceiptInfoRemote2ModuleMapperProvider = jaOrderReceiptInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaCustomerOrderDetailRemote2ModuleMapper get() {
    // Java evaluates arguments left to right, so the server-info provider is asked first and the
    // order-receipt provider last. For example, if the third (status-info) provider throws, the
    // first two have already been resolved, while the remaining three providers and the module
    // method are skipped.
    return provideJaCustomerOrderDetailRemote2ModuleMapper(module, jaCustomerServerInfoRemote2ModuleMapperProvider.get(), jaSupplementServerRemote2ModuleMapProvider.get(), jaCustomerStatusInfoRemote2ModuleMapperProvider.get(), jaCustomerOrderInfoRemote2ModuleMapperProvider.get(), jaCustomerEngineerInfoRemote2ModuleMapperProvider.get(), jaOrderReceiptInfoRemote2ModuleMapperProvider.get());
  }

  /**
   * Has the same effect as the constructor: it stores the seven arguments and resolves none of the
   * providers.
   */
  public static JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory create(JaMapperModule module,
      Provider<JaCustomerServerInfoRemote2ModuleMapper> jaCustomerServerInfoRemote2ModuleMapperProvider,
      Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider,
      Provider<JaCustomerStatusInfoRemote2ModuleMapper> jaCustomerStatusInfoRemote2ModuleMapperProvider,
      Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider,
      Provider<JaCustomerEngineerInfoRemote2ModuleMapper> jaCustomerEngineerInfoRemote2ModuleMapperProvider,
      Provider<JaOrderReceiptInfoRemote2ModuleMapper> jaOrderReceiptInfoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory(module, jaCustomerServerInfoRemote2ModuleMapperProvider, jaSupplementServerRemote2ModuleMapProvider, jaCustomerStatusInfoRemote2ModuleMapperProvider, jaCustomerOrderInfoRemote2ModuleMapperProvider, jaCustomerEngineerInfoRemote2ModuleMapperProvider, jaOrderReceiptInfoRemote2ModuleMapperProvider);
  }

  /**
   * Takes already-resolved mappers, so a caller holding them can build the order-detail mapper
   * without any providers. Each parameter has a distinct type, so swapping two arguments fails to
   * compile instead of silently miswiring the mapper.
   */
  public static JaCustomerOrderDetailRemote2ModuleMapper provideJaCustomerOrderDetailRemote2ModuleMapper(JaMapperModule instance,
      JaCustomerServerInfoRemote2ModuleMapper jaCustomerServerInfoRemote2ModuleMapper,
      JaSupplementServerRemote2ModuleMap jaSupplementServerRemote2ModuleMap,
      JaCustomerStatusInfoRemote2ModuleMapper jaCustomerStatusInfoRemote2ModuleMapper,
      JaCustomerOrderInfoRemote2ModuleMapper jaCustomerOrderInfoRemote2ModuleMapper,
      JaCustomerEngineerInfoRemote2ModuleMapper jaCustomerEngineerInfoRemote2ModuleMapper,
      JaOrderReceiptInfoRemote2ModuleMapper jaOrderReceiptInfoRemote2ModuleMapper) {
    // The arguments are forwarded in the module method's declared order. The result goes through
    // Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideJaCustomerOrderDetailRemote2ModuleMapper(jaCustomerServerInfoRemote2ModuleMapper, jaSupplementServerRemote2ModuleMap, jaCustomerStatusInfoRemote2ModuleMapper, jaCustomerOrderInfoRemote2ModuleMapper, jaCustomerEngineerInfoRemote2ModuleMapper, jaOrderReceiptInfoRemote2ModuleMapper));
  }
}
