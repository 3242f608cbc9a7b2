package com.welvodor.calvovan.base.bridge.module.serve

/**
 * 服务首页数据对象
 */
class ServeHomeData(
    val configIndexDatas: List<ConfigIndexData>?,
    val configIndexExtraData: ConfigIndexExtraData?
)
