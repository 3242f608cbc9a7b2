/*
 * Supplies a JaSystemMessageRemote2ModuleMap by passing a JaAuthorRemote2LocalMapper, fetched from
 * its provider on each get(), to JaMapperModule and rejecting a null result. No result is cached
 * here, so every get() runs both the author provider and the module method again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaSystemMessageRemote2ModuleMapFactory implements Provider<JaSystemMessageRemote2ModuleMap> {
  private final JaMapperModule module;

  /**
   * Held as a provider so the author mapper is resolved inside get() and not when the factory is
   * constructed.
   */
  private final Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider;

  public JaMapperModule_ProvideJaSystemMessageRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider) {
    this.module = module;
    this.jaAuthorRemote2LocalMapperProvider = jaAuthorRemote2LocalMapperProvider;
  }

  @Override
  public JaSystemMessageRemote2ModuleMap get() {
    return provideJaSystemMessageRemote2ModuleMap(module, jaAuthorRemote2LocalMapperProvider.get());
  }

  /**
   * Same effect as the constructor, with no null checks on either argument; a null module or
   * provider fails only at get().
   */
  public static JaMapperModule_ProvideJaSystemMessageRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider) {
    return new JaMapperModule_ProvideJaSystemMessageRemote2ModuleMapFactory(module, jaAuthorRemote2LocalMapperProvider);
  }

  public static JaSystemMessageRemote2ModuleMap provideJaSystemMessageRemote2ModuleMap(
      JaMapperModule instance, JaAuthorRemote2LocalMapper jaAuthorRemote2LocalMapper) {
    // Throws a NullPointerException if the module method returns null; otherwise the module's
    // value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideJaSystemMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper));
  }
}
