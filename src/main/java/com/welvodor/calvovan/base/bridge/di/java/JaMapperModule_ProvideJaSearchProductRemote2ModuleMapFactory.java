/*
 * Supplies a JaSearchProductRemote2ModuleMap to Dagger by having JaMapperModule build one from a
 * JaTagListRemote2ModuleMap taken out of a second provider. get() fetches the tag-list map first,
 * then passes it with the module to the static provide method, which refuses a null result. The
 * scope metadata marks the binding as singleton, but this class stores no instance, so each get()
 * call builds a new one.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaSearchProductRemote2ModuleMapFactory implements Provider {
  private final JaMapperModule module;

  /**
   * The tag-list map is looked up again on every get(), so whatever scope that provider has
   * decides whether instances are shared.
   */
  private final Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;

  public JaMapperModule_ProvideJaSearchProductRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    this.module = module;
    this.jaTagListRemote2ModuleMapProvider = jaTagListRemote2ModuleMapProvider;
  }

  @Override
  public JaSearchProductRemote2ModuleMap get() {
    return provideJaSearchProductRemote2ModuleMap(module, jaTagListRemote2ModuleMapProvider.get());
  }

  public static JaMapperModule_ProvideJaSearchProductRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    return new JaMapperModule_ProvideJaSearchProductRemote2ModuleMapFactory(module, jaTagListRemote2ModuleMapProvider);
  }

  public static JaSearchProductRemote2ModuleMap provideJaSearchProductRemote2ModuleMap(
      JaMapperModule instance, JaTagListRemote2ModuleMap jaTagListRemote2ModuleMap) {
    // If the module method returns null, this throws NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaSearchProductRemote2ModuleMap(jaTagListRemote2ModuleMap));
  }
}
