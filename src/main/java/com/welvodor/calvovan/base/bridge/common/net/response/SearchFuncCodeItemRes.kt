/*
 * Holds one function code record read by Gson: group name, description, reason, series, audit
 * fields and its parameter entries.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key groupName fills code, while parameters has no annotation and so binds under its
 * property name.
 */
data class SearchFuncCodeItemRes(
    @SerializedName("groupName")
    var code: String?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("createUser")
    var createUser: String?,
    @SerializedName("descript")
    var descript: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("line")
    var line: String?,
    @SerializedName("reason")
    var reason: String?,
    @SerializedName("series")
    var series: String?,
    @SerializedName("updateTime")
    var updateTime: String?,
    @SerializedName("updateUser")
    var updateUser: String?,
    var parameters: List<SearchFuncCodeItemParamRes>?
)
