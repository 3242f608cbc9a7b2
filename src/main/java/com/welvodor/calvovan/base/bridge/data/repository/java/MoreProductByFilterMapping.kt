/*
 * Wraps the repository's jaMoreProduct2ModuleMapper as a function value, turning each JaProductRes
 * into a Product wherever a (JaProductRes) -> Product is expected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.bridge.module.selection.Product

class MoreProductByFilterMapping(
    private val repository: JaSelectionRepositoryImpl
) : (JaProductRes) -> Product {
    override fun invoke(productRes: JaProductRes): Product {
        return repository.jaMoreProduct2ModuleMapper.map(productRes)
    }
}
