/*
 * Web page fragment with its own layout that, when the extras allow downloads, shows a more icon
 * on the toolbar that opens a contract dialog. The dialog receives the whole extras object.
 * newInstance sets params and extras before the lifecycle reads them through lazy fields.
 */
package com.welvodor.calvovan.common.webview.fragment

import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.common.webview.dialog.ContractWebDialog

import app.res.style.DrawableIds
import app.res2.LayoutIds

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ContractWebFragment : BaseWebFragment() {
    private val canDownload by lazy { extras?.canDownload ?: false }
    /**
     * Created on the first click only, so later clicks show the same dialog instance.
     */
    private val mWebViewDialog by lazy { ContractWebDialog(extras) }

    override fun initListener() {
        super.initListener()
        // Decided once when listeners are set up; without downloads the toolbar right icon stays
        // as the base set it.
        if (canDownload) {
            toolbar.setRightIconId(DrawableIds.base_ic_more)
            toolbar.setRightClickListener {
                mWebViewDialog.showSafely(parentFragmentManager)
            }
        }
    }

    override fun getLayoutId(): Int = LayoutIds.common_fragment_contract_webview

    override fun initData() {
        super.initData()

    }

    override fun initEvents() {
    }


    companion object {
        fun newInstance(param: WebParams?, extra: WebParamsExtras?): ContractWebFragment {
            return ContractWebFragment().apply {
                setParams(param)
                setExtras(extra)
            }
        }
    }


}
