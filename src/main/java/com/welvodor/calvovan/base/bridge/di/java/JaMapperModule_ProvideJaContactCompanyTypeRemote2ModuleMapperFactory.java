/*
 * Produces a JaContactCompanyTypeRemote2ModuleMapper from
 * JaMapperModule.provideJaContactCompanyTypeRemote2ModuleMapper, which takes no arguments. Its
 * output type is the company-type mapper that the contact-address mapper factory requests through
 * one of its providers.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory(
      JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaContactCompanyTypeRemote2ModuleMapper get() {
    // Each call runs the module method again; no mapper is cached here.
    return provideJaContactCompanyTypeRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory(module);
  }

  public static JaContactCompanyTypeRemote2ModuleMapper provideJaContactCompanyTypeRemote2ModuleMapper(
      JaMapperModule instance) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJaContactCompanyTypeRemote2ModuleMapper());
  }
}
