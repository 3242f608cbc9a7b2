/*
 * Converts one JaProductRes into a Product by delegating to the repository's
 * jaMoreProduct2ModuleMapper, and keeps no state of its own.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.bridge.module.selection.Product

internal class ProductListBySerialProductMapper(private val repository: JaPostPublishRepositoryImpl) :
    Function1<JaProductRes, Product> {

    override fun invoke(it: JaProductRes): Product = repository.jaMoreProduct2ModuleMapper.map(it)
}
