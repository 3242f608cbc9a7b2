/*
 * Supplies a JaServerNoticeRemote2ModuleMapper by calling JaMapperModule's provide method, which
 * takes no arguments. get(), create and the static provide method all lead to that single call,
 * and a null result is rejected with a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No instance is kept between calls, so each get() asks the module for the mapper again. The
 * Singleton marker is only metadata here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class JaMapperModule_ProvideJaServerNoticeRemote2ModuleMapperFactory implements Provider {
    private final JaMapperModule module;

    public JaMapperModule_ProvideJaServerNoticeRemote2ModuleMapperFactory(JaMapperModule module) {
        this.module = module;
    }

    @Override
    public JaServerNoticeRemote2ModuleMapper get() {
        return provideJaServerNoticeRemote2ModuleMapper(module);
    }

    public static JaMapperModule_ProvideJaServerNoticeRemote2ModuleMapperFactory create(
            JaMapperModule module) {
        return new JaMapperModule_ProvideJaServerNoticeRemote2ModuleMapperFactory(module);
    }

    public static JaServerNoticeRemote2ModuleMapper provideJaServerNoticeRemote2ModuleMapper(
            JaMapperModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideJaServerNoticeRemote2ModuleMapper());
    }
}
