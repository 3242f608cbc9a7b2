/*
 * Supplies a JaSupplementServerRemote2ModuleMap built from six mapper dependencies by delegating
 * to JaMapperModule. Each get() first asks all six injected providers for their instances. It then
 * hands them, with the module, to the static provider method, which calls the module and rejects a
 * null result. The factory holds only the module and the providers it was built with and caches no
 * result, so every get() reaches the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The scope metadata records the Singleton scope of this binding, but this class does not enforce
 * it, because get() keeps nothing between calls.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaSupplementServerRemote2ModuleMapFactory implements Provider<JaSupplementServerRemote2ModuleMap> {
  private final JaMapperModule module;

  /**
   * Providers are stored instead of resolved mappers, so each mapper is fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider;

  private final Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider;

  private final Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider;

  private final Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider;

  private final Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider;

  private final Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaSupplementServerRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider,
      Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider,
      Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider,
      Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider,
      Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider,
      Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider) {
    // The arguments are stored without null checks, so a null module or provider shows up as a
    // NullPointerException only once get() is called.
    this.module = module;
    this.jaFailureTimeRemote2ModuleMapperProvider = jaFailureTimeRemote2ModuleMapperProvider;
    this.jaInstallationTimeRemote2ModuleMapperProvider = jaInstallationTimeRemote2ModuleMapperProvider;
    this.jaOrderServerTimeRemote2ModuleMapperProvider = jaOrderServerTimeRemote2ModuleMapperProvider;
    this.jaServerOrderGoodsRemote2ModuleMapperProvider = jaServerOrderGoodsRemote2ModuleMapperProvider;
    this.jaRequirementRemote2ModuleMapperProvider = jaRequirementRemote2ModuleMapperProvider;
    this.jaHighRiskInfoRemote2ModuleMapperProvider = jaHighRiskInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaSupplementServerRemote2ModuleMap get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order:
    // failure time, installation time, order server time, server order goods, requirement,
    // high-risk info. If one throws, the later ones are never queried and no map is built.
    return provideJaSupplementServerRemote2ModuleMap(module, jaFailureTimeRemote2ModuleMapperProvider.get(), jaInstallationTimeRemote2ModuleMapperProvider.get(), jaOrderServerTimeRemote2ModuleMapperProvider.get(), jaServerOrderGoodsRemote2ModuleMapperProvider.get(), jaRequirementRemote2ModuleMapperProvider.get(), jaHighRiskInfoRemote2ModuleMapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the module and the six
   * providers in the same order as the fields.
   */
  public static JaMapperModule_ProvideJaSupplementServerRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider,
      Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider,
      Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider,
      Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider,
      Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider,
      Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaSupplementServerRemote2ModuleMapFactory(module, jaFailureTimeRemote2ModuleMapperProvider, jaInstallationTimeRemote2ModuleMapperProvider, jaOrderServerTimeRemote2ModuleMapperProvider, jaServerOrderGoodsRemote2ModuleMapperProvider, jaRequirementRemote2ModuleMapperProvider, jaHighRiskInfoRemote2ModuleMapperProvider);
  }

  /**
   * Lets a caller that already holds the six mappers build the map directly, bypassing the
   * providers. Each mapper is passed straight through to the module method in the same position.
   */
  public static JaSupplementServerRemote2ModuleMap provideJaSupplementServerRemote2ModuleMap(
      JaMapperModule instance,
      JaFailureTimeRemote2ModuleMapper jaFailureTimeRemote2ModuleMapper,
      JaInstallationTimeRemote2ModuleMapper jaInstallationTimeRemote2ModuleMapper,
      JaOrderServerTimeRemote2ModuleMapper jaOrderServerTimeRemote2ModuleMapper,
      JaServerOrderGoodsRemote2ModuleMapper jaServerOrderGoodsRemote2ModuleMapper,
      JaRequirementRemote2ModuleMapper jaRequirementRemote2ModuleMapper,
      JaHighRiskInfoRemote2ModuleMapper jaHighRiskInfoRemote2ModuleMapper) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // a NullPointerException when the module method returns null, so callers never receive null
    // from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideJaSupplementServerRemote2ModuleMap(jaFailureTimeRemote2ModuleMapper, jaInstallationTimeRemote2ModuleMapper, jaOrderServerTimeRemote2ModuleMapper, jaServerOrderGoodsRemote2ModuleMapper, jaRequirementRemote2ModuleMapper, jaHighRiskInfoRemote2ModuleMapper));
  }
}
