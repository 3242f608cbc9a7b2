package com.welvodor.calvovan.base.bridge.event.pk

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter

/**
 * @Description    :   更新PK已选中小标签
 */
/**
 * @param isAdd true 添加 false 移除
 * @param filter 标签对象
 */
data class RefreshPkFilterEvent(
    val isAdd:Boolean,
    val filter: ThirdFilter
)
