/*
 * Adapts DoorDao to NetworkCache. put upserts one row, get reads one row or null, and clear
 * empties the table. clear never returns false, because a DAO error propagates as an exception.
 */
package com.welvodor.calvovan.base.bridge.data.cache

import com.welvodor.calvovan.base.bridge.data.local.dao.DoorDao
import com.welvodor.calvovan.base.bridge.data.local.entity.DoorEntity

class DoorCache(private val doorDao: DoorDao) : NetworkCache<DoorEntity> {
    override suspend fun clear(): Boolean {
        doorDao.deleteAll()
        return true
    }

    override suspend fun put(t: DoorEntity) {
        doorDao.insert(t)
    }

    override suspend fun get(): DoorEntity? {
        return doorDao.getFirst()
    }
}
