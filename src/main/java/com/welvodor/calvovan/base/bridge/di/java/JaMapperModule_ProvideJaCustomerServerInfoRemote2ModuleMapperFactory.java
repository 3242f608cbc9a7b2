/*
 * Supplies the customer-server-info mapper, which the module builds from eight other mappers. The
 * constructor and create store the module and one provider per dependency. get resolves all eight
 * in argument order and passes them to the static provide method, which calls the module and
 * null-checks the result. The order used in get and in the static method must match the module
 * method's parameter order. Building this mapper also runs the customer-expect-info provider,
 * because that mapper is one of the eight dependencies.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerServerInfoRemote2ModuleMapperFactory implements Provider {
  /**
   * Builds the final mapper; no other module method is called from this class.
   */
  private final JaMapperModule module;

  /**
   * Eight dependency providers follow, one field per module parameter. get reads each exactly
   * once, and none is read during construction.
   */
  private final Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider;

  private final Provider<JaOrderServerRemote2ModuleMapper> jaOrderServerRemote2ModuleMapperProvider;

  private final Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider;

  private final Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider;

  private final Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider;

  private final Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider;

  /**
   * The customer-info factory in this package also takes a provider of this mapper type. Whether
   * both factories receive the same provider depends on how the graph wires them.
   */
  private final Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider;

  /**
   * If this provider is backed by the customer-expect-info factory, resolving it asks no further
   * providers, since that factory's module method takes no arguments.
   */
  private final Provider<JaCustomerExpectInfoRemote2ModuleMapper> jaCustomerExpectInfoRemote2ModuleMapperProvider;

  /**
   * Stores all nine arguments unchecked; a null provider shows up only as a NullPointerException
   * when get calls it.
   */
  public JaMapperModule_ProvideJaCustomerServerInfoRemote2ModuleMapperFactory(
      JaMapperModule module,
      Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider,
      Provider<JaOrderServerRemote2ModuleMapper> jaOrderServerRemote2ModuleMapperProvider,
      Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider,
      Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider,
      Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider,
      Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider,
      Provider<JaCustomerExpectInfoRemote2ModuleMapper> jaCustomerExpectInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaInstallationTimeRemote2ModuleMapperProvider = jaInstallationTimeRemote2ModuleMapperProvider;
    this.jaOrderServerRemote2ModuleMapperProvider = jaOrderServerRemote2ModuleMapperProvider;
    this.jaFailureTimeRemote2ModuleMapperProvider = jaFailureTimeRemote2ModuleMapperProvider;
    this.jaServerOrderGoodsRemote2ModuleMapperProvider = jaServerOrderGoodsRemote2ModuleMapperProvider;
    this.jaHighRiskServerRemote2ModuleMapperProvider = jaHighRiskServerRemote2ModuleMapperProvider;
    this.jaRequirementRemote2ModuleMapperProvider = jaRequirementRemote2ModuleMapperProvider;
    this.jaProvinceInfoRemote2ModuleMapperProvider = jaProvinceInfoRemote2ModuleMapperProvider;
    this.jaCustomerExpectInfoRemote2ModuleMapperProvider = jaCustomerExpectInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaCustomerServerInfoRemote2ModuleMapper get() {
    // Arguments are evaluated left to right, so installation-time is resolved first and
    // customer-expect-info last. For example, if the fifth provider (high-risk server) throws,
    // four mappers are already resolved, while the remaining three providers are never asked and
    // the module method is not called.
    return provideJaCustomerServerInfoRemote2ModuleMapper(module, jaInstallationTimeRemote2ModuleMapperProvider.get(), jaOrderServerRemote2ModuleMapperProvider.get(), jaFailureTimeRemote2ModuleMapperProvider.get(), jaServerOrderGoodsRemote2ModuleMapperProvider.get(), jaHighRiskServerRemote2ModuleMapperProvider.get(), jaRequirementRemote2ModuleMapperProvider.get(), jaProvinceInfoRemote2ModuleMapperProvider.get(), jaCustomerExpectInfoRemote2ModuleMapperProvider.get());
  }

  /**
   * Builds a factory from the same nine arguments, in the same order, as the constructor; nothing
   * is resolved until get.
   */
  public static JaMapperModule_ProvideJaCustomerServerInfoRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider,
      Provider<JaOrderServerRemote2ModuleMapper> jaOrderServerRemote2ModuleMapperProvider,
      Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider,
      Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider,
      Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider,
      Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider,
      Provider<JaCustomerExpectInfoRemote2ModuleMapper> jaCustomerExpectInfoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaCustomerServerInfoRemote2ModuleMapperFactory(module, jaInstallationTimeRemote2ModuleMapperProvider, jaOrderServerRemote2ModuleMapperProvider, jaFailureTimeRemote2ModuleMapperProvider, jaServerOrderGoodsRemote2ModuleMapperProvider, jaHighRiskServerRemote2ModuleMapperProvider, jaRequirementRemote2ModuleMapperProvider, jaProvinceInfoRemote2ModuleMapperProvider, jaCustomerExpectInfoRemote2ModuleMapperProvider);
  }

  /**
   * Lets a caller that already holds all eight mappers build the server-info mapper without
   * providers. Each parameter has its own type, so a misplaced argument fails to compile.
   */
  public static JaCustomerServerInfoRemote2ModuleMapper provideJaCustomerServerInfoRemote2ModuleMapper(
      JaMapperModule instance,
      JaInstallationTimeRemote2ModuleMapper jaInstallationTimeRemote2ModuleMapper,
      JaOrderServerRemote2ModuleMapper jaOrderServerRemote2ModuleMapper,
      JaFailureTimeRemote2ModuleMapper jaFailureTimeRemote2ModuleMapper,
      JaServerOrderGoodsRemote2ModuleMapper jaServerOrderGoodsRemote2ModuleMapper,
      JaHighRiskServerRemote2ModuleMapper jaHighRiskServerRemote2ModuleMapper,
      JaRequirementRemote2ModuleMapper jaRequirementRemote2ModuleMapper,
      JaProvinceInfoRemote2ModuleMapper jaProvinceInfoRemote2ModuleMapper,
      JaCustomerExpectInfoRemote2ModuleMapper jaCustomerExpectInfoRemote2ModuleMapper) {
    // The arguments pass straight through in the module method's parameter order. Its result goes
    // through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(instance.provideJaCustomerServerInfoRemote2ModuleMapper(jaInstallationTimeRemote2ModuleMapper, jaOrderServerRemote2ModuleMapper, jaFailureTimeRemote2ModuleMapper, jaServerOrderGoodsRemote2ModuleMapper, jaHighRiskServerRemote2ModuleMapper, jaRequirementRemote2ModuleMapper, jaProvinceInfoRemote2ModuleMapper, jaCustomerExpectInfoRemote2ModuleMapper));
  }
}
