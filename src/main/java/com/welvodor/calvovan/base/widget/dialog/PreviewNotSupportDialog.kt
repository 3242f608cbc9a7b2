/*
 * Shows a centered dialog explaining that a preview link cannot be opened on a phone, displaying
 * the link and offering to copy it. Callers build it with newInstance, and the URL travels through
 * the fragment arguments under the key "previewUrl" to the content text in initData. The right
 * button copies whatever that text view holds. onCreate fixes the style, the init hooks fill and
 * size the views, and onStart sizes the window.
 */
package com.welvodor.calvovan.base.widget.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

import app.viewbinding3.viewBindingFragment
import app.context.setOnSafeClickListener
import app.base.binding.BaseDialogFragment
import app.res4.LayoutRes2
import app.res.style.DrawableIds
import app.res.style.StyleIds
import app.toast.ToastHelper

import com.welvodor.calvovan.base.utils.ClipboardUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import app.ui.binding.TitleDialogBinding2

class PreviewNotSupportDialog : BaseDialogFragment() {
    private val mBinding by viewBindingFragment(TitleDialogBinding2::bind)
    /**
     * Nullable and assigned from outside. When it is null, the display metrics in onStart are
     * never filled, and nothing else reads it.
     */
    var mActivity: ComponentActivity? = null
    override fun getLayoutId(): Int {
        return LayoutRes2.base_title_dialog
    }

    /**
     * If no "previewUrl" argument was supplied, the content text is set to null and shows as
     * empty.
     */
    override fun initData() {
        mBinding.title.text = "手机端暂不支持打开，请复制以下链接到电脑浏览器打开"
        mBinding.content.text = arguments?.getString("previewUrl")
        mBinding.leftButton.text = "取消"
        mBinding.rightButton.text = "复制链接"
    }

    /**
     * Each button gets a fixed 44dp height with its vertical padding cleared, so the label sits
     * within that height instead of being pushed by padding.
     */
    override fun initView() {
        mBinding.title.setTypeface(null, Typeface.BOLD)
        mBinding.title.updatePadding(bottom = DensityUtils.dp2px(2f))
        mBinding.leftButton.updateLayoutParams {
            height = DensityUtils.dp2px(44f)
        }
        mBinding.leftButton.updatePadding(top = 0, bottom = 0)
        mBinding.rightButton.updateLayoutParams {
            height = DensityUtils.dp2px(44f)
        }
        mBinding.rightButton.updatePadding(top = 0, bottom = 0)
    }

    override fun initRequest() {
        mBinding.leftButton.setOnSafeClickListener {
            dismiss()
        }
        // Dismisses first, then copies the displayed link text and shows a success toast.
        mBinding.rightButton.setOnSafeClickListener {
            dismiss()
            ClipboardUtils.copy(mBinding.content.text)
            ToastHelper.showToast("复制成功", DrawableIds.base_toast_success)
        }
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        mActivity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        window?.let { win ->
            win.setGravity(Gravity.CENTER)
            win.decorView.setPadding(0, 0, 0, 0)
            val lp = win.attributes
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            win.attributes = lp
        }
        // A tap outside the window cancels the dialog.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because DialogFragment reads it when it creates the dialog,
        // which happens after onCreate.
        setStyle(STYLE_NO_TITLE, StyleIds.FullHeightDialog)// 去除Dialog默认头部
    }


    companion object {
        /**
         * Copies every pair into the arguments Bundle through bundleOf, which throws for value
         * types a Bundle cannot hold.
         */
        fun newInstance(vararg params: Pair<String, Any>): PreviewNotSupportDialog {
            val fragment = PreviewNotSupportDialog()
            val bundle = Bundle()
            bundle.putAll(bundleOf(*params))
            fragment.arguments = bundle
            return fragment
        }
    }
}
