/*
 * Supplies JaZangMessageRemote2ModuleMap to a Dagger component from a held JaMapperModule and a
 * provider of JaAuthorRemote2LocalMapper. Each get() first resolves the author mapper, then hands
 * it to the module's provide method, and null-checks the result before returning it.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JaMapperModule_ProvideJaZangMessageRemote2ModuleMapFactory implements Provider {
  private final JaMapperModule module;

  // Held as a Provider rather than an instance, so the author mapper is resolved only when get()
  // runs, not when the factory is built.
  private final Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider;

  public JaMapperModule_ProvideJaZangMessageRemote2ModuleMapFactory(JaMapperModule module,
      Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider) {
    this.module = module;
    this.jaAuthorRemote2LocalMapperProvider = jaAuthorRemote2LocalMapperProvider;
  }

  @Override
  public JaZangMessageRemote2ModuleMap get() {
    // The module is called again on every get(). Whether the result or the author mapper is reused
    // depends on how the supplied providers are bound, not on this class.
    return provideJaZangMessageRemote2ModuleMap(module, jaAuthorRemote2LocalMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaZangMessageRemote2ModuleMapFactory create(
      JaMapperModule module,
      Provider<JaAuthorRemote2LocalMapper> jaAuthorRemote2LocalMapperProvider) {
    return new JaMapperModule_ProvideJaZangMessageRemote2ModuleMapFactory(module, jaAuthorRemote2LocalMapperProvider);
  }

  public static JaZangMessageRemote2ModuleMap provideJaZangMessageRemote2ModuleMap(
      JaMapperModule instance, JaAuthorRemote2LocalMapper jaAuthorRemote2LocalMapper) {
    // Throws NullPointerException if the module returns null. Callers that already hold an author
    // mapper can use this static form without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideJaZangMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper));
  }
}
