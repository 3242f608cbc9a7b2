package com.welvodor.calvovan.base.bridge.data.remote.response.java

/** 签约信息 */
data class JaStatementBillingInfoRes(
    val billFileName: String? = null,
    /** 结算单 合同地址 */
    val billUrl: String? = null,

    /** 结算签约单 示例图片 */
    val exampleImgList: List<String>? = null,

    /** 签约方式 */
    val signType: Int? = null,

    /** 合同状态 */
    val contractStatus: Int? = null,
)
