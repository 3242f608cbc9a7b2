/*
 * Builds a JaPackRemote2ModuleMap by getting a JaTagListRemote2ModuleMap from its provider and
 * giving it to JaMapperModule. The steps always run in this order: resolve the tag-list mapper,
 * call the module, then reject a null result. Apart from the module and that one provider, the
 * factory holds nothing, and its Singleton scope is metadata only.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaPackRemote2ModuleMapFactory implements Provider<JaPackRemote2ModuleMap> {
  private final JaMapperModule module;

  /**
   * Asked for a tag-list mapper on every get(); whether that is the same object each time depends
   * on the provider supplied.
   */
  private final Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider;

  public JaMapperModule_ProvideJaPackRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    this.module = module;
    this.jaTagListRemote2ModuleMapProvider = jaTagListRemote2ModuleMapProvider;
  }

  @Override
  public JaPackRemote2ModuleMap get() {
    // If the tag-list provider throws, the module method is never called.
    return provideJaPackRemote2ModuleMap(module, jaTagListRemote2ModuleMapProvider.get());
  }

  public static JaMapperModule_ProvideJaPackRemote2ModuleMapFactory create(JaMapperModule module,
      Provider<JaTagListRemote2ModuleMap> jaTagListRemote2ModuleMapProvider) {
    // Same as the constructor; both arguments are stored as given.
    return new JaMapperModule_ProvideJaPackRemote2ModuleMapFactory(module, jaTagListRemote2ModuleMapProvider);
  }

  public static JaPackRemote2ModuleMap provideJaPackRemote2ModuleMap(JaMapperModule instance,
      JaTagListRemote2ModuleMap jaTagListRemote2ModuleMap) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaPackRemote2ModuleMap(jaTagListRemote2ModuleMap));
  }
}
