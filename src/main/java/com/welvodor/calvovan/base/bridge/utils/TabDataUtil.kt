/*
 * Fixed tab-id-to-label tables for the favorites, equipment, medal and service-detail pages.
 */
package com.welvodor.calvovan.base.bridge.utils

/**
 * mapOf keeps insertion order, so iterating a map yields the tabs in the listed order; favorite
 * ids jump from 0 to 5.
 */
object TabDataUtil {

    /**
     * 收藏夹tab数据定义
     */
    val FAVORITE_MAP: Map<Int, String> = mapOf(
        0 to "全部",
        5 to "帖子",
        6 to "案例",
        7 to "解决方案"
    )

    /**
     * 我的装备库tab数据定义
     */
    val WAREHOUSE_MAP: Map<Int, String> = mapOf(
        0 to "全部",
        1 to "产品",
        2 to "对比",
        3 to "清单",
        4 to "资料"
    )

    /**
     * 我的勋章tab数据定义
     */
    val MEDAL_MAP: Map<Int, String> = mapOf(
        0 to "全部",
        1 to "达人认证",
        2 to "活跃成就",
        3 to "创作鼓励",
        4 to "纪念活动"
    )

    /**
     * 服务详情tab数据定义
     */

    val SERVICE_DETAIL_MAP: Map<Int, String> = mapOf(
        0 to "工单信息",
        1 to "相关联系人"
    )

}
