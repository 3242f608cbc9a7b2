/*
 * Maps an order message JSON payload onto nested data classes through Gson, filling each property
 * from its SerializedName key. The outer object holds the order number, title and a type code, and
 * its Message holds sender, timing, goods, need and service-duration details. Every property is
 * nullable and mutable, so a key missing from the JSON leaves that property null.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import com.google.gson.annotations.SerializedName

/**
 * The type here and Message.type are separate JSON keys, read independently of each other.
 */
data class OrderMessageData(
    @SerializedName("message")
    var message: Message?,
    @SerializedName("orderNumber")
    var orderNumber: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: Int?
) {
    /**
     * serverTime and serverTimeStr are both kept as raw strings, and nothing here parses them into
     * dates.
     */
    data class Message(
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("companyName")
        var companyName: String?,
        @SerializedName("createTime")
        var createTime: String?,
        @SerializedName("nickName")
        var nickName: String?,
        @SerializedName("orderGoodsList")
        var orderGoodsList: List<OrderGoods>?,
        @SerializedName("need")
        var need: Need?,
        @SerializedName("remark")
        var remark: String?,
        @SerializedName("serverTime")
        var serverTime: String?,
        @SerializedName("serverTimeStr")
        var serverTimeStr: String?,
        @SerializedName("serverDuration")
        var serverDuration: ServerDuration?,//服务时长
        @SerializedName("serverDayNum")
        var serverDayNum: Int?,//服务天数
        @SerializedName("type")
        var type: Int?,
        @SerializedName("userId")
        var userId: String?
    ) {
        /**
         * One ordered line item, where num is an integer count and unit is text.
         */
        data class OrderGoods(
            @SerializedName("image")
            var image: String?,
            @SerializedName("num")
            var num: Int?,
            @SerializedName("resourceId")
            var resourceId: String?,
            @SerializedName("resourceName")
            var resourceName: String?,
            @SerializedName("type")
            var type: Int?,
            @SerializedName("typeName")
            var typeName: String?,
            @SerializedName("unit")
            var unit: String?,
            @SerializedName("faultDesc")
            var faultDesc: String?

        )
        /**
         * The list elements are typed Any, so Gson fills them with its generic values, such as
         * strings or maps, not a specific class.
         */
        data class Need(
            @SerializedName("desc")
            var desc: String?,
            @SerializedName("imageList")
            var imageList: List<Any?>?,
            @SerializedName("videoList")
            var videoList: List<Any?>?
        )
        /**
         * Unlike OrderGoods.num, num here is a string.
         */
        data class ServerDuration(
            @SerializedName("content")
            var content: String?,
            @SerializedName("num")
            var num: String?
        )
    }
}
