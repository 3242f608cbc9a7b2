/*
 * Supplies a JaServerOrderSerialRemote2ModuleMap by calling JaMapperModule's no-argument provide
 * method. The instance get(), the static create and the static provide method all end in that
 * call, and checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap;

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
public final class JaMapperModule_ProvideJaServerOrderSerialRemote2ModuleMapFactory implements Provider {
    private final JaMapperModule module;

    public JaMapperModule_ProvideJaServerOrderSerialRemote2ModuleMapFactory(JaMapperModule module) {
        this.module = module;
    }

    // Holds no cached value, so each call asks the module again. The Singleton marker above is
    // metadata only.
    @Override
    public JaServerOrderSerialRemote2ModuleMap get() {
        return provideJaServerOrderSerialRemote2ModuleMap(module);
    }

    public static JaMapperModule_ProvideJaServerOrderSerialRemote2ModuleMapFactory create(
            JaMapperModule module) {
        return new JaMapperModule_ProvideJaServerOrderSerialRemote2ModuleMapFactory(module);
    }

    public static JaServerOrderSerialRemote2ModuleMap provideJaServerOrderSerialRemote2ModuleMap(
            JaMapperModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideJaServerOrderSerialRemote2ModuleMap());
    }
}
