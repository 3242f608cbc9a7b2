/*
 * Converts each raw manage page from the source flow into a PageInfo of products. Each page is
 * paired with the paging numbers of the request that fetched it, so the same req must be passed
 * here as to managePkListFlow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun JaPkRepositoryImpl.mapManagePkList(
    source: Flow<JaPageRes<JaMyPkRes>>,
    req: JaMyPkListReq,
): Flow<PageInfo<Product>> {
    // Only pageNum and pageSize are copied from req into a JaPageReq. Each record goes through the
    // same product mapper used for the history list.
    return source.map { resultData ->
        JaPageInfoMapper.convertPageInfo(
            req = JaPageReq(req.pageNum, req.pageSize),
            pageRes = resultData,
            mapBlock = { remote: JaMyPkRes -> jaProductRemote2ModuleMap.map(remote) }
        )
    }
}
