/*
 * Supplies a JaEngineerOrderRepository to Dagger by holding one Provider per dependency. On each
 * get() it pulls the server API proxy, the AppDatabase and four remote-to-module mappers, then
 * hands them to JaRepositoryModule.provideJaEngineerOrderRepository. The static
 * provideJaEngineerOrderRepository wraps that module call in Dagger's null check, so the instance
 * path and any caller that already holds the arguments take the same route. The ScopeMetadata
 * annotation marks the binding as Singleton, but this factory keeps no instance of its own.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDepartureSuggestRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi;
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaRepositoryModule_ProvideJaEngineerOrderRepositoryFactory implements Provider {
  /**
   * The module instance whose provideJaEngineerOrderRepository does the real construction; it is
   * passed as the receiver to the static provide method.
   */
  private final JaRepositoryModule module;

  /**
   * Providers are stored rather than resolved, so no dependency is obtained until get() runs.
   */
  private final Provider<JaServerEngineerOrderApi.Proxy> javaApiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<JaEngineerOrderStatusRemote2ModuleMapper> jaEngineerOrderStatusRemote2ModuleMapperProvider;

  private final Provider<JaEngineerOrderDetailRemote2ModuleMapper> jaEngineerOrderDetailRemote2ModuleMapperProvider;

  private final Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider;

  private final Provider<JaDepartureSuggestRemote2ModuleMapper> jaDepartureSuggestRemote2ModuleMapperProvider;

  /**
   * Stores all seven collaborators exactly as given, with no null checks; a null provider only
   * fails later, when get() dereferences it.
   */
  public JaRepositoryModule_ProvideJaEngineerOrderRepositoryFactory(JaRepositoryModule module,
      Provider<JaServerEngineerOrderApi.Proxy> javaApiProvider, Provider<AppDatabase> dbProvider,
      Provider<JaEngineerOrderStatusRemote2ModuleMapper> jaEngineerOrderStatusRemote2ModuleMapperProvider,
      Provider<JaEngineerOrderDetailRemote2ModuleMapper> jaEngineerOrderDetailRemote2ModuleMapperProvider,
      Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider,
      Provider<JaDepartureSuggestRemote2ModuleMapper> jaDepartureSuggestRemote2ModuleMapperProvider) {
    this.module = module;
    this.javaApiProvider = javaApiProvider;
    this.dbProvider = dbProvider;
    this.jaEngineerOrderStatusRemote2ModuleMapperProvider = jaEngineerOrderStatusRemote2ModuleMapperProvider;
    this.jaEngineerOrderDetailRemote2ModuleMapperProvider = jaEngineerOrderDetailRemote2ModuleMapperProvider;
    this.jaOrderTrackTimeRemote2ModuleMapperProvider = jaOrderTrackTimeRemote2ModuleMapperProvider;
    this.jaDepartureSuggestRemote2ModuleMapperProvider = jaDepartureSuggestRemote2ModuleMapperProvider;
  }

  @Override
  public JaEngineerOrderRepository get() {
    // Each call asks every provider for a value in the module method's parameter order and then
    // calls the module again, so nothing here caches the repository. Repeated get() calls return
    // whatever the module builds from the providers' current results.
    return provideJaEngineerOrderRepository(module, javaApiProvider.get(), dbProvider.get(), jaEngineerOrderStatusRemote2ModuleMapperProvider.get(), jaEngineerOrderDetailRemote2ModuleMapperProvider.get(), jaOrderTrackTimeRemote2ModuleMapperProvider.get(), jaDepartureSuggestRemote2ModuleMapperProvider.get());
  }

  /**
   * A static equivalent of the constructor, taking the same arguments in the same order, so a
   * component can obtain the factory without calling new itself.
   */
  public static JaRepositoryModule_ProvideJaEngineerOrderRepositoryFactory create(
      JaRepositoryModule module, Provider<JaServerEngineerOrderApi.Proxy> javaApiProvider,
      Provider<AppDatabase> dbProvider,
      Provider<JaEngineerOrderStatusRemote2ModuleMapper> jaEngineerOrderStatusRemote2ModuleMapperProvider,
      Provider<JaEngineerOrderDetailRemote2ModuleMapper> jaEngineerOrderDetailRemote2ModuleMapperProvider,
      Provider<JaOrderTrackTimeRemote2ModuleMapper> jaOrderTrackTimeRemote2ModuleMapperProvider,
      Provider<JaDepartureSuggestRemote2ModuleMapper> jaDepartureSuggestRemote2ModuleMapperProvider) {
    return new JaRepositoryModule_ProvideJaEngineerOrderRepositoryFactory(module, javaApiProvider, dbProvider, jaEngineerOrderStatusRemote2ModuleMapperProvider, jaEngineerOrderDetailRemote2ModuleMapperProvider, jaOrderTrackTimeRemote2ModuleMapperProvider, jaDepartureSuggestRemote2ModuleMapperProvider);
  }

  public static JaEngineerOrderRepository provideJaEngineerOrderRepository(
      JaRepositoryModule instance, JaServerEngineerOrderApi.Proxy javaApi, AppDatabase db,
      JaEngineerOrderStatusRemote2ModuleMapper jaEngineerOrderStatusRemote2ModuleMapper,
      JaEngineerOrderDetailRemote2ModuleMapper jaEngineerOrderDetailRemote2ModuleMapper,
      JaOrderTrackTimeRemote2ModuleMapper jaOrderTrackTimeRemote2ModuleMapper,
      JaDepartureSuggestRemote2ModuleMapper jaDepartureSuggestRemote2ModuleMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never hands back null to get() or to any direct caller.
    return Preconditions.checkNotNullFromProvides(instance.provideJaEngineerOrderRepository(javaApi, db, jaEngineerOrderStatusRemote2ModuleMapper, jaEngineerOrderDetailRemote2ModuleMapper, jaOrderTrackTimeRemote2ModuleMapper, jaDepartureSuggestRemote2ModuleMapper));
  }
}
