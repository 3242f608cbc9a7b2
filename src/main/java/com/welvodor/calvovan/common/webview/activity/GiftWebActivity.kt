/*
 * Toolbar web page whose params get their headers replaced with the common request headers plus
 * the login token.
 */
package com.welvodor.calvovan.common.webview.activity

import webactivity.di.GiftWebActivityBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.net.NetUtil
import com.welvodor.calvovan.base.net.interceptor.LoginTokenHelper
import com.welvodor.calvovan.common.webview.fragment.BaseWebFragment
import com.welvodor.calvovan.common.webview.fragment.ToolbarWebFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_common/webView/gift")
open class GiftWebActivity : GiftWebActivityBase() {
    override fun createFragment(): BaseWebFragment {
        // copy swaps in the headers and keeps the other fields; if commonParams is null the
        // fragment gets null.
        return ToolbarWebFragment.newInstance(commonParams?.copy(headers = commonHeaders))
    }

    // Common request headers plus the login token
    val commonHeaders: Map<String, String>
        get() = NetUtil.builderCommonParams().also {
            // The token is read at each access of the getter, and it overwrites any
            // "XAuthorization" entry already in the common params.
            it["XAuthorization"] = LoginTokenHelper.jaLoginToken
        }
}
