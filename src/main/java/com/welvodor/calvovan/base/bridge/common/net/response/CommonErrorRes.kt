/*
 * Holds the fields of an error reply as nullable strings, each null by default.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

data class CommonErrorRes(
    /** 错误码 */
    var errorCode: String? = null,

    /** 唯一标识 */
    var errorId: String? = null,

    /** 错误信息 */
    var message: String? = null,

    /** 错误信息描述 */
    var moreInfo: String? = null


)
