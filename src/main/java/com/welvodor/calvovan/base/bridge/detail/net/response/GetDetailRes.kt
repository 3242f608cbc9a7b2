/*
 * Holds the product detail payload, deserialized by Gson, with nearly every field a nullable
 * String or list. The SerializedName alternates let one field take whichever of several JSON keys
 * the payload carries, such as "title" for name or "describe" for description. relProducts nests
 * further GetDetailRes objects of the same shape, and getIconUrlString reads only iconUrl.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.calvovan.base.bridge.common.net.response.CommonTagRes
import com.welvodor.calvovan.base.utils.CollectionUtils

/**
 * Description: 详情返回数据
 */
data class GetDetailRes(
    var parentId: String? = null,//产品父级所属id
    var parentName: String? = null,// 父级所属名称
    var status: String? = null,//产品状态
    var seq: String? = null,// 序号
    var version: String? = null,//版本
    var value: String? = null,//值
    var iconUrl: List<CommonIconUrlRes>? = null,//图标
    var classDescribe: String? = null,//分类描述
    var isVisible: String? = null,//是否可见
    var isCommend: String? = null,//是否推荐
    var id: String? = null,//id
    var mark: String? = null,
    @SerializedName(value = "firstClass", alternate = ["firstClassId"])
    var firstClass: String? = null,//一级分类
    var pkClassId: String? = null,
    var pictureUrl: List<CommonIconUrlRes>? = null,//缩略图
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null,
    var labelId: List<CommonTagRes>? = null,//产品 标签 id
    @SerializedName(value = "description", alternate = ["describe", "productDescribe"])
    var description: String? = null,//描述
    var hasInstrutions: String? = null,//是否有说明书
    var hasParams: String? = null,//是否有参数
    var hasDocumentations: String? = null,
    var cartCount: String? = null,// 购物车数量
    var pkCount: String? = null,// 数量
    var enableCart: String? = null,//是否可加入购物车
    var threeDUrl: String? = null,//3D模型地址
    var faultUrl: String? = null,
    var hasPk: String? = null,
    var relProducts: List<GetDetailRes>? = null,
    var detailsUrl: List<CommonIconUrlRes>? = null
) {
    /**
     * Returns "" when CollectionUtils.isListEmpty reports iconUrl empty, and otherwise the url of
     * the first entry. For example, two icons give the first icon's url. The result is null when
     * that first entry or its url is null.
     */
    fun getIconUrlString(): String? =
        if (CollectionUtils.isListEmpty(iconUrl)) ""
        else iconUrl?.get(0)?.url
}
