/*
 * Declares the Retrofit endpoints behind home screen and engineer centre data: scrolling order
 * messages, page config, city switching, area lists, and the engineer header and order list. All
 * seven are suspend POST calls returning NetworkResponse. The nested Proxy forwards to them and
 * turns nullable plain arguments into request objects. Two endpoints take no body parameter.
 * getOrderMessage takes an untyped body, which Proxy fills with a bare Any().
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaAreaListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaEngineerOrderRequest
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageIdReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSwitchAreaReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import com.welvodor.calvovan.base.bridge.module.serve.ConfigIndexData
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import com.welvodor.calvovan.base.bridge.module.serve.EngineerOrderData
import com.welvodor.calvovan.base.bridge.module.serve.HomeAreaData
import com.welvodor.calvovan.base.bridge.module.serve.OrderMessageData
import com.welvodor.calvovan.base.bridge.module.serve.SwitchAreaData
import com.welvodor.calvovan.base.net.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every endpoint here is POST, including the two that declare no body parameter.
 */
interface JaServeHomeApi {

    /**
     * 获取首页跑马灯数据
     */
    @POST("api/server/v1/order/message")
    suspend fun getOrderMessage(
        @Body req: Any
    ): NetworkResponse<List<OrderMessageData>>

    /**
     * 首页配置
     */
    @POST("api/server/v1/config/index")
    suspend fun getConfigIndex(
        @Body req: JaPageIdReq
    ): NetworkResponse<List<ConfigIndexData>>

    /**
     * 切换城市定位获取城市
     */
    @POST("api/server/v1/config/switchArea")
    suspend fun switchArea(
        @Body req: JaSwitchAreaReq
    ): NetworkResponse<SwitchAreaData>

    /**
     * 首页城市列表服务地址
     */
    @POST("api/server/v1/area/homeList")
    suspend fun getAreaHomeList(
    ): NetworkResponse<HomeAreaData>


    /**
     * 区县、市列表接口
     */
    @POST("api/server/v1/area/list")
    suspend fun getAreaList(
        @Body req: JaAreaListReq
    ): NetworkResponse<List<AreaData>>

    /**
     * 工程师个人中心头部数据
     */
    @POST("api/server/v1/engineerOrder/homeInfo")
    suspend fun getEngineerHomeInfo(): NetworkResponse<EngineerHomeInfoData>

    /**
     * 工程师订单列表
     */
    @POST("api/server/v1/engineerOrder/list")
    suspend fun getEngineerOrderList(
        @Body req: JaEngineerOrderRequest
    ): NetworkResponse<JaPageRes<EngineerOrderData>>

    /**
     * Wraps [api] and builds request bodies from plain arguments.
     */
    class Proxy(val api: JaServeHomeApi) {

        suspend fun getAreaHomeList(): NetworkResponse<HomeAreaData> = api.getAreaHomeList()

        // Replaces null arguments with empty strings before building JaAreaListReq, so these two
        // fields are never null in the request object. For example, getAreaList(null, "3301")
        // posts JaAreaListReq("", "3301").
        suspend fun getAreaList(
            areaName: String?,
            parentAreaCode: String?
        ): NetworkResponse<List<AreaData>> =
            api.getAreaList(JaAreaListReq(areaName ?: "", parentAreaCode ?: ""))

        // pageId defaults to 1 but comes before the required cityCode, so a caller who wants the
        // default must name the argument. For example, getConfigIndex(cityCode = "x") builds
        // JaPageIdReq(1, "x"). cityCode is passed on as given, including null.
        suspend fun getConfigIndex(
            pageId: Int = 1,
            cityCode: String?
        ): NetworkResponse<List<ConfigIndexData>> =
            api.getConfigIndex(JaPageIdReq(pageId, cityCode))

        suspend fun getEngineerHomeInfo(): NetworkResponse<EngineerHomeInfoData> =
            api.getEngineerHomeInfo()

        // Paging fields come from the caller's JaEngineerOrderRequest, and the reply is one
        // JaPageRes page of EngineerOrderData.
        suspend fun getEngineerOrderList(
            req: JaEngineerOrderRequest
        ): NetworkResponse<JaPageRes<EngineerOrderData>> = api.getEngineerOrderList(req)

        // The endpoint declares an untyped @Body and Retrofit rejects a null body argument, so a
        // fresh Any() is supplied. What it serialises to depends on the configured converter.
        suspend fun getOrderMessage(): NetworkResponse<List<OrderMessageData>> =
            api.getOrderMessage(Any())

        // Both arguments reach JaSwitchAreaReq unchanged, nulls included, unlike getAreaList,
        // which substitutes empty strings.
        suspend fun switchArea(
            areaId: String?,
            areaName: String?
        ): NetworkResponse<SwitchAreaData> = api.switchArea(JaSwitchAreaReq(areaId, areaName))
    }
}
