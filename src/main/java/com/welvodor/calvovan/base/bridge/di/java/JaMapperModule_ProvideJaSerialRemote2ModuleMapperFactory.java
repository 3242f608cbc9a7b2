/*
 * Supplies a JaSerialRemote2ModuleMapper to Dagger, built by JaMapperModule from a
 * JaTagListRemote2ModuleMap taken out of a second provider. It uses the same tag-list map type as
 * the search-product factory in this package. get() fetches the tag-list map before calling the
 * static provide method. A null result from the module raises NullPointerException. Nothing is
 * cached here, so each get() repeats both steps.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaSerialRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  /**
   * Resolved afresh on every get(), never held as an instance.
   */
  private final Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;

  public JaMapperModule_ProvideJaSerialRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    this.module = module;
    this.jaTagListRemote2ModuleMapProvider = jaTagListRemote2ModuleMapProvider;
  }

  @Override
  public JaSerialRemote2ModuleMapper get() {
    return provideJaSerialRemote2ModuleMapper(module, jaTagListRemote2ModuleMapProvider.get());
  }

  public static JaMapperModule_ProvideJaSerialRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    return new JaMapperModule_ProvideJaSerialRemote2ModuleMapperFactory(module, jaTagListRemote2ModuleMapProvider);
  }

  public static JaSerialRemote2ModuleMapper provideJaSerialRemote2ModuleMapper(JaMapperModule instance,
      JaTagListRemote2ModuleMap jaTagListRemote2ModuleMap) {
    // The module builds the mapper from the tag-list map it is given, and the null check applies
    // to that result.
    return Preconditions.checkNotNullFromProvides(instance.provideJaSerialRemote2ModuleMapper(jaTagListRemote2ModuleMap));
  }
}
