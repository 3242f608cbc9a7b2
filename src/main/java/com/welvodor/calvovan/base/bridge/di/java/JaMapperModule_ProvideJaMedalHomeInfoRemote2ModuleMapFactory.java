/*
 * Supplies a JaMedalHomeInfoRemote2ModuleMap, which JaMapperModule builds from a user map and a
 * classify map. The two maps come from separate providers. get() resolves both maps and passes
 * them, with the module, to the static helper. The helper calls the module method and rejects a
 * null result. Construction only stores the three references, so neither provider is touched until
 * get() is called.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaMedalHomeInfoRemote2ModuleMapFactory implements Provider<JaMedalHomeInfoRemote2ModuleMap> {
  private final JaMapperModule module;

  /**
   * Supplies the user map, which is the first argument to the module method. It is queried again
   * on each get().
   */
  private final Provider<JaMedalUserRemote2ModuleMap> jaMedalUserRemote2ModuleMapProvider;

  /**
   * Supplies the classify map, which is the second argument. Its reuse across calls depends on
   * this provider, not on this factory.
   */
  private final Provider<JaMedalClassifyRemote2ModuleMap> jaMedalClassifyRemote2ModuleMapProvider;

  public JaMapperModule_ProvideJaMedalHomeInfoRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaMedalUserRemote2ModuleMap> jaMedalUserRemote2ModuleMapProvider,
      Provider<JaMedalClassifyRemote2ModuleMap> jaMedalClassifyRemote2ModuleMapProvider) {
    this.module = module;
    this.jaMedalUserRemote2ModuleMapProvider = jaMedalUserRemote2ModuleMapProvider;
    this.jaMedalClassifyRemote2ModuleMapProvider = jaMedalClassifyRemote2ModuleMapProvider;
  }

  @Override
  public JaMedalHomeInfoRemote2ModuleMap get() {
    // Java evaluates the arguments left to right, so the user map is fetched before the classify
    // map. If the user provider throws, the classify provider is never asked and the module is
    // never called.
    return provideJaMedalHomeInfoRemote2ModuleMap(module, jaMedalUserRemote2ModuleMapProvider.get(), jaMedalClassifyRemote2ModuleMapProvider.get());
  }

  public static JaMapperModule_ProvideJaMedalHomeInfoRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaMedalUserRemote2ModuleMap> jaMedalUserRemote2ModuleMapProvider,
      Provider<JaMedalClassifyRemote2ModuleMap> jaMedalClassifyRemote2ModuleMapProvider) {
    return new JaMapperModule_ProvideJaMedalHomeInfoRemote2ModuleMapFactory(module, jaMedalUserRemote2ModuleMapProvider, jaMedalClassifyRemote2ModuleMapProvider);
  }

  /**
   * Lets callers that already hold both maps build the home-info map directly. The argument order
   * must match the module method: user map first, then classify map.
   */
  public static JaMedalHomeInfoRemote2ModuleMap provideJaMedalHomeInfoRemote2ModuleMap(
      JaMapperModule instance, JaMedalUserRemote2ModuleMap jaMedalUserRemote2ModuleMap,
      JaMedalClassifyRemote2ModuleMap jaMedalClassifyRemote2ModuleMap) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaMedalHomeInfoRemote2ModuleMap(jaMedalUserRemote2ModuleMap, jaMedalClassifyRemote2ModuleMap));
  }
}
