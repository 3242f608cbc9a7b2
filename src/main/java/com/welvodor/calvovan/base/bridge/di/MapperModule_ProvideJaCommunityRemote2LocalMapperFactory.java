/*
 * Builds a JaCommunityRemote2LocalMapper from MapperModule, which needs a
 * JaMedalDetailRemote2ModuleMap as input. Unlike a factory with no dependencies, get() first pulls
 * that map from the provider given at construction, then hands both module and map to the static
 * provide method, which calls the module and checks its result.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideJaCommunityRemote2LocalMapperFactory implements Provider<JaCommunityRemote2LocalMapper> {
  private final MapperModule module;

  // Asked on each get(), so whatever this provider returns at that moment is what the new mapper
  // receives.
  private final Provider<JaMedalDetailRemote2ModuleMap> jaMedalDetailRemote2ModuleMapProvider;

  public MapperModule_ProvideJaCommunityRemote2LocalMapperFactory(MapperModule module,
      Provider<JaMedalDetailRemote2ModuleMap> jaMedalDetailRemote2ModuleMapProvider) {
    this.module = module;
    this.jaMedalDetailRemote2ModuleMapProvider = jaMedalDetailRemote2ModuleMapProvider;
  }

  @Override
  public JaCommunityRemote2LocalMapper get() {
    return provideJaCommunityRemote2LocalMapper(module, jaMedalDetailRemote2ModuleMapProvider.get());
  }

  public static MapperModule_ProvideJaCommunityRemote2LocalMapperFactory create(MapperModule module,
      Provider<JaMedalDetailRemote2ModuleMap> jaMedalDetailRemote2ModuleMapProvider) {
    return new MapperModule_ProvideJaCommunityRemote2LocalMapperFactory(module, jaMedalDetailRemote2ModuleMapProvider);
  }

  public static JaCommunityRemote2LocalMapper provideJaCommunityRemote2LocalMapper(MapperModule instance,
      JaMedalDetailRemote2ModuleMap jaMedalDetailRemote2ModuleMap) {
    // NullPointerException is thrown if the module returns null; the map argument itself is passed
    // to the module without a check here.
    return Preconditions.checkNotNull(instance.provideJaCommunityRemote2LocalMapper(jaMedalDetailRemote2ModuleMap));
  }
}
