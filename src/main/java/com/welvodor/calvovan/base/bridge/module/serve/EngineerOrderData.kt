/*
 * Holds an engineer's service order as Gson parses it from JSON, with nested classes for the need,
 * the service duration, the ordered goods and the user. Every property is nullable, so code
 * reading it must handle null for any key the JSON leaves out.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import com.google.gson.annotations.SerializedName

data class EngineerOrderData(
 @SerializedName("createTime") var createTime: String?,
 @SerializedName("durationStr") var durationStr: String?,
 @SerializedName("engineerStatus") var engineerStatus: Int?,
 @SerializedName("isReachScene") var isReachScene: Int?,
 @SerializedName("need") var need: Need?,
 @SerializedName("orderGoodsList") var orderGoodsList: List<OrderGoods>?,
 @SerializedName("orderNumber") var orderNumber: String?,
 @SerializedName("reportId") var reportId: String?,
 val reportDownloadUrl: String? = null,
 @SerializedName("reportUrl") var reportUrl: String?,
 @SerializedName("serverTime") var serverTime: String?,
 @SerializedName("serverTimeStr") var serverTimeStr: String?,
 @SerializedName("serverDuration") var serverDuration: ServerDuration?,
 @SerializedName("statusName") var statusName: String?,
 @SerializedName("type") var type: Int?,
 @SerializedName("typeName") var typeName: String?,
 @SerializedName("userInfo") var userInfo: UserInfo?
) {
  /**
   * The media lists are typed List<Any?>, so Gson fills them with generic values such as strings,
   * Doubles or maps, and readers must cast each element.
   */
  data class Need(
    @SerializedName("desc") var desc: String?,
    @SerializedName("imageList") var imageList: List<Any?>?,
    @SerializedName("videoList") var videoList: List<Any?>?
  )

  /**
   * num is kept as a String, not a number.
   */
  data class ServerDuration(
    @SerializedName("content") var content: String?,
    @SerializedName("num") var num: String?
  )

  /**
   * A price arrives twice per item: as text in actualPrice and as an Int in actualPriceNum.
   */
  data class OrderGoods(
    @SerializedName("actualPrice") var actualPrice: String?,
    @SerializedName("actualPriceNum") var actualPriceNum: Int?,
    @SerializedName("catName") var catName: String?,
    @SerializedName("faultCode") var faultCode: String?,
    @SerializedName("faultDesc") var faultDesc: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("imageList") var imageList: List<Any?>?,
    @SerializedName("num") var num: Int?,
    @SerializedName("resourceId") var resourceId: String?,
    @SerializedName("resourceName") var resourceName: String?,
    @SerializedName("type") var type: Int?,
    @SerializedName("typeName") var typeName: String?,
    @SerializedName("unit") var unit: String?,
    @SerializedName("videoList") var videoList: List<Any?>?
  )

  /**
   * userId is a String, so Gson accepts it whether the JSON quotes it or sends a number.
   */
  data class UserInfo(
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("companyName") var companyName: String?,
    @SerializedName("mobile") var mobile: String?,
    @SerializedName("userId") var userId: String?,
    @SerializedName("userName") var userName: String?
  )
}
