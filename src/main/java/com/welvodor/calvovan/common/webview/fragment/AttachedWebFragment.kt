/*
 * Web page fragment that, when the extras allow downloads, puts a more icon on the toolbar and
 * opens an attachment dialog from it. newInstance stores params and extras before any lifecycle
 * call, so the lazy fields can read them later.
 */
package com.welvodor.calvovan.common.webview.fragment

import app.res.style.DrawableIds
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.common.webview.dialog.AttachedWebDialog

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class AttachedWebFragment : BaseWebFragment() {

    override fun initListener() {
        super.initListener()
        // canDownload is lazy, so its first read here fixes the value; extras changed afterwards
        // are not seen.
        if (canDownload) {
            toolbar.setRightIconId(DrawableIds.base_ic_more)
            toolbar.setRightClickListener {
                mWebViewDialog.showSafely(parentFragmentManager)
            }
        }
    }

    private val canDownload by lazy { extras?.canDownload ?: false }
    /**
     * Built on the first click and reused afterwards; each missing extra becomes an empty string.
     */
    private val mWebViewDialog by lazy {
        AttachedWebDialog(
            extras?.postId ?: "",
            extras?.attachId ?: "",
            extras?.downloadUrl ?: "",
            extras?.downloadFileName ?: "",
            extras?.downloadFileSuffix ?: ""
        )
    }

    companion object {
        fun newInstance(param: WebParams?, extra: WebParamsExtras?): AttachedWebFragment {
            return AttachedWebFragment().apply {
                setParams(param)
                setExtras(extra)
            }
        }
    }
}
