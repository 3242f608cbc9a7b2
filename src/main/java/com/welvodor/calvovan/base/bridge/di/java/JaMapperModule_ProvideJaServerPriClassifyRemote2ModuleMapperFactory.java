/*
 * Supplies a JaServerPriClassifyRemote2ModuleMapper by asking JaMapperModule for one and passing
 * in a JaServerSecClassifyRemote2ModuleMapper taken from a second provider. get() pulls the Sec
 * mapper and hands it, with the module, to the static provide method. That method calls the module
 * and fails with a NullPointerException if the module returns null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaServerPriClassifyRemote2ModuleMapperFactory implements Provider<JaServerPriClassifyRemote2ModuleMapper> {
  /**
   * Not null-checked here, so a null module fails only when get() reaches the module call.
   */
  private final JaMapperModule module;

  /**
   * Asked again on every get(). This factory keeps no instance, so whether the Sec mapper is
   * shared is up to this provider.
   */
  private final Provider<JaServerSecClassifyRemote2ModuleMapper> jaServerSecClassifyRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaServerPriClassifyRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaServerSecClassifyRemote2ModuleMapper> jaServerSecClassifyRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaServerSecClassifyRemote2ModuleMapperProvider = jaServerSecClassifyRemote2ModuleMapperProvider;
  }

  @Override
  public JaServerPriClassifyRemote2ModuleMapper get() {
    // The Sec mapper is fetched before the module runs, so a failure in that provider stops get()
    // before the module is called.
    return provideJaServerPriClassifyRemote2ModuleMapper(module, jaServerSecClassifyRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaServerPriClassifyRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaServerSecClassifyRemote2ModuleMapper> jaServerSecClassifyRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaServerPriClassifyRemote2ModuleMapperFactory(module, jaServerSecClassifyRemote2ModuleMapperProvider);
  }

  public static JaServerPriClassifyRemote2ModuleMapper provideJaServerPriClassifyRemote2ModuleMapper(
      JaMapperModule module, JaServerSecClassifyRemote2ModuleMapper jaServerSecClassifyRemote2ModuleMapper) {
    return Preconditions.checkNotNullFromProvides(module.provideJaServerPriClassifyRemote2ModuleMapper(jaServerSecClassifyRemote2ModuleMapper));
  }
}
