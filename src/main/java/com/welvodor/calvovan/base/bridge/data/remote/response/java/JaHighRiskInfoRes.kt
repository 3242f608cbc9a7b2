/*
 * Bundles a nullable list of JaHighRiskRes items with a total price string, a description string
 * and a JaHighRiskInfoExtRes record.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaHighRiskInfoRes(
    /*
     * 服务项目列表
     * */
    val highRiskServerList: List<JaHighRiskRes>? = null,
    /*
     * 总价
     * */
    val totalActualPrice: String? = null,
    /*
     * 服务项目描述
     * */
    val highRiskServerStr: String? = null,
    val highRiskServerExt: JaHighRiskInfoExtRes? = null
)
