/*
 * Serves as the list operation handed to JaPageInfoMapper for same-serial pages, turning the raw
 * entries of a page into Product models.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.module.selection.Product

internal class PkSameSerialProductsFilter(
    private val req: JaPkProductListReq,
    private val repository: JaPkRepositoryImpl
) : (List<JaMyPkRes>?) -> List<Product> {
    override fun invoke(list: List<JaMyPkRes>?): List<Product> {
        // Keep entries without a resource id, plus the current product itself
        return list?.filter {
            (it.resourceId.isNullOrEmpty()) || it.id == req.curProductId
        }?.map {
            // Kept entries are converted in their original order; a null input list returns an
            // empty list.
            repository.jaProductRemote2ModuleMap.map(it)
        } ?: emptyList()
    }
}
