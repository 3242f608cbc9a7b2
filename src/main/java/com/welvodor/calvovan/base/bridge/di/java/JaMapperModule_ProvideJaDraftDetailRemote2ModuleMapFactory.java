/*
 * Produces a JaDraftDetailRemote2ModuleMap by giving a JaMapperModule the tag-list map it needs.
 * The tag-list provider is held, not resolved, until get() runs. get() then fetches the tag-list
 * map and hands it, with the module, to the static provide method, which rejects a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaDraftDetailRemote2ModuleMapFactory implements Provider<JaDraftDetailRemote2ModuleMap>  {
  private final JaMapperModule module;

  /**
   * Queried once per get(). Whether repeated calls share one tag-list map depends on that
   * provider.
   */
  private final Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;

  public JaMapperModule_ProvideJaDraftDetailRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    this.module = module;
    this.jaTagListRemote2ModuleMapProvider = jaTagListRemote2ModuleMapProvider;
  }

  @Override
  public JaDraftDetailRemote2ModuleMap get() {
    // The tag-list map has to be obtained before the module method can run, since it is that
    // method's argument.
    return provideJaDraftDetailRemote2ModuleMap(module, jaTagListRemote2ModuleMapProvider.get());
  }

  public static JaMapperModule_ProvideJaDraftDetailRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    return new JaMapperModule_ProvideJaDraftDetailRemote2ModuleMapFactory(module, jaTagListRemote2ModuleMapProvider);
  }

  public static JaDraftDetailRemote2ModuleMap provideJaDraftDetailRemote2ModuleMap(
      JaMapperModule instance, JaTagListRemote2ModuleMap jaTagListRemote2ModuleMap) {
    return Preconditions.checkNotNull(instance.provideJaDraftDetailRemote2ModuleMap(jaTagListRemote2ModuleMap));
  }
}
