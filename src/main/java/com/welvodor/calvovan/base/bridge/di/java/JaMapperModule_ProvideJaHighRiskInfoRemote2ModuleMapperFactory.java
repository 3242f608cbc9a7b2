/*
 * Supplies a JaHighRiskInfoRemote2ModuleMapper, which JaMapperModule builds from a
 * JaHighRiskServerRemote2ModuleMapper. get() first pulls the server mapper from its provider. It
 * then hands that mapper and the module to the static helper, which calls the module method and
 * rejects a null result. Construction only stores the module and the provider, and no dependency
 * is resolved until get() runs.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaHighRiskInfoRemote2ModuleMapperFactory implements Provider<JaHighRiskInfoRemote2ModuleMapper> {
  private final JaMapperModule module;

  /**
   * Source of the server mapper. It is queried on every get(), so whether the same server mapper
   * is reused depends entirely on this provider.
   */
  private final Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaHighRiskInfoRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaHighRiskServerRemote2ModuleMapperProvider = jaHighRiskServerRemote2ModuleMapperProvider;
  }

  @Override
  public JaHighRiskInfoRemote2ModuleMapper get() {
    // The dependency is resolved before the module method runs. If that provider throws, the
    // module is never called and no info mapper is built.
    return provideJaHighRiskInfoRemote2ModuleMapper(module, jaHighRiskServerRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaHighRiskInfoRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaHighRiskServerRemote2ModuleMapper> jaHighRiskServerRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaHighRiskInfoRemote2ModuleMapperFactory(module, jaHighRiskServerRemote2ModuleMapperProvider);
  }

  /**
   * Lets a caller that already holds a server mapper build the info mapper directly, without going
   * through any Provider.
   */
  public static JaHighRiskInfoRemote2ModuleMapper provideJaHighRiskInfoRemote2ModuleMapper(
      JaMapperModule instance, JaHighRiskServerRemote2ModuleMapper jaHighRiskServerRemote2ModuleMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaHighRiskInfoRemote2ModuleMapper(jaHighRiskServerRemote2ModuleMapper));
  }
}
