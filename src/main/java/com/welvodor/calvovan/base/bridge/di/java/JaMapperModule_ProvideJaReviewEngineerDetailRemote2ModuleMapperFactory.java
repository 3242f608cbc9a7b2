/*
 * Supplies a JaReviewServerDetailRemote2ModuleMapper, though the class and its methods carry the
 * engineer-detail name, by calling JaMapperModule's
 * provideJaReviewEngineerDetailRemote2ModuleMapper with a JaServerRoleInfoRemote2ModuleMapper.
 * get() resolves the role-info mapper from its provider, then the static provide method invokes
 * the module and null-checks the result. Nothing built is kept between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaReviewServerDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaReviewEngineerDetailRemote2ModuleMapperFactory implements Provider<JaReviewServerDetailRemote2ModuleMapper> {
  private final JaMapperModule module;

  private final Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaReviewEngineerDetailRemote2ModuleMapperFactory(
      JaMapperModule module,
      Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaServerRoleInfoRemote2ModuleMapperProvider = jaServerRoleInfoRemote2ModuleMapperProvider;
  }

  /**
   * The role-info mapper is fetched before the module is called, so a failing provider stops the
   * call before the module runs.
   */
  @Override
  public JaReviewServerDetailRemote2ModuleMapper get() {
    return provideJaReviewEngineerDetailRemote2ModuleMapper(module, jaServerRoleInfoRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaReviewEngineerDetailRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaServerRoleInfoRemote2ModuleMapper> jaServerRoleInfoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaReviewEngineerDetailRemote2ModuleMapperFactory(module, jaServerRoleInfoRemote2ModuleMapperProvider);
  }

  /**
   * Forwards to the module's engineer-named method and passes its
   * JaReviewServerDetailRemote2ModuleMapper result through the null check, which throws rather
   * than return null.
   */
  public static JaReviewServerDetailRemote2ModuleMapper provideJaReviewEngineerDetailRemote2ModuleMapper(
      JaMapperModule instance,
      JaServerRoleInfoRemote2ModuleMapper jaServerRoleInfoRemote2ModuleMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaReviewEngineerDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper));
  }
}
