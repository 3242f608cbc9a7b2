/*
 * Builds a JaContactAddressRemote2ModuleMapper from three other mappers: province info, contact
 * industry and contact company type. Each comes from its own Provider. get() fetches all three and
 * passes them, with the module, to JaMapperModule.provideJaContactAddressRemote2ModuleMapper. Only
 * the Provider objects are needed at construction, because the mappers themselves are looked up
 * when get() runs. A null result from the module is turned into a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  private final Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider;

  private final Provider<JaContactIndustryRemote2ModuleMapper> jaContactIndustryRemote2ModuleMapperProvider;

  private final Provider<JaContactCompanyTypeRemote2ModuleMapper> jaContactCompanyTypeRemote2ModuleMapperProvider;

  /**
   * The three providers are stored as given and none is invoked here, so their mappers are created
   * only when get() runs.
   */
  public JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider,
      Provider<JaContactIndustryRemote2ModuleMapper> jaContactIndustryRemote2ModuleMapperProvider,
      Provider<JaContactCompanyTypeRemote2ModuleMapper> jaContactCompanyTypeRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaProvinceInfoRemote2ModuleMapperProvider = jaProvinceInfoRemote2ModuleMapperProvider;
    this.jaContactIndustryRemote2ModuleMapperProvider = jaContactIndustryRemote2ModuleMapperProvider;
    this.jaContactCompanyTypeRemote2ModuleMapperProvider = jaContactCompanyTypeRemote2ModuleMapperProvider;
  }

  @Override
  public JaContactAddressRemote2ModuleMapper get() {
    // Java evaluates these arguments left to right, so the province-info provider is called before
    // the industry and company-type ones. If one throws, the later providers are not consulted and
    // the module method is not reached.
    return provideJaContactAddressRemote2ModuleMapper(module, jaProvinceInfoRemote2ModuleMapperProvider.get(), jaContactIndustryRemote2ModuleMapperProvider.get(), jaContactCompanyTypeRemote2ModuleMapperProvider.get());
  }

  /**
   * Equivalent to the four-argument constructor; no argument is checked for null.
   */
  public static JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider,
      Provider<JaContactIndustryRemote2ModuleMapper> jaContactIndustryRemote2ModuleMapperProvider,
      Provider<JaContactCompanyTypeRemote2ModuleMapper> jaContactCompanyTypeRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory(module, jaProvinceInfoRemote2ModuleMapperProvider, jaContactIndustryRemote2ModuleMapperProvider, jaContactCompanyTypeRemote2ModuleMapperProvider);
  }

  /**
   * Takes ready mapper instances instead of providers, so it works where the three mappers are
   * already built. The result must be non-null, or a NullPointerException is thrown.
   */
  public static JaContactAddressRemote2ModuleMapper provideJaContactAddressRemote2ModuleMapper(
      JaMapperModule instance,
      JaProvinceInfoRemote2ModuleMapper jaProvinceInfoRemote2ModuleMapper,
      JaContactIndustryRemote2ModuleMapper jaContactIndustryRemote2ModuleMapper,
      JaContactCompanyTypeRemote2ModuleMapper jaContactCompanyTypeRemote2ModuleMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaContactAddressRemote2ModuleMapper(jaProvinceInfoRemote2ModuleMapper, jaContactIndustryRemote2ModuleMapper, jaContactCompanyTypeRemote2ModuleMapper));
  }
}
