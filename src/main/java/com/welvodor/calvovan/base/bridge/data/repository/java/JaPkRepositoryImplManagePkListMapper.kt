/*
 * Exposes the repository's jaPkProductRemote2ModuleMap as a plain (JaMyPkRes) -> Product function,
 * so it can be passed wherever such a mapper is expected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.module.selection.Product

internal class JaPkRepositoryImplManagePkListMapper(
    private val repository: JaPkRepositoryImpl
) : (JaMyPkRes) -> Product {

    override fun invoke(res: JaMyPkRes): Product {
        return repository.jaPkProductRemote2ModuleMap.map(res)
    }

}
