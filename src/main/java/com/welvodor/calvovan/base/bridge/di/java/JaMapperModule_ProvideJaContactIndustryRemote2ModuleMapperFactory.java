/*
 * Supplies a JaContactIndustryRemote2ModuleMapper by calling
 * JaMapperModule.provideJaContactIndustryRemote2ModuleMapper, which takes no parameters, and
 * checking the result for null. Its output type is one of the three inputs of the contact-address
 * mapper factory.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  /**
   * The class holds no state beyond the module, so it does not share results across calls.
   */
  @Override
  public JaContactIndustryRemote2ModuleMapper get() {
    return provideJaContactIndustryRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory(module);
  }

  public static JaContactIndustryRemote2ModuleMapper provideJaContactIndustryRemote2ModuleMapper(
      JaMapperModule instance) {
    // A null return from the module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideJaContactIndustryRemote2ModuleMapper());
  }
}
