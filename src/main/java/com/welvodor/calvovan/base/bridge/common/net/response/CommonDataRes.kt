/*
 * Holds the fields of one response item as mutable, nullable properties that all default to null,
 * so any field missing from the data stays null. Nested icon, picture and detail entries are lists
 * of CommonIconUrlRes, and iconUrlString reduces the icon list to a single address.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

import com.welvodor.calvovan.base.utils.CollectionUtils

/**
 * Return Data Format
 */
data class CommonDataRes (
    var pathName: String? = null,
    var publicUserName: String? = null,
    var objectType: String? = null,
    var publicUser: String? = null,
    var publicTime: String? = null,
    var id : String? = null,
    var labelId : String? = null,
    var labelIds : String? = null,
    var typeId : String? = null,
    var attributeName : String? = null,
    var iconUrl : MutableList<CommonIconUrlRes>? = null,
    var seq : String? = null,
    var owner : String? = null,
    var secondClass : String? = null,
    var aliasName : String? = null,
    var identifier : String? = null,
    var pictureUrl : MutableList<CommonIconUrlRes>? = null,
    var updateUser : String? = null,
    var updateTime : String? = null,
    var productDescribe : String? = null,
    var version : String? = null,
    var parentId : String? = null,
    var firstClass : String? = null,
    var createTime : String? = null,
    var name : String? = null,
    var isExternally : String? = null,
    var typeHierarchy : String? = null,
    var insideFlag : String? = null,
    var createUser : String? = null,
    var selectionConditions : String? = null,
    var status : String? = null,
    var fileId : String? = null,
    var fileName : String? = null,
    var fileUrl : String? = null,
    var fileVersion : String? = null,
    var code : String? = null,
    var success : String? = null,
    var message : String? = null,
    var error : CommonErrorRes? = null,
    var myHomeClass : MutableList<String>? = null,
    var myClass: MutableList<String>? = null,
    var value : String? = null,
    var isCommend : String? = null,
    var fileSize : String? = null,
    var fileSuffix: String? = null,
    var classDescribe: String? = null,
    var detailsUrl : MutableList<CommonIconUrlRes>? = null,
    var partsIds : String? = null,
    var productIds : String? = null,
    var relProducts : MutableList<String>? = null,
    var relSeries : MutableList<String>? = null,
) {
    // Computed on every read and not stored; because it sits outside the primary constructor, the
    // generated equals, hashCode, toString and copy ignore it.
    val iconUrlString: String?
        get() {
            // When the helper reports the icon list empty, the result is an empty string rather
            // than null.
            return if (CollectionUtils.isListEmpty(iconUrl)) {
                ""
            } else {
                // Only the first entry counts: with two icons, the first one's url is returned; a
                // null url on that entry yields null.
                iconUrl?.get(0)?.url
            }
        }
}
