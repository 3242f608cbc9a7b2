/*
 * Supplies the customer-review-detail mapper, which the module builds from a server-role mapper.
 * The factory keeps the module and a provider for that dependency. get first resolves the
 * server-role mapper, then calls the static provide method, which hands it to the module and
 * null-checks the result. Each get repeats the resolution, since the factory stores no result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerReviewDetailRemote2ModuleMapperFactory implements Provider {
  private final JaMapperModule module;

  /**
   * Read only inside get; construction and create leave it untouched.
   */
  private final Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaCustomerReviewDetailRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaServerRoleInfoRemote2ModuleMapperProvider = jaServerRoleInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaCustomerReviewDetailRemote2ModuleMapper get() {
    // The dependency is fetched fresh on each call, so the module receives whatever the provider
    // returns at that moment.
    return provideJaCustomerReviewDetailRemote2ModuleMapper(module, jaServerRoleInfoRemote2ModuleMapperProvider.get());
  }

  /**
   * Only stores its arguments; no provider or module method runs here.
   */
  public static JaMapperModule_ProvideJaCustomerReviewDetailRemote2ModuleMapperFactory create(JaMapperModule module, Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaCustomerReviewDetailRemote2ModuleMapperFactory(module, jaServerRoleInfoRemote2ModuleMapperProvider);
  }

  public static JaCustomerReviewDetailRemote2ModuleMapper provideJaCustomerReviewDetailRemote2ModuleMapper(JaMapperModule instance, JaServerRoleInfoRemote2ModuleMapper jaServerRoleInfoRemote2ModuleMapper) {
    // Static form for callers that already hold the server-role mapper. The result goes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideJaCustomerReviewDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper));
  }
}
