/*
 * Builds a JaDepartureSuggestRemote2ModuleMapper from a JaMapperModule and a province-info mapper
 * taken from a second provider. Each get() first resolves that provider, then passes the result to
 * the static provide method, which calls the module and rejects a null return.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaDepartureSuggestRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaDepartureSuggestRemote2ModuleMapperFactory implements Provider<JaDepartureSuggestRemote2ModuleMapper>  {
  private final JaMapperModule module;

  /**
   * This provider is resolved on every get(), not at construction. A failing province-mapper
   * provider therefore shows up only when this mapper is requested.
   */
  private final Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaDepartureSuggestRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaProvinceInfoRemote2ModuleMapperProvider = jaProvinceInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaDepartureSuggestRemote2ModuleMapper get() {
    // The province mapper is fetched before the module is called. If that fetch throws, the module
    // method is not reached.
    return provideJaDepartureSuggestRemote2ModuleMapper(module, jaProvinceInfoRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaDepartureSuggestRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaDepartureSuggestRemote2ModuleMapperFactory(module, jaProvinceInfoRemote2ModuleMapperProvider);
  }

  public static JaDepartureSuggestRemote2ModuleMapper provideJaDepartureSuggestRemote2ModuleMapper(
      JaMapperModule instance, JaProvinceInfoRemote2ModuleMapper jaProvinceInfoRemote2ModuleMapper) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideJaDepartureSuggestRemote2ModuleMapper(jaProvinceInfoRemote2ModuleMapper));
  }
}
