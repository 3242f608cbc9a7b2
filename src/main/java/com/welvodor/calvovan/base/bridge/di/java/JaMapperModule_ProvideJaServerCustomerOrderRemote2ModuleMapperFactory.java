/*
 * Supplies a JaServerCustomerOrderRemote2ModuleMapper to Dagger by asking JaMapperModule to build
 * one from five other mapper instances. Construction only stores the module and one Provider per
 * dependency, and nothing is resolved until get() runs. Each get() pulls a value from every
 * dependency Provider and passes them, with the module, to the static provide method. That method
 * calls the module's own provide method and rejects a null result. The static create and provide
 * methods let callers build the factory, or the value itself, without going through get().
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaOrderServerRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper;
import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The scope annotation only records Singleton as metadata. This class keeps no cached instance, so
 * every get() call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class JaMapperModule_ProvideJaServerCustomerOrderRemote2ModuleMapperFactory implements Provider {
    // Module whose provide method does the real construction. It is not null-checked here, so a
    // null module fails only later, with a NullPointerException on the first get().
    private final JaMapperModule module;

    private final Provider<JaEngineerInfoRemote2ModuleMapper> jaEngineerInfoRemote2ModuleMapperProvider;

    private final Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider;

    private final Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider;

    private final Provider<JaOrderServerRemote2ModuleMapper> jaOrderServerRemote2ModuleMapperProvider;

    private final Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider;

    // Stores the module and the five dependency Providers as given and resolves none of them, so
    // building the factory constructs no mapper.
    public JaMapperModule_ProvideJaServerCustomerOrderRemote2ModuleMapperFactory(
            JaMapperModule module,
            Provider<JaEngineerInfoRemote2ModuleMapper> jaEngineerInfoRemote2ModuleMapperProvider,
            Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider,
            Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider,
            Provider<JaOrderServerRemote2ModuleMapper> jaOrderServerRemote2ModuleMapperProvider,
            Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider) {
        this.module = module;
        this.jaEngineerInfoRemote2ModuleMapperProvider = jaEngineerInfoRemote2ModuleMapperProvider;
        this.jaInstallationTimeRemote2ModuleMapperProvider = jaInstallationTimeRemote2ModuleMapperProvider;
        this.jaServerOrderGoodsRemote2ModuleMapperProvider = jaServerOrderGoodsRemote2ModuleMapperProvider;
        this.jaOrderServerRemote2ModuleMapperProvider = jaOrderServerRemote2ModuleMapperProvider;
        this.jaRequirementRemote2ModuleMapperProvider = jaRequirementRemote2ModuleMapperProvider;
    }

    @Override
    public JaServerCustomerOrderRemote2ModuleMapper get() {
        // Arguments are evaluated left to right, so the five Providers are queried in declaration
        // order before the module is called. If any of them throws, the module method never runs.
        return provideJaServerCustomerOrderRemote2ModuleMapper(module, jaEngineerInfoRemote2ModuleMapperProvider.get(), jaInstallationTimeRemote2ModuleMapperProvider.get(), jaServerOrderGoodsRemote2ModuleMapperProvider.get(), jaOrderServerRemote2ModuleMapperProvider.get(), jaRequirementRemote2ModuleMapperProvider.get());
    }

    // Static entry point that does the same as the constructor, with no added checks or caching.
    public static JaMapperModule_ProvideJaServerCustomerOrderRemote2ModuleMapperFactory create(
            JaMapperModule module,
            Provider<JaEngineerInfoRemote2ModuleMapper> jaEngineerInfoRemote2ModuleMapperProvider,
            Provider<JaInstallationTimeRemote2ModuleMapper> jaInstallationTimeRemote2ModuleMapperProvider,
            Provider<JaServerOrderGoodsRemote2ModuleMapper> jaServerOrderGoodsRemote2ModuleMapperProvider,
            Provider<JaOrderServerRemote2ModuleMapper> jaOrderServerRemote2ModuleMapperProvider,
            Provider<JaRequirementRemote2ModuleMapper> jaRequirementRemote2ModuleMapperProvider) {
        return new JaMapperModule_ProvideJaServerCustomerOrderRemote2ModuleMapperFactory(module, jaEngineerInfoRemote2ModuleMapperProvider, jaInstallationTimeRemote2ModuleMapperProvider, jaServerOrderGoodsRemote2ModuleMapperProvider, jaOrderServerRemote2ModuleMapperProvider, jaRequirementRemote2ModuleMapperProvider);
    }

    // Builds the value directly from mappers that are already resolved, skipping the Providers.
    // get() delegates here, so both paths share the same null check.
    public static JaServerCustomerOrderRemote2ModuleMapper provideJaServerCustomerOrderRemote2ModuleMapper(
            JaMapperModule instance,
            JaEngineerInfoRemote2ModuleMapper jaEngineerInfoRemote2ModuleMapper,
            JaInstallationTimeRemote2ModuleMapper jaInstallationTimeRemote2ModuleMapper,
            JaServerOrderGoodsRemote2ModuleMapper jaServerOrderGoodsRemote2ModuleMapper,
            JaOrderServerRemote2ModuleMapper jaOrderServerRemote2ModuleMapper,
            JaRequirementRemote2ModuleMapper jaRequirementRemote2ModuleMapper) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers of this factory never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideJaServerCustomerOrderRemote2ModuleMapper(jaEngineerInfoRemote2ModuleMapper, jaInstallationTimeRemote2ModuleMapper, jaServerOrderGoodsRemote2ModuleMapper, jaOrderServerRemote2ModuleMapper, jaRequirementRemote2ModuleMapper));
    }
}
