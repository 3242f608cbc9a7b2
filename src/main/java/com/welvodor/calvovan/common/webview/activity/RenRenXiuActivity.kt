/*
 * Web page that shows a RenRenXiuWebFragment built from the intent's commonParams.
 */
package com.welvodor.calvovan.common.webview.activity

import webactivity.di.RenRenXiuActivityBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.common.webview.fragment.BaseWebFragment
import com.welvodor.calvovan.common.webview.fragment.RenRenXiuWebFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description: 人人秀
 */
@AndroidEntryPoint
@Route(path = "/module_common/webView/renRenXiu")
open class RenRenXiuActivity : RenRenXiuActivityBase() {
    override fun createFragment(): BaseWebFragment {
        // Only commonParams is forwarded, and no extras or headers are added.
        return RenRenXiuWebFragment.newInstance(commonParams)
    }
}
