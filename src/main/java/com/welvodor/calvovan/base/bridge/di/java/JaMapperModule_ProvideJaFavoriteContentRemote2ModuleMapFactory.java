/*
 * Builds a JaFavoriteContentRemote2ModuleMap by handing a JaMapperModule the tag-list map from a
 * provider. get() resolves that provider first and then calls the static provide method, which
 * invokes the module and throws if it returns null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaFavoriteContentRemote2ModuleMapFactory implements Provider<JaFavoriteContentRemote2ModuleMap>  {
  private final JaMapperModule module;

  /**
   * The draft-detail map factory takes the same provider type. Whether both factories receive one
   * shared tag-list map depends on what is passed to create().
   */
  private final Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;

  public JaMapperModule_ProvideJaFavoriteContentRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    this.module = module;
    this.jaTagListRemote2ModuleMapProvider = jaTagListRemote2ModuleMapProvider;
  }

  @Override
  public JaFavoriteContentRemote2ModuleMap get() {
    // If the tag-list provider throws, the module method is not called.
    return provideJaFavoriteContentRemote2ModuleMap(module, jaTagListRemote2ModuleMapProvider.get());
  }

  public static JaMapperModule_ProvideJaFavoriteContentRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    return new JaMapperModule_ProvideJaFavoriteContentRemote2ModuleMapFactory(module, jaTagListRemote2ModuleMapProvider);
  }

  public static JaFavoriteContentRemote2ModuleMap provideJaFavoriteContentRemote2ModuleMap(
      JaMapperModule instance, JaTagListRemote2ModuleMap jaTagListRemote2ModuleMap) {
    // A null module result surfaces as a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideJaFavoriteContentRemote2ModuleMap(jaTagListRemote2ModuleMap));
  }
}
