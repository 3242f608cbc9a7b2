/*
 * Web page fragment for a share-capable page: it sets its own layout and user agent and hides the
 * toolbar right button. After each page load it shows the button only when the url query asks for
 * it. A click asks the page's JavaScript for share info and passes the parsed fields to a share
 * dialog.
 */
package com.welvodor.calvovan.common.webview.fragment

import com.welvodor.calvovan.base.bridge.module.RenRenXiuInfo
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.external.share.ShareDialog

import app.res2.LayoutIds
import app.keyboard.KeyboardHeightHelper
import android.net.Uri
import app.context.visibleOrGone

/**
 * description : 人人秀
 */
open class RenRenXiuWebFragment : BaseWebFragment() {
    override fun getLayoutId(): Int = LayoutIds.common_fragment_renrenxiu_webview

    override fun initPage() {
        super.initPage()
        KeyboardHeightHelper.attachToActivity(activity)
        toolbar.rightView.visibleOrGone(false)
        setUserAgent("zshcapp/calvovan")
    }

    override fun initListener() {
        super.initListener()
        // Runs on every finished load and parses the fragment's url, not the loaded page's:
        // ?zshcShare=1 shows the button, while a missing or other value hides it.
        pageFinishedCallback = {
            // 判断是否有右侧标题栏按钮
            val zshcShare = Uri.parse(url).getQueryParameter("zshcShare")
            LogUtils.log(
                LogTag.Common.WEBVIEW,
                "加载的人人秀链接的zshcShare为：$zshcShare"
            )
            toolbar.rightView.visibleOrGone("1" == zshcShare)
        }
        toolbar.setRightClickListener {
            val shareDialog = ShareDialog(requireContext())
            // Sharing happens inside the JS callback; if parsing yields null, every share field
            // passed is null.
            getJsAccessEntrace()?.quickCallJs("RRXAPI.getShareInfo", {
                LogUtils.log(LogTag.Common.WEBVIEW, it)
                val result = ResponseFormatter.parseResponse(it, RenRenXiuInfo::class.java)
                shareDialog.share(result?.title,result?.desc,result?.url,result?.image,null)
            })
        }
    }

    companion object {
        fun newInstance(param: WebParams?): RenRenXiuWebFragment {
            return RenRenXiuWebFragment().apply {
                setParams(param)
            }
        }
    }


}
