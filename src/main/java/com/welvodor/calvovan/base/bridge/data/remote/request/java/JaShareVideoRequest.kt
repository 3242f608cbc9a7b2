/*
 * Paged request for share-video details; the companion converts between frm strings and numeric
 * source types.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 获取分享赚视频详情请求参数
 */
data class JaShareVideoRequest(
    val frm: String,
    val id: String,
    val topId: String,//视频id
    val resourceId: String = "",//广告位id
    override val pageNum: Int,
    override val pageSize: Int,
) : IPageReq {
    companion object {
        // 分享来源 1 首页 2 帖子详情 3 H5 4 使用教学
        private const val FROM_HOME = "home"
        private const val FROM_POST = "post"
        private const val FROM_INSTRUCTION = "instrution"
        private const val FROM_H5 = "h5"

        /**
         * 跟服务端约定的转换
         * home = 视频来源首页时传，post = 视频来源帖子，instruction = 视频来源 使用教学
         */
        fun getVideoSourceType(frm: String?) = when (frm) {
            // With no h5 branch, an h5 or null frm falls to 1, so getFrom(3) then back gives 1,
            // not 3.
            FROM_POST -> 2         //视频来源帖子
            FROM_INSTRUCTION -> 4  //视频来源 使用教学
            else -> 1              //默认
        }

        /**
         * Maps 2, 3 and 4 to post, h5 and the instruction constant; any other number gives home.
         */
        fun getFrom(sourceType: Int): String {
            return when (sourceType) {
                2 -> FROM_POST
                3 -> FROM_H5
                4 -> FROM_INSTRUCTION
                else -> FROM_HOME
            }
        }
    }
}
