/*
 * Defines the one-way mapping contract for the response-to-model mappers, plus shared helpers that
 * turn nullable response lists and server codes into plain values. The instance helpers serve
 * implementers of the interface, and the companion helpers serve any caller. Null or empty input
 * yields "", an empty list, 0 or -1, except in toIsActualProd, which passes null through.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.IconUrlRes
import com.welvodor.calvovan.base.bridge.data.remote.response.PictureUrlRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaIconUrlRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostImageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductParamsRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProvinceRes
import com.welvodor.calvovan.base.bridge.module.selection.ProductParams

interface Mapper<I, O> {
    fun map(input: I): O

    /**
     * Only the first entry is read, so a first entry with a null url gives "" even when later
     * entries have urls.
     */
    fun getFirstUrl(iconUrls: List<IconUrlRes>?): String {
        return if (iconUrls == null || iconUrls.isEmpty()) {
            ""
        } else
            iconUrls.first().url ?: ""
    }

    /**
     * Each null url becomes "" instead of being dropped, so the result keeps the input's size and
     * order.
     */
    fun getPictureUrlList(pictureUrls: List<PictureUrlRes>?): List<String> {
        return if (pictureUrls == null || pictureUrls.isEmpty()) {
            emptyList()
        } else
            pictureUrls.map { it.url ?: "" }
    }

    fun convertParamsList(list: List<JaProductParamsRes>?): List<ProductParams> {
        return list?.map { ProductParams(it.id ?: "", it.productId ?: "", it.paramValue ?: "") }
            ?: emptyList()
    }

    companion object {
        fun getJaFirstUrl(iconUrl: List<JaIconUrlRes>?): String {
            return if (iconUrl == null || iconUrl.isEmpty()) {
                ""
            } else
                iconUrl.first().url ?: ""
        }

        fun getPostCover(postImages: List<JaPostImageRes>?): String {
            return if (postImages == null || postImages.isEmpty()) {
                ""
            } else
                postImages.first().url ?: ""
        }

        /**
         * 工单状态转换
         */
        fun toEngineerOrderStatus(status: Int?, isArriveOnsite: String?): Int {
            return status?.let {
                when (it) {
                    8 -> 0
                    16 -> 1
                    // Code 20 is split by isArriveOnsite: "1" gives 2 and "2" gives 3, while any
                    // other value, null included, gives 1, the same as code 16.
                    20 -> when (isArriveOnsite) {
                        "1" -> 2
                        "2" -> 3
                        else -> 1
                    }

                    24 -> 4
                    28 -> 5
                    30 -> 6
                    29 -> 7
                    // Codes 31 and 32 both give 9, and no code produces 8. Null or unknown codes
                    // fall back to 0.
                    31, 32 -> 9
                    else -> 0
                }
            } ?: 0
        }

        /**
         * 对账单状态转换
         */
        fun toStatementStatus(status: Int?, transferStatus: Int?): Int {
            return status?.let {
                when (it) {
                    1 -> 1
                    // For status 4 the transfer status picks the result: 0 gives 3, 1 gives 5 and
                    // 2 gives 4, while null or any other value gives 2.
                    4 -> when (transferStatus) {
                        0 -> 3
                        1 -> 5
                        2 -> 4
                        else -> 2
                    }
                    // For status 8 any non-null transferStatus gives 5, and null gives -1, the
                    // same as an unknown or null status.
                    8 -> transferStatus?.let { 5 } ?: -1
                    else -> -1
                }
            } ?: -1
        }

        /**
         * 拼接地址
         */
        fun toAddressStr(
            addressProvinceRes: JaProvinceRes?,
            detailAddress: String?
        ): String {
            // Parts are joined with no separator and nulls are skipped. For example, province "A",
            // city "B" and detail "C" give "ABC". The third part is the district name.
            return (addressProvinceRes?.province ?: "") + (addressProvinceRes?.city ?: "") + (addressProvinceRes?.district
                ?: "") + (detailAddress ?: "")
        }

        /**
         * 是否真实商品：stockType 为 1 时为 true，为空时返回 null
         */
        fun toIsActualProd(stockType: Int?): Boolean? {
            return stockType?.let { it == 1 }
        }
    }
}
