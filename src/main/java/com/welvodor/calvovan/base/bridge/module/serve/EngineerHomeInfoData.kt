/*
 * Models a JSON payload that Gson fills from named keys: two summary strings, monthly counters, a
 * time status code and lists of notices, titles and navigation entries. Every parameter has a
 * default, so a missing key leaves its field null, or 0 for num.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import com.google.gson.annotations.SerializedName

data class EngineerHomeInfoData(
    @SerializedName("callStr") val callStr: String? = null,
    @SerializedName("goodRate") val goodRate: String? = null,
    @SerializedName("list") val list: List<Notice>? = null,
    @SerializedName("monthDurationTotal") val monthDurationTotal: Int? = null,
    @SerializedName("monthReportTotal") val monthReportTotal: Int? = null,
    @SerializedName("monthTotal") val monthTotal: Int? = null,
    @SerializedName("timeStatus") val timeStatus: Int? = null,
    @SerializedName("titleList") val titleList: List<Title>? = null,
    val pageNavList: List<PageNavEntity>? = null,
    ) {

    /**
     * Entries in tagContents may themselves be null, as may the list.
     */
    data class Notice(
        @SerializedName("content") val content: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("tagContents") val tagContents: List<String?>? = null,
        @SerializedName("title") val title: String? = null
    )

    /**
     * num is the only non-nullable field in this payload, so readers need no null check for it.
     */
    data class Title(
        @SerializedName("name") val name: String? = null,
        /*标题名*/
        @SerializedName("num") val num: Int = 0,
        /*数量*/
        @SerializedName("status") val status: Int? = null
    )
    data class PageNavEntity (
        val id: String? = null,
        val name: String? = null,
        val iconUrl: String? = null,
        val url: String? = null
    )
}
