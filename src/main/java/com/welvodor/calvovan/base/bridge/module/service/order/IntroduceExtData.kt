/*
 * Models a JSON payload read with Gson. It bundles a current and a default location, two lists of
 * selectable service entries, a tip string, shop details and an artificialFlag. Each
 * @SerializedName key equals its property name, so the annotations keep the JSON mapping fixed if
 * a property is renamed. artificialFlag has no annotation and is matched by its field name. The
 * nested types only hold data; the outer class's isInquireVisible is the one method, and the
 * mutable isSelected flags let callers mark entries after parsing.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaIconUrlRes

/**
 * Every constructor property is nullable, so a key missing from the payload leaves that property
 * null instead of failing the parse.
 */
data class IntroduceExtData(
    @SerializedName("curLocationInfo")
    var curLocationInfo: CurLocationInfo?,
    @SerializedName("defaultLocationInfo")
    var defaultLocationInfo: DefaultLocationInfo?,
    @SerializedName("firstClassServiceList")
    var firstClassServiceList: List<FirstClassService>?,
    @SerializedName("gwServiceList")
    var gwServiceList: List<GwService>?,
    @SerializedName("gwServiceTip")
    var gwServiceTip: String?,
    @SerializedName("shopInfo")
    var shopInfo: ShopInfo?,
    val artificialFlag: Int?
) {

    // 询价是否可见：artificialFlag 为 1 时可见
    fun isInquireVisible(): Boolean {
        // Only an exact value of 1 gives true; null, 0 or 2 all give false, so a payload without
        // the flag hides the inquiry.
        return artificialFlag == 1
    }

    /**
     * Has the same four fields and JSON keys as DefaultLocationInfo but is a separate type, so one
     * cannot be passed where the other is expected without copying the fields.
     */
    data class CurLocationInfo(
        @SerializedName("currentServiceCity")
        var currentServiceCity: String?,
        @SerializedName("currentServiceCityCode")
        var currentServiceCityCode: String?,
        @SerializedName("currentServiceProvince")
        var currentServiceProvince: String?,
        @SerializedName("currentServiceProvinceCode")
        var currentServiceProvinceCode: String?
    )

    data class DefaultLocationInfo(
        @SerializedName("currentServiceCity")
        var currentServiceCity: String?,
        @SerializedName("currentServiceCityCode")
        var currentServiceCityCode: String?,
        @SerializedName("currentServiceProvince")
        var currentServiceProvince: String?,
        @SerializedName("currentServiceProvinceCode")
        var currentServiceProvinceCode: String?
    )

    /**
     * actualPrice arrives as a String while price and discussPrice are Int, so comparing or adding
     * them needs a conversion first. isSelected has no annotation, so Gson sets it only when the
     * JSON carries a key with that exact field name; otherwise it holds false until a caller
     * changes it.
     */
    data class FirstClassService(
        @SerializedName("actualPrice")
        var actualPrice: String?,
        @SerializedName("discussPrice")
        var discussPrice: Int?,
        @SerializedName("catId")
        var catId: String?,
        @SerializedName("goodType")
        var goodType: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("serviceUnit")
        var serviceUnit: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("image")
        var image: List<JaIconUrlRes>? = null,
        var isSelected: Boolean = false  // 服务项是否被选中
    )

    /**
     * Status values such as closed, isNew, isShow, online and recommended are kept as raw Int
     * codes, unlike isDelete, which is a Boolean. tags is a single String, not a list.
     */
    data class GwService(
        @SerializedName("actualPrice")
        var actualPrice: String?,
        @SerializedName("catId")
        var catId: String?,
        @SerializedName("catName")
        var catName: String?,
        @SerializedName("closed")
        var closed: Int?,
        @SerializedName("content")
        var content: String?,
        @SerializedName("defaultSpec")
        var defaultSpec: Int?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("firstId")
        var firstId: String?,
        @SerializedName("firstName")
        var firstName: String?,
        @SerializedName("goodName")
        var goodName: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("identity")
        var identity: String?,
        @SerializedName("isDelete")
        var isDelete: Boolean?,
        @SerializedName("isNew")
        var isNew: Int?,
        @SerializedName("isShow")
        var isShow: Int?,
        @SerializedName("mkprice")
        var mkprice: Int?,
        @SerializedName("online")
        var online: Int?,
        @SerializedName("onlineDesc")
        var onlineDesc: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("recommended")
        var recommended: Int?,
        @SerializedName("resourceId")
        var resourceId: String?,
        @SerializedName("secondId")
        var secondId: String?,
        @SerializedName("secondName")
        var secondName: String?,
        @SerializedName("storeId")
        var storeId: Int?,
        @SerializedName("tags")
        var tags: String?,
        @SerializedName("type")
        var type: String?,
        var isSelected: Boolean = false  // 商品是否被选中
    )

    /**
     * Fields typed Any? take whatever JSON shape arrives: Gson gives a String, Double, Boolean,
     * list or map for them, so callers must check the runtime type before use. engineerCount is a
     * String even though its name reads like a number.
     */
    data class ShopInfo(
        @SerializedName("address")
        var address: String?,
        @SerializedName("areaId")
        var areaId: String?,
        @SerializedName("areaName")
        var areaName: String?,
        @SerializedName("contacts")
        var contacts: Any?,
        @SerializedName("createTime")
        var createTime: Any?,
        @SerializedName("createUser")
        var createUser: Any?,
        @SerializedName("deleteTime")
        var deleteTime: Any?,
        @SerializedName("deleteUser")
        var deleteUser: Any?,
        @SerializedName("distance")
        var distance: Double?,
        @SerializedName("engineerCount")
        var engineerCount: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("isDelete")
        var isDelete: Boolean?,
        @SerializedName("lat")
        var lat: Double?,
        @SerializedName("lot")
        var lot: Double?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("provinceName")
        var provinceName: String?,
        @SerializedName("tel")
        var tel: String?,
        @SerializedName("updateTime")
        var updateTime: Any?,
        @SerializedName("updateUser")
        var updateUser: Any?
    )
}
