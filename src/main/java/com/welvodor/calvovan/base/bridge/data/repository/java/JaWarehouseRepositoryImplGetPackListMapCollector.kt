/*
 * Converts one raw page response into a PageInfo of WareHousePack in two steps.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack

/**
 * JaPageInfoMapper builds the page from a JaPageReq of the given number and size and maps each
 * pack through toWareHousePack; copy then replaces the info field with jaWarehouseRemote2ModuleMap
 * applied to res.info.
 */
internal fun JaWarehouseRepositoryImpl.toPageInfo(
    res: JaPackPageRes,
    pageNum: Int,
    pageSize: Int,
): PageInfo<WareHousePack> =
    JaPageInfoMapper.convertPageInfo(
        JaPageReq(pageNum, pageSize),
        res,
        { toWareHousePack(it) },
    ).copy(info = jaWarehouseRemote2ModuleMap.map(res.info))
