/*
 * Exposes JaMapperModule's JaPartsCartProductRemote2ModuleMap as a Provider with no injected
 * inputs. get() hands the stored module to the static method, which calls the module and checks
 * for null. Holding one factory does not pin one mapper, since nothing is cached.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaPartsCartProductRemote2ModuleMapFactory implements Provider<JaPartsCartProductRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaPartsCartProductRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaPartsCartProductRemote2ModuleMap get() {
    // Every call goes back to the module for a new result.
    return provideJaPartsCartProductRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaPartsCartProductRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaPartsCartProductRemote2ModuleMapFactory(module);
  }

  public static JaPartsCartProductRemote2ModuleMap provideJaPartsCartProductRemote2ModuleMap(
      JaMapperModule instance) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideJaPartsCartProductRemote2ModuleMap());
  }
}
