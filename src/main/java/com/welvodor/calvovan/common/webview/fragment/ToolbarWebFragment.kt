/*
 * Web page fragment whose toolbar can be hidden by a boolean that newInstance stores in its
 * arguments; it also attaches keyboard height tracking.
 */
package com.welvodor.calvovan.common.webview.fragment

import com.welvodor.calvovan.base.bridge.module.webview.WebParams

import app.keyboard.KeyboardHeightHelper

/**
 * description : 带上ToolBar可以选择性显示的webFragment
 */
open class ToolbarWebFragment : BaseWebFragment() {
    override fun initPage() {
        super.initPage()
        KeyboardHeightHelper.attachToActivity(activity)
        if (!isToolbarShow) {
            hideToolbar()
        }
    }

    /**
     * Read from arguments on each access: true only when there is no bundle, false when the bundle
     * lacks the key, since Bundle.getBoolean defaults to false.
     */
    private val isToolbarShow get() = arguments?.getBoolean("isToolbarShow") ?: true

    companion object Factory {
        fun newInstance(
            param: WebParams?,
            isToolbarShow : Boolean = true
        ): ToolbarWebFragment {
            return ToolbarWebFragment().apply {
                setParams(param)
                // 构造时放入是否显示ToolBar的标识
                arguments?.putBoolean("isToolbarShow", isToolbarShow)
            }
        }
    }


}
