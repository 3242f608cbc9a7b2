/*
 * Turns one SearchProductRes into a Product by delegating to the repository's
 * jaSearchProductRemote2ModuleMap, and keeps no state besides the repository reference.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes
import com.welvodor.calvovan.base.bridge.module.selection.Product

internal class SearchProductListMapper(private val repository: JaPostPublishRepositoryImpl) :
    Function1<SearchProductRes, Product> {

    override fun invoke(it: SearchProductRes): Product = repository.jaSearchProductRemote2ModuleMap.map(it)
}
