/*
 * Hands out the JaNewFansMessageRemote2ModuleMap built by JaMapperModule, which needs no other
 * dependency. get() delegates to the static provide method, which calls the module and rejects a
 * null result, so a caller holding only a module gets the same check without a Provider.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaNewFansMessageRemote2ModuleMapFactory implements Provider<JaNewFansMessageRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaNewFansMessageRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaNewFansMessageRemote2ModuleMap get() {
    // No caching happens here, so each call asks the module again and may receive a new object.
    return provideJaNewFansMessageRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaNewFansMessageRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaNewFansMessageRemote2ModuleMapFactory(module);
  }

  public static JaNewFansMessageRemote2ModuleMap provideJaNewFansMessageRemote2ModuleMap(
      JaMapperModule instance) {
    // A null from the module throws NullPointerException instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideJaNewFansMessageRemote2ModuleMap());
  }
}
