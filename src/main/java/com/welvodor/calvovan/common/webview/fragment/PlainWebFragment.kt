/*
 * Plain web page fragment that adds only keyboard height tracking on top of the base page setup;
 * newInstance stores params and extras on a new instance.
 */
package com.welvodor.calvovan.common.webview.fragment

import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras

import app.keyboard.KeyboardHeightHelper

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * description : 普通的webFragment
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class PlainWebFragment : BaseWebFragment() {

    override fun initPage() {
        super.initPage()
        // Called after super.initPage, so the base page is set up before keyboard tracking is
        // attached to the host activity.
        KeyboardHeightHelper.attachToActivity(activity)
    }

    companion object {
        fun newInstance(param: WebParams?, extra: WebParamsExtras?): PlainWebFragment {
            return PlainWebFragment().apply {
                setParams(param)
                setExtras(extra)
            }
        }
    }

}
