/*
 * Holds one product entry from a search response as nullable, mostly string fields, and derives a
 * single icon address from the first entry of its icon list.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

import com.welvodor.calvovan.base.utils.CollectionUtils

data class SearchProductRes(
    var enableCart: String? = null,
    var hasPk: String? = null,
    var publicTime: String? = null,
    var isCommend: String? = null,
    var labels: MutableList<CommonTagRes?>? = null,
    var id: String? = null,
    var iconUrl: MutableList<CommonIconUrlRes?>? = null,
    var name: String? = null,
    var seq: String? = null,
    var identifier: String? = null,
    var pictureUrl: MutableList<CommonIconUrlRes?>? = null,
    var description: String? = null,
    var threeClass: String? = null,
    var commendSort: String? = null,
    var typeHierarchy: String? = null,
    var status: String? = null,
    var firstClass: String? = null,
    var firstClassName: String? = null,
    var secondClass: String? = null,
    var isExternally: String? = null,
    var insideFlag: String? = null,
    var releaseTime: String? = null,
    var publicUserName: String? = null,
    var publicUser: String? = null,
    var partsIds: String? = null,
    var productIds: String? = null,
    var updateTime: String? = null,
) {

    /**
     * Callers can get two kinds of "no icon" result: an empty string when the list is judged
     * empty, or null when a first entry exists but lacks a url.
     */
    fun getIconUrlString(): String? {
        return if (CollectionUtils.isEmpty(iconUrl)) {
            ""
        } else {
            // Only index 0 is read, so later icons are ignored; a null first entry also yields
            // null.
            iconUrl?.get(0)?.url
        }
    }
}
