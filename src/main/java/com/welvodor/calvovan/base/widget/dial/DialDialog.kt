/*
 * A full-width dialog pinned to the bottom of the screen that shows a title on its dial button.
 * Tapping that button dismisses the dialog and opens the phone dialer with the stored number, and
 * the cancel button only dismisses it. Title and phone go into the arguments and are read back on
 * each access. `onCreate` sets a frameless style, `initListeners` puts the title on the button,
 * `onStart` sizes the window and `initRequest` wires both clicks.
 */
package com.welvodor.calvovan.base.widget.dial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import app.ui.binding.CallDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import app.context.setOnSafeClickListener
import app.hilt.dialog2.BaseHiltDialogFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res4.LayoutRes2
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class DialDialog() : BaseHiltDialogFragment() {

    /**
     * Title and phone are kept in the arguments, so the dialog that the framework recreates
     * (rotation, process restore) through the no-argument constructor still has them.
     */
    constructor(title: String, phone: String) : this() {
        arguments = bundleOf("title" to title, "phone" to phone)
    }

    /**
     * `requireArguments()` throws when no arguments were set, and `!!` throws when a key is
     * missing, for example if only the no-argument constructor was used.
     */
    private val title: String get() = requireArguments().getString("title")!!
    private val phone: String get() = requireArguments().getString("phone")!!

    private val mBinding by viewBindingFragment(CallDialogBinding::bind)

    override fun getLayoutId(): Int {
        return LayoutRes2.base_dialog_dial
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.tvDial.text = title
    }

    override fun onStart() {
        super.onStart()
        //设置宽度为屏宽、靠近屏幕底部。
        val wm = activity?.windowManager
        val metrics = DisplayMetrics()
        wm?.defaultDisplay?.getMetrics(metrics)
        // Zeroing the decor padding together with `MATCH_PARENT` width makes the window span the
        // screen edge to edge, while `WRAP_CONTENT` height lets the layout decide how tall it is.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM) //可以自定义位置
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        //使点击屏幕其它地方时关闭
        dialog?.setCanceledOnTouchOutside(true)
    }

    // 注册点击事件
    override fun initRequest() {
        mBinding.tvDial.setOnSafeClickListener(::onDialClick)
        mBinding.tvCancel.setOnSafeClickListener(::onCancelClick)
    }

    // 拨打电话
    private fun onDialClick(view: View) {
        // The click goes through a method reference, so it is reported to the autotrack click
        // tracker by hand here.
        ViewClickInjector.viewOnClick(null, view)
        this.dismiss()
        // `ACTION_DIAL` only opens the dialer with the number filled in; the user still has to
        // place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    // 取消
    private fun onCancelClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        this.dismiss()
    }
}
