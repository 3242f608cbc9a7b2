/*
 * Paged video list request, with companion helpers converting between the frm string and a numeric
 * source type.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 视频列表请求
 */
data class JaVideoRequest(
    val frm: String,
    val topId: String,
    val resourceId: String = "",
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq {

    companion object {
        private const val FROM_H5 = "h5"
        private const val FROM_POST = "post"
        private const val FROM_INSTRUCTION = "instrution"
        private const val FROM_HOME = "home"

        /**
         * Only "post" (2) and "instrution" (4) map to their own values; null, "h5", "home" and any
         * other string give 1.
         */
        fun getVideoSourceType(frm: String?): Int {
            return when (frm) {
                FROM_POST -> 2
                FROM_INSTRUCTION -> 4
                else -> 1
            }
        }

        /**
         * Unknown values give "home"; 3 gives "h5", which getVideoSourceType maps back to 1.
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
