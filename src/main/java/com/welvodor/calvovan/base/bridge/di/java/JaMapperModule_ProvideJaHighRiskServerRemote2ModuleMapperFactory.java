/*
 * Supplies a JaHighRiskServerRemote2ModuleMapper from JaMapperModule with no other inputs. This is
 * the type that the HighRiskInfo factory's provider yields as its input.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaHighRiskServerRemote2ModuleMapperFactory implements Provider<JaHighRiskServerRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaHighRiskServerRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaHighRiskServerRemote2ModuleMapper get() {
    return provideJaHighRiskServerRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaHighRiskServerRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaHighRiskServerRemote2ModuleMapperFactory(module);
  }

  public static JaHighRiskServerRemote2ModuleMapper provideJaHighRiskServerRemote2ModuleMapper(
      JaMapperModule module) {
    // Throws NullPointerException if the module returns null, so the HighRisk info mapper never
    // receives a null server mapper through this path.
    return Preconditions.checkNotNullFromProvides(module.provideJaHighRiskServerRemote2ModuleMapper());
  }
}
