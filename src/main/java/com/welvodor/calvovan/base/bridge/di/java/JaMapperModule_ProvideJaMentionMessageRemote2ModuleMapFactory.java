/*
 * Supplies a JaMentionMessageRemote2ModuleMap, which JaMapperModule builds from a
 * JaAuthorRemote2LocalMapper. get() fetches the author mapper from its provider. It then passes
 * that mapper and the module to the static helper, which invokes the module method and rejects a
 * null result. The constructor stores its references without resolving the dependency.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JaMapperModule_ProvideJaMentionMessageRemote2ModuleMapFactory implements Provider<JaMentionMessageRemote2ModuleMap> {
  private final JaMapperModule module;

  /**
   * Source of the author mapper, read on every get(). Whether each message map shares one author
   * mapper depends on this provider.
   */
  private final Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider;

  public JaMapperModule_ProvideJaMentionMessageRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider) {
    this.module = module;
    this.jaAuthorRemote2LocalMapperProvider = jaAuthorRemote2LocalMapperProvider;
  }

  @Override
  public JaMentionMessageRemote2ModuleMap get() {
    // The author mapper is obtained first. A failure there stops the call before the module method
    // is reached.
    return provideJaMentionMessageRemote2ModuleMap(module, jaAuthorRemote2LocalMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaMentionMessageRemote2ModuleMapFactory create(
      JaMapperModule module, Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider) {
    return new JaMapperModule_ProvideJaMentionMessageRemote2ModuleMapFactory(module, jaAuthorRemote2LocalMapperProvider);
  }

  /**
   * Builds the message map from an author mapper the caller already has, bypassing any Provider.
   */
  public static JaMentionMessageRemote2ModuleMap provideJaMentionMessageRemote2ModuleMap(
      JaMapperModule instance, JaAuthorRemote2LocalMapper jaAuthorRemote2LocalMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaMentionMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper));
  }
}
