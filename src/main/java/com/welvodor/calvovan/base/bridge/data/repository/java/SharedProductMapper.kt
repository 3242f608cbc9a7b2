/*
 * Adapts the repository's shared-product remote-to-module mapper to a Kotlin function type. This
 * lets it be passed where a (JaSharedProductRes) -> SharedProduct is expected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct

internal class SharedProductMapper(
    private val repository: JaFenveNiaRepositoryImpl
) : Function1<JaSharedProductRes, SharedProduct> {
    override fun invoke(it: JaSharedProductRes): SharedProduct {
        // The mapper is read from the repository on each call rather than cached here.
        return repository.jaSharedProductRemote2ModuleMapper.map(it)
    }
}
