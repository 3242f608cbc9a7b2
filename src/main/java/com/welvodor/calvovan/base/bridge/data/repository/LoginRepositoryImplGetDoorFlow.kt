/*
 * Loads Door data cache first: a cached value is mapped and emitted. Otherwise the API is called,
 * and its mapped data is stored in the cache and then emitted. An unsuccessful response becomes a
 * failure carrying the response's error message.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.cache.NetworkCache
import com.welvodor.calvovan.base.bridge.data.local.entity.DoorEntity
import com.welvodor.calvovan.base.bridge.data.mapper.Mapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取 Door 数据：优先读取缓存，缓存为空时请求接口并写入缓存
 */
class LoginRepositoryImplGetDoorFlow(
    private val cache: NetworkCache,
    private val remoteMapper: Mapper,
    private val localMapper: Mapper,
    private val impl: LoginRepositoryImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<DoorEntity>>) {
        val cached = cache.get()
        if (cached != null) {
            collector.emit(ApiResult.Success(localMapper.map(cached)) as ApiResult<DoorEntity>)
            // Returning here means a cache hit never reaches the network.
            return
        }
        val result = impl.api.getDoor()
        if (result.isSuccess) {
            val remote = remoteMapper.map(result.data!!)
            // Caching the remote-mapped value lets the next call return at the cache check.
            cache.put(remote!!)
            collector.emit(ApiResult.Success(localMapper.map(remote)) as ApiResult<DoorEntity>)
        } else {
            collector.emit(ApiResult.Failure(Exception(result.errMsg)) as ApiResult<DoorEntity>)
        }
    }
}
