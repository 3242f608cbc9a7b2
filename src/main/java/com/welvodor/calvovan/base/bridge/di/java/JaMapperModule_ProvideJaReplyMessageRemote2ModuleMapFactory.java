/*
 * Supplies a JaReplyMessageRemote2ModuleMap that JaMapperModule builds from a
 * JaAuthorRemote2LocalMapper. Each get() resolves the author mapper from its provider, then hands
 * it with the module to the static provide method, which invokes the module and throws on a null
 * result. The factory stores only the module and the provider, so no map instance is retained
 * between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaReplyMessageRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaReplyMessageRemote2ModuleMapFactory implements Provider<JaReplyMessageRemote2ModuleMap> {
  private final JaMapperModule module;

  /**
   * Held as a provider rather than a value, so the author mapper is obtained at each get() and not
   * when the factory is built.
   */
  private final Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider;

  public JaMapperModule_ProvideJaReplyMessageRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider) {
    this.module = module;
    this.jaAuthorRemote2LocalMapperProvider = jaAuthorRemote2LocalMapperProvider;
  }

  @Override
  public JaReplyMessageRemote2ModuleMap get() {
    return provideJaReplyMessageRemote2ModuleMap(module, jaAuthorRemote2LocalMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaReplyMessageRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider) {
    return new JaMapperModule_ProvideJaReplyMessageRemote2ModuleMapFactory(module, jaAuthorRemote2LocalMapperProvider);
  }

  public static JaReplyMessageRemote2ModuleMap provideJaReplyMessageRemote2ModuleMap(
      JaMapperModule instance, JaAuthorRemote2LocalMapper jaAuthorRemote2LocalMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaReplyMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper));
  }
}
