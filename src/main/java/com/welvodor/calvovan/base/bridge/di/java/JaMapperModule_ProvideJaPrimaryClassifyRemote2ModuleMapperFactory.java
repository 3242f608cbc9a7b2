/*
 * Supplies a JaPrimaryClassifyRemote2ModuleMapper by asking JaMapperModule to build one from a
 * JaSecondaryClassifyRemote2ModuleMapper. A call to get() first pulls the secondary mapper from
 * its provider. It then passes the module and that mapper to the static provide method, which
 * invokes the module and rejects a null result. The class keeps no built instance, so the
 * singleton scope named in its annotation is not applied inside this class.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaPrimaryClassifyRemote2ModuleMapperFactory implements Provider<JaPrimaryClassifyRemote2ModuleMapper> {
  private final JaMapperModule module;

  private final Provider<JaSecondaryClassifyRemote2ModuleMapper> jaSecondaryClassifyRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaPrimaryClassifyRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaSecondaryClassifyRemote2ModuleMapper> jaSecondaryClassifyRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaSecondaryClassifyRemote2ModuleMapperProvider = jaSecondaryClassifyRemote2ModuleMapperProvider;
  }

  /**
   * The secondary mapper is fetched on every call, not at construction, so its provider's own
   * scoping decides whether instances are shared.
   */
  @Override
  public JaPrimaryClassifyRemote2ModuleMapper get() {
    return provideJaPrimaryClassifyRemote2ModuleMapper(module, jaSecondaryClassifyRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaPrimaryClassifyRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaSecondaryClassifyRemote2ModuleMapper> jaSecondaryClassifyRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaPrimaryClassifyRemote2ModuleMapperFactory(module, jaSecondaryClassifyRemote2ModuleMapperProvider);
  }

  /**
   * Static so a caller that already holds the module and the dependency can build the mapper
   * without a factory object; a null from the module ends in a NullPointerException.
   */
  public static JaPrimaryClassifyRemote2ModuleMapper provideJaPrimaryClassifyRemote2ModuleMapper(
      JaMapperModule instance, JaSecondaryClassifyRemote2ModuleMapper jaSecondaryClassifyRemote2ModuleMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaPrimaryClassifyRemote2ModuleMapper(jaSecondaryClassifyRemote2ModuleMapper));
  }
}
