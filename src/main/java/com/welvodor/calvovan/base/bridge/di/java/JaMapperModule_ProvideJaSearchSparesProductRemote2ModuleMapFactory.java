/*
 * Supplies a JaSearchSparesProductRemote2ModuleMap to Dagger by calling JaMapperModule with no
 * other inputs. get() goes through the static provide method, which can also be called directly
 * with any module instance. Scope is recorded only as metadata, since this class holds no built
 * map and each get() asks the module again. A null result from the module surfaces as a
 * NullPointerException, not as a returned null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchSparesProductRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaSearchSparesProductRemote2ModuleMapFactory implements Provider {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaSearchSparesProductRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaSearchSparesProductRemote2ModuleMap get() {
    return provideJaSearchSparesProductRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaSearchSparesProductRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaSearchSparesProductRemote2ModuleMapFactory(module);
  }

  public static JaSearchSparesProductRemote2ModuleMap provideJaSearchSparesProductRemote2ModuleMap(
      JaMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaSearchSparesProductRemote2ModuleMap());
  }
}
