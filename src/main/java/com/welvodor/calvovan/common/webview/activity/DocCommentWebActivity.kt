/*
 * Web page for documents and comments, built as a PlainWebFragment from the intent's params and
 * extras. It does not subscribe to download events.
 */
package com.welvodor.calvovan.common.webview.activity

import webactivity.di.DocCommentWebActivityBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.common.webview.fragment.BaseWebFragment
import com.welvodor.calvovan.common.webview.fragment.PlainWebFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description: 文档和留言 webview Activity
 */
@AndroidEntryPoint
@Route(path = "/module_common/webView/doc/comment")
open class DocCommentWebActivity : DocCommentWebActivityBase() {
    /**
     * Read from the intent only on first access, in createFragment, and null if missing.
     */
    val commonExtras: WebParamsExtras? by lazy { intent?.getParcelableExtra<WebParamsExtras?>("commonExtras") }

    //region override
    override fun createFragment(): BaseWebFragment  = PlainWebFragment.newInstance(commonParams, commonExtras)
    //endregion
}
