/*
 * Produces a JaStatementInfoRemote2ModuleMapper from JaMapperModule with no other inputs. The
 * factory keeps only the module, and get() hands it to the static provide method. That method
 * calls the module's matching method and throws a NullPointerException if it returns null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaStatementInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaStatementInfoRemote2ModuleMapperFactory implements Provider<JaStatementInfoRemote2ModuleMapper> {
  /**
   * The factory's only state, final and assigned once. It is not checked for null at construction,
   * so a null module fails on the first get().
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaStatementInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaStatementInfoRemote2ModuleMapper get() {
    return provideJaStatementInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaStatementInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaStatementInfoRemote2ModuleMapperFactory(module);
  }

  public static JaStatementInfoRemote2ModuleMapper provideJaStatementInfoRemote2ModuleMapper(
      JaMapperModule module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides on every call, whether it comes from get() or from
    // a direct caller.
    return Preconditions.checkNotNullFromProvides(module.provideJaStatementInfoRemote2ModuleMapper());
  }
}
