/*
 * Provides a JaOrderDetailRemote2ModuleMap from a single JaMapperModule call with no further
 * inputs. The factory object only stores the module; get() forwards to the static method, which
 * does the call and the null check. The Singleton marker is metadata only, so holding one factory
 * does not by itself mean one mapper.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaOrderDetailRemote2ModuleMapFactory implements Provider<JaOrderDetailRemote2ModuleMap> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaOrderDetailRemote2ModuleMapFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaOrderDetailRemote2ModuleMap get() {
    // Every invocation reaches the module, so repeated calls can yield distinct mappers.
    return provideJaOrderDetailRemote2ModuleMap(module);
  }

  public static JaMapperModule_ProvideJaOrderDetailRemote2ModuleMapFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaOrderDetailRemote2ModuleMapFactory(module);
  }

  /**
   * Both get() and direct callers receive the module's result after it passes through
   * Preconditions.requireProvided.
   */
  public static JaOrderDetailRemote2ModuleMap provideJaOrderDetailRemote2ModuleMap(
      JaMapperModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // it returns the module's object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideJaOrderDetailRemote2ModuleMap());
  }
}
