/*
 * Holds page number, page size and total, each as a nullable string.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

data class CommonPageInfoRes(
    //分页查询的页码
    var page: String? = null,

    //每页记录数
    var pageSize: String? = null,

    //总记录数
    var total: String? = null
)
