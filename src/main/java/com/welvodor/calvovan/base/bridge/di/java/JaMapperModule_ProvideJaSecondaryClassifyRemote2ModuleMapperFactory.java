/*
 * Supplies a JaSecondaryClassifyRemote2ModuleMapper to Dagger, built by JaMapperModule from a
 * JaThirdClassifyRemote2ModuleMapper that a second provider supplies. get() fetches the
 * third-level mapper first, then hands it with the module to the static provide method, which
 * rejects a null result. This class keeps no built mapper, so each get() runs both steps again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaSecondaryClassifyRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  /**
   * Read on every get() and never stored, so whether each secondary mapper shares one third-level
   * mapper depends on this provider's scope.
   */
  private final Provider<JaThirdClassifyRemote2ModuleMapper> jaThirdClassifyRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaSecondaryClassifyRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaThirdClassifyRemote2ModuleMapper> jaThirdClassifyRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaThirdClassifyRemote2ModuleMapperProvider = jaThirdClassifyRemote2ModuleMapperProvider;
  }

  @Override
  public JaSecondaryClassifyRemote2ModuleMapper get() {
    return provideJaSecondaryClassifyRemote2ModuleMapper(module, jaThirdClassifyRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaSecondaryClassifyRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaThirdClassifyRemote2ModuleMapper> jaThirdClassifyRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaSecondaryClassifyRemote2ModuleMapperFactory(module, jaThirdClassifyRemote2ModuleMapperProvider);
  }

  public static JaSecondaryClassifyRemote2ModuleMapper provideJaSecondaryClassifyRemote2ModuleMapper(
      JaMapperModule instance,
      JaThirdClassifyRemote2ModuleMapper jaThirdClassifyRemote2ModuleMapper) {
    // Throws NullPointerException when the module returns null for the given third-level mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideJaSecondaryClassifyRemote2ModuleMapper(jaThirdClassifyRemote2ModuleMapper));
  }
}
