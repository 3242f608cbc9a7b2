/*
 * Supplies a JaReviewCustomerDetailRemote2ModuleMapper that JaMapperModule builds from a
 * JaServerRoleInfoRemote2ModuleMapper. Each get() pulls the role-info mapper from its provider and
 * passes it with the module to the static provide method. That method calls the module and throws
 * if it returns null. The factory keeps only its constructor arguments, so every get() repeats the
 * call.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewCustomerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaReviewCustomerDetailRemote2ModuleMapperFactory implements Provider<JaReviewCustomerDetailRemote2ModuleMapper> {
  private final JaMapperModule module;

  /**
   * Read at every get(); if this provider throws, the module method is never reached.
   */
  private final Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaReviewCustomerDetailRemote2ModuleMapperFactory(
      JaMapperModule module,
      Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaServerRoleInfoRemote2ModuleMapperProvider = jaServerRoleInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaReviewCustomerDetailRemote2ModuleMapper get() {
    return provideJaReviewCustomerDetailRemote2ModuleMapper(module, jaServerRoleInfoRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaReviewCustomerDetailRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaReviewCustomerDetailRemote2ModuleMapperFactory(module, jaServerRoleInfoRemote2ModuleMapperProvider);
  }

  /**
   * Static so the mapper can be built from a module and a role-info mapper already in hand, with
   * the same null check that get() applies.
   */
  public static JaReviewCustomerDetailRemote2ModuleMapper provideJaReviewCustomerDetailRemote2ModuleMapper(
      JaMapperModule instance,
      JaServerRoleInfoRemote2ModuleMapper jaServerRoleInfoRemote2ModuleMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaReviewCustomerDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper));
  }
}
