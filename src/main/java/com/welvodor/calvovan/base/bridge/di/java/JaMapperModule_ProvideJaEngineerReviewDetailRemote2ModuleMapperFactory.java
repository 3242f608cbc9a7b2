/*
 * Produces a JaEngineerReviewDetailRemote2ModuleMapper by passing a server-role-info mapper into a
 * JaMapperModule. The role-info provider is kept unresolved until get(), which fetches it and then
 * calls the static provide method. That method invokes the module and rejects a null return.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaEngineerReviewDetailRemote2ModuleMapperFactory implements Provider<JaEngineerReviewDetailRemote2ModuleMapper>  {
  private final JaMapperModule module;

  /**
   * Resolved once per get(). A failure in this provider stops the review mapper from being built.
   */
  private final Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaEngineerReviewDetailRemote2ModuleMapperFactory(
      JaMapperModule module,
      Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaServerRoleInfoRemote2ModuleMapperProvider = jaServerRoleInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaEngineerReviewDetailRemote2ModuleMapper get() {
    // The role-info mapper is fetched first because it is the module method's only argument.
    return provideJaEngineerReviewDetailRemote2ModuleMapper(module, jaServerRoleInfoRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaEngineerReviewDetailRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider) {
    // Building the factory this way does not call the provider.
    return new JaMapperModule_ProvideJaEngineerReviewDetailRemote2ModuleMapperFactory(module, jaServerRoleInfoRemote2ModuleMapperProvider);
  }

  public static JaEngineerReviewDetailRemote2ModuleMapper provideJaEngineerReviewDetailRemote2ModuleMapper(
      JaMapperModule instance,
      JaServerRoleInfoRemote2ModuleMapper jaServerRoleInfoRemote2ModuleMapper) {
    // A null from the module becomes a NullPointerException instead of a null mapper.
    return Preconditions.checkNotNull(instance.provideJaEngineerReviewDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper));
  }
}
