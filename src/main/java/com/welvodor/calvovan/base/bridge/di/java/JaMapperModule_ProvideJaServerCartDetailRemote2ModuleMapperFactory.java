/*
 * Supplies a JaServerCartDetailRemote2ModuleMapper to Dagger, built by JaMapperModule from two
 * mappers: a JaServerCartSerialRemote2ModuleMap and a JaPartsCartProductRemote2ModuleMap, each
 * from its own provider. get() fetches both, then passes them with the module to the static
 * provide method, which rejects a null result. The serial map is the same type the cart-series
 * factory in this package produces. This class stores no mapper, so each get() repeats the whole
 * sequence.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaServerCartDetailRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  /**
   * First dependency; its get() runs before the parts-cart provider's, because Java evaluates
   * arguments left to right.
   */
  private final Provider<JaServerCartSerialRemote2ModuleMap> jaServerCartSerialRemote2ModuleMapProvider;

  /**
   * Second dependency, fetched on every get() just after the serial map.
   */
  private final Provider<JaPartsCartProductRemote2ModuleMap> jaPartsCartProductRemote2ModuleMapProvider;

  public JaMapperModule_ProvideJaServerCartDetailRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaServerCartSerialRemote2ModuleMap> jaServerCartSerialRemote2ModuleMapProvider,
      Provider<JaPartsCartProductRemote2ModuleMap> jaPartsCartProductRemote2ModuleMapProvider) {
    this.module = module;
    this.jaServerCartSerialRemote2ModuleMapProvider = jaServerCartSerialRemote2ModuleMapProvider;
    this.jaPartsCartProductRemote2ModuleMapProvider = jaPartsCartProductRemote2ModuleMapProvider;
  }

  @Override
  public JaServerCartDetailRemote2ModuleMapper get() {
    // If the serial provider throws, the parts-cart provider is never called and no mapper is
    // built.
    return provideJaServerCartDetailRemote2ModuleMapper(module, jaServerCartSerialRemote2ModuleMapProvider.get(), jaPartsCartProductRemote2ModuleMapProvider.get());
  }

  public static JaMapperModule_ProvideJaServerCartDetailRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaServerCartSerialRemote2ModuleMap> jaServerCartSerialRemote2ModuleMapProvider,
      Provider<JaPartsCartProductRemote2ModuleMap> jaPartsCartProductRemote2ModuleMapProvider) {
    return new JaMapperModule_ProvideJaServerCartDetailRemote2ModuleMapperFactory(module, jaServerCartSerialRemote2ModuleMapProvider, jaPartsCartProductRemote2ModuleMapProvider);
  }

  /**
   * Arguments are in the same order as the constructor's providers, serial map first and
   * parts-cart map second, matching the module method.
   */
  public static JaServerCartDetailRemote2ModuleMapper provideJaServerCartDetailRemote2ModuleMapper(
      JaMapperModule instance, JaServerCartSerialRemote2ModuleMap jaServerCartSerialRemote2ModuleMap,
      JaPartsCartProductRemote2ModuleMap jaPartsCartProductRemote2ModuleMap) {
    // Throws NullPointerException when the module returns null for this pair of mappers.
    return Preconditions.checkNotNullFromProvides(instance.provideJaServerCartDetailRemote2ModuleMapper(jaServerCartSerialRemote2ModuleMap, jaPartsCartProductRemote2ModuleMap));
  }
}
