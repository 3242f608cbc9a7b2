/*
 * Supplies a JaEngineerOrderRemote2ModuleMapper to Dagger, built by JaMapperModule from a
 * JaEngineerOrderGoodsRemote2ModuleMapper, the same type the order-goods factory in this package
 * produces. get() fetches the goods mapper from its provider, then calls the static provide
 * method, which rejects a null result. This class stores no mapper, so each get() repeats both
 * steps.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaServeOrderRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  /**
   * Looked up on each get() rather than at construction time, so the goods mapper is built only
   * when an order mapper is requested.
   */
  private final Provider<JaEngineerOrderGoodsRemote2ModuleMapper> jaEngineerOrderGoodsRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaServeOrderRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaEngineerOrderGoodsRemote2ModuleMapper> jaEngineerOrderGoodsRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaEngineerOrderGoodsRemote2ModuleMapperProvider = jaEngineerOrderGoodsRemote2ModuleMapperProvider;
  }

  @Override
  public JaEngineerOrderRemote2ModuleMapper get() {
    return provideJaServeOrderRemote2ModuleMapper(module, jaEngineerOrderGoodsRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaServeOrderRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaEngineerOrderGoodsRemote2ModuleMapper> jaEngineerOrderGoodsRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaServeOrderRemote2ModuleMapperFactory(module, jaEngineerOrderGoodsRemote2ModuleMapperProvider);
  }

  public static JaEngineerOrderRemote2ModuleMapper provideJaServeOrderRemote2ModuleMapper(
      JaMapperModule instance,
      JaEngineerOrderGoodsRemote2ModuleMapper jaEngineerOrderGoodsRemote2ModuleMapper) {
    // Throws NullPointerException when the module returns null for the given goods mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideJaServeOrderRemote2ModuleMapper(jaEngineerOrderGoodsRemote2ModuleMapper));
  }
}
