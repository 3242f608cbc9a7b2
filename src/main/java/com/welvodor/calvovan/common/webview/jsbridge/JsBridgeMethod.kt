/*
 * Holds the string names of JS bridge methods as constants in the companion of a marker
 * annotation, each with a short note on the action it names.
 */
package com.welvodor.calvovan.common.webview.jsbridge

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention drops the annotation at compile time, so it only marks source.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class JsBridgeMethod {
    /**
     * All twelve values share the zshc_ prefix and are distinct.
     */
    companion object {
        const val GO_LOGIN = "zshc_user_login" //跳转登录
        const val GET_USER_INFO = "zshc_user_info" //获取用户信息
        const val SET_TITLE = "zshc_set_title" //设置标题
        const val GO_BACK = "zshc_go_back" //返回
        const val HAS_SHARE = "zshc_share_flag" //是否分享
        const val SHARE = "zshc_share" //分享
        const val GET_DOCUMENT_INFO = "zshc_document_info" //携带文件Id的js调用原声方法
        const val SCAN_QR_CODE = "zshc_scan_QRCode" //调起扫码
        const val DOWNLOAD = "zshc_download" //根据文件id下载文件

        const val CALL_PHONE = "zshc_call_phone" //拨打电话

        const val SELECTION_EXPLAIN = "zshc_selection_explain"// 划词取词

        const val CALL_INVOICE_INFO = "zshc_call_invoice_info"// h5页面需要选择发票
    }
}
