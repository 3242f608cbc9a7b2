/*
 * Holds two optional lists of category results, both null until set.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

data class GetAllCategoryRes(
    var domainTree: List<GetMineCategoryRes>? = null, //域树
    var myClassList: List<GetMineCategoryRes>? = null,//我的类所
)
