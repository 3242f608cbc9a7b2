package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform

/**
 * 编辑我的主分类后，根据主分类Id获取主分类列表
 */
internal fun SelectionRepositoryImpl.editMyPrimaryClassifyTransform(src: Flow<String>, primaryIds: List<String>): Flow<List<PrimaryClassify>> {
    // The edit result is ignored; each value only triggers reloading the list for the same
    // primaryIds.
    return src.transform {
        emitAll(getMyPrimaryClassify(primaryIds))
    }
}
