/*
 * Event carrying the selected primary categories.
 */
package com.welvodor.calvovan.base.bridge.event.classify

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify

/**
 * 刷新选中分类类型列表
 *
 * @property listSize 列表大小
 */
data class RefreshSelectedClassifyEvent(
    val selectedList: List<PrimaryClassify>
) {
    /**
     * Recomputed from selectedList on every read, so it cannot drift from the list.
     */
    val listSize: Int
        get() = selectedList.size
}
