/*
 * Turns one JaPackRes into a WareHousePack as a plain function value, handing each call to the
 * repository's jaPackRemote2ModuleMap.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackRes
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack

internal class JaWarehouseRepositoryImplGetPackListFromShareLambda(
    private val repository: JaWarehouseRepositoryImpl
) : (JaPackRes) -> WareHousePack {
    override fun invoke(it: JaPackRes): WareHousePack = repository.jaPackRemote2ModuleMap.map(it)
}
