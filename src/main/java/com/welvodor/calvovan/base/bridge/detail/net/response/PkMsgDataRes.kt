/*
 * Holds a PK record as nullable strings that default to null, so count and times stay untyped text
 * and any field may be absent.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

data class PkMsgDataRes(
    var id: String? = null,
    var userId: String? = null,
    var classId: String? = null,
    var updateTime: String? = null,
    var updateUser: String? = null,
    var className: String? = null,
    var createTime: String? = null,
    var createUser: String? = null,
    var count: String? = null,
)
