/*
 * Converts one item for convertPageInfo by handing each JaMyPkRes to the repository's
 * jaProductRemote2ModuleMap and returning that Product unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.module.selection.Product

/**
 * 将单条远程数据映射为 Product。
 */
class ProductListSameSerialMapper(
    private val repository: JaPkRepositoryImpl,
) : (JaMyPkRes) -> Product {
    override fun invoke(remote: JaMyPkRes): Product {
        return repository.jaProductRemote2ModuleMap.map(remote)
    }
}
