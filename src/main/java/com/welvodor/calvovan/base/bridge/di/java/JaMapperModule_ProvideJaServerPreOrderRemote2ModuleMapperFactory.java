/*
 * Supplies a JaServerPreOrderRemote2ModuleMapper that JaMapperModule builds from eight mapper
 * dependencies, one of which is a JaServerOrderSerialRemote2ModuleMap. The factory stores the
 * module and one Provider per dependency without resolving them. Each get() resolves all eight
 * Providers in a fixed order and passes the results, with the module, to the static provide
 * method. That method returns the module's mapper after a non-null check. Nothing is cached
 * between calls, so repeated get() calls re-query every Provider and call the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaCouponsInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaDeliveryModeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaHighRiskInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata. This class itself calls the module on each get()
 * rather than holding an instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class JaMapperModule_ProvideJaServerPreOrderRemote2ModuleMapperFactory implements Provider {
    // The module instance whose provide method does the construction. Every get() call on this
    // factory uses the same module.
    private final JaMapperModule module;

    // The eight Provider fields line up one-to-one with the module method's parameters, and each
    // is queried once per get().
    private final Provider<JaContactAddressRemote2ModuleMapper> jaContactAddressRemote2ModuleMapperProvider;

    private final Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider;

    private final Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider;

    private final Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider;

    // Its type is JaServerOrderSerialRemote2ModuleMap, without the Mapper suffix the other seven
    // dependency types carry, so searching for names ending in Mapper misses it.
    private final Provider<JaServerOrderSerialRemote2ModuleMap> jaServerOrderSerialRemote2ModuleMapProvider;

    private final Provider<JaDeliveryModeRemote2ModuleMapper> jaDeliveryModeRemote2ModuleMapperProvider;

    private final Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider;

    private final Provider<JaCouponsInfoRemote2ModuleMapper> jaCouponsInfoRemote2ModuleMapperProvider;

    // Stores each argument as given with no null checks, so a missing dependency surfaces only
    // when get() calls the matching Provider.
    public JaMapperModule_ProvideJaServerPreOrderRemote2ModuleMapperFactory(JaMapperModule module,
            Provider<JaContactAddressRemote2ModuleMapper> jaContactAddressRemote2ModuleMapperProvider,
            Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider,
            Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider,
            Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider,
            Provider<JaServerOrderSerialRemote2ModuleMap> jaServerOrderSerialRemote2ModuleMapProvider,
            Provider<JaDeliveryModeRemote2ModuleMapper> jaDeliveryModeRemote2ModuleMapperProvider,
            Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider,
            Provider<JaCouponsInfoRemote2ModuleMapper> jaCouponsInfoRemote2ModuleMapperProvider) {
        // Assignments only. No Provider.get() happens during construction, so creating the factory
        // builds no mapper.
        this.module = module;
        this.jaContactAddressRemote2ModuleMapperProvider = jaContactAddressRemote2ModuleMapperProvider;
        this.jaFailureTimeRemote2ModuleMapperProvider = jaFailureTimeRemote2ModuleMapperProvider;
        this.jaInstallationTimeRemote2ModuleMapperProvider = jaInstallationTimeRemote2ModuleMapperProvider;
        this.jaOrderServerTimeRemote2ModuleMapperProvider = jaOrderServerTimeRemote2ModuleMapperProvider;
        this.jaServerOrderSerialRemote2ModuleMapProvider = jaServerOrderSerialRemote2ModuleMapProvider;
        this.jaDeliveryModeRemote2ModuleMapperProvider = jaDeliveryModeRemote2ModuleMapperProvider;
        this.jaHighRiskInfoRemote2ModuleMapperProvider = jaHighRiskInfoRemote2ModuleMapperProvider;
        this.jaCouponsInfoRemote2ModuleMapperProvider = jaCouponsInfoRemote2ModuleMapperProvider;
    }

    @Override
    public JaServerPreOrderRemote2ModuleMapper get() {
        // Evaluation runs left to right: contact address, failure time, installation time, server
        // time, order serial, delivery mode, high-risk info, then coupons info. All eight are
        // resolved before the module method starts, and an exception from one skips the rest.
        return provideJaServerPreOrderRemote2ModuleMapper(module, jaContactAddressRemote2ModuleMapperProvider.get(), jaFailureTimeRemote2ModuleMapperProvider.get(), jaInstallationTimeRemote2ModuleMapperProvider.get(), jaOrderServerTimeRemote2ModuleMapperProvider.get(), jaServerOrderSerialRemote2ModuleMapProvider.get(), jaDeliveryModeRemote2ModuleMapperProvider.get(), jaHighRiskInfoRemote2ModuleMapperProvider.get(), jaCouponsInfoRemote2ModuleMapperProvider.get());
    }

    // Static counterpart of the constructor. Arguments must be passed in the same order, and
    // because all eight parameter types differ, the compiler rejects a swapped pair.
    public static JaMapperModule_ProvideJaServerPreOrderRemote2ModuleMapperFactory create(
            JaMapperModule module,
            Provider<JaContactAddressRemote2ModuleMapper> jaContactAddressRemote2ModuleMapperProvider,
            Provider<JaFailureTimeRemote2ModuleMapper> jaFailureTimeRemote2ModuleMapperProvider,
            Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider,
            Provider<JaOrderServerTimeRemote2ModuleMapper> jaOrderServerTimeRemote2ModuleMapperProvider,
            Provider<JaServerOrderSerialRemote2ModuleMap> jaServerOrderSerialRemote2ModuleMapProvider,
            Provider<JaDeliveryModeRemote2ModuleMapper> jaDeliveryModeRemote2ModuleMapperProvider,
            Provider<JaHighRiskInfoRemote2ModuleMapper> jaHighRiskInfoRemote2ModuleMapperProvider,
            Provider<JaCouponsInfoRemote2ModuleMapper> jaCouponsInfoRemote2ModuleMapperProvider) {
        return new JaMapperModule_ProvideJaServerPreOrderRemote2ModuleMapperFactory(module, jaContactAddressRemote2ModuleMapperProvider, jaFailureTimeRemote2ModuleMapperProvider, jaInstallationTimeRemote2ModuleMapperProvider, jaOrderServerTimeRemote2ModuleMapperProvider, jaServerOrderSerialRemote2ModuleMapProvider, jaDeliveryModeRemote2ModuleMapperProvider, jaHighRiskInfoRemote2ModuleMapperProvider, jaCouponsInfoRemote2ModuleMapperProvider);
    }

    // Builds the mapper from dependencies that are already resolved, without touching any
    // Provider. get() routes through here, so both paths share one null check.
    public static JaServerPreOrderRemote2ModuleMapper provideJaServerPreOrderRemote2ModuleMapper(
            JaMapperModule instance,
            JaContactAddressRemote2ModuleMapper jaContactAddressRemote2ModuleMapper,
            JaFailureTimeRemote2ModuleMapper jaFailureTimeRemote2ModuleMapper,
            JaInstallationTimeRemote2ModuleMapper jaInstallationTimeRemote2ModuleMapper,
            JaOrderServerTimeRemote2ModuleMapper jaOrderServerTimeRemote2ModuleMapper,
            JaServerOrderSerialRemote2ModuleMap jaServerOrderSerialRemote2ModuleMap,
            JaDeliveryModeRemote2ModuleMapper jaDeliveryModeRemote2ModuleMapper,
            JaHighRiskInfoRemote2ModuleMapper jaHighRiskInfoRemote2ModuleMapper,
            JaCouponsInfoRemote2ModuleMapper jaCouponsInfoRemote2ModuleMapper) {
        // The module's return passes through checkNotNullFromProvides, so a null result throws a
        // NullPointerException instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideJaServerPreOrderRemote2ModuleMapper(jaContactAddressRemote2ModuleMapper, jaFailureTimeRemote2ModuleMapper, jaInstallationTimeRemote2ModuleMapper, jaOrderServerTimeRemote2ModuleMapper, jaServerOrderSerialRemote2ModuleMap, jaDeliveryModeRemote2ModuleMapper, jaHighRiskInfoRemote2ModuleMapper, jaCouponsInfoRemote2ModuleMapper));
    }
}
