/*
 * Plain web page with a toolbar, built from the intent's commonParams alone.
 */
package com.welvodor.calvovan.common.webview.activity

import webactivity.di.CommonWebActivityBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.common.webview.fragment.BaseWebFragment
import com.welvodor.calvovan.common.webview.fragment.ToolbarWebFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_common/webView/common")
open class CommonWebActivity : CommonWebActivityBase() {
    /**
     * No extras are passed here, unlike the attached, contract and doc activities.
     */
    override fun createFragment(): BaseWebFragment = ToolbarWebFragment.newInstance(commonParams)
}
