/*
 * Maps one remote pack to a module WareHousePack by delegating to the repository's
 * jaPackRemote2ModuleMap, with no extra logic.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackRes
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack

internal fun JaWarehouseRepositoryImpl.toWareHousePack(pack: JaPackRes): WareHousePack =
    jaPackRemote2ModuleMap.map(pack)
