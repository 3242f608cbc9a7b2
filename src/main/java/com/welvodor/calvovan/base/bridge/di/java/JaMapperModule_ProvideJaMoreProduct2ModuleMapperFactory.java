/*
 * Supplies a JaMoreProduct2ModuleMapper by first getting a JaTagListRemote2ModuleMap from the
 * injected provider, then passing it to the JaMapperModule method that builds the mapper. Both the
 * instance get() path and the static provide method end in the same null check on the module's
 * result. The Singleton scope is only recorded as metadata; nothing in this class caches the
 * mapper it returns.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaMoreProduct2ModuleMapperFactory implements Provider<JaMoreProduct2ModuleMapper> {
  private final JaMapperModule module;

  /**
   * The tag-list mapper is pulled from this provider on every get(), so how often it is recreated
   * depends on the provider handed in, not on this class.
   */
  private final Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;

  /**
   * Neither argument is null-checked here; a null module or provider fails only at the first
   * get().
   */
  public JaMapperModule_ProvideJaMoreProduct2ModuleMapperFactory(JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    this.module = module;
    this.jaTagListRemote2ModuleMapProvider = jaTagListRemote2ModuleMapProvider;
  }

  @Override
  public JaMoreProduct2ModuleMapper get() {
    // The dependency is resolved before the module method runs, so an exception from the tag-list
    // provider stops the build before the module is reached.
    return provideJaMoreProduct2ModuleMapper(module, jaTagListRemote2ModuleMapProvider.get());
  }

  public static JaMapperModule_ProvideJaMoreProduct2ModuleMapperFactory create(JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    return new JaMapperModule_ProvideJaMoreProduct2ModuleMapperFactory(module, jaTagListRemote2ModuleMapProvider);
  }

  public static JaMoreProduct2ModuleMapper provideJaMoreProduct2ModuleMapper(JaMapperModule instance,
      JaTagListRemote2ModuleMap jaTagListRemote2ModuleMap) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the same object.
    return Preconditions.checkNotNullFromProvides(instance.provideJaMoreProduct2ModuleMapper(jaTagListRemote2ModuleMap));
  }
}
