/*
 * A base for dialogs built on a shared frame layout, whose `contentLayout` receives a subclass's
 * own layout and whose left button dismisses the dialog. `initListeners` inserts the content once,
 * guarded by `contentAdded`. `onDestroyView` clears that guard so the next view gets the content
 * again. `initRequest` wires the left button, and `onStart` sizes the window to wrap its content.
 */
package com.welvodor.calvovan.base.widget.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import app.ui.binding.DialogButtonsBinding
import app.context.setOnSafeClickListener
import app.base.binding.BaseDialogFragment
import app.res4.LayoutRes2
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment

/**
 * <pre>
 *     desc   : 抽象Dialog基类, 用户继承这个基类, 然后实现其中的协议方法就可以实现自定义Dialog
 * </pre>
 */
abstract class AbsDialogFragment : BaseDialogFragment() {
    /**
     * This is public so subclasses can reach `contentLayout`, the buttons and the root view.
     */
    val mBinding by viewBindingFragment(DialogButtonsBinding::bind)

    private val loadingView by lazy { mBinding.loadingInclude.layout }

    override fun getLayoutId(): Int {
        return LayoutRes2.base_dialog_fragment
    }

    /**
     * The base class receives the included loading layout as its root view.
     */
    override val rootView: View?
        get() = loadingView

    abstract fun getContentLayoutId(): Int

    /**
     * A subclass that overrides this without calling super never gets its content layout inserted.
     */
    @CallSuper
    override fun initListeners() {
        addContentView()
    }

    private var contentAdded = false

    override fun onDestroyView() {
        // A new view of the same dialog gets its content again.
        contentAdded = false
        super.onDestroyView()
    }

    /**
     * Adds the content layout once; a dialog that reaches its content views before
     * [initListeners] (from initView) calls this first.
     */
    fun addContentView() {
        if (contentAdded) return
        contentAdded = true
        // Inflating with a null parent drops the root's XML layout params, which is why explicit
        // params are set next.
        val contentView = View.inflate(context, getContentLayoutId(), null)
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Index 0 places the content ahead of any children that `contentLayout` already has in the
        // frame layout.
        mBinding.contentLayout.addView(contentView, 0)
    }

    override fun initRequest() {
        // Only the left button gets a handler here, and tapping it dismisses the dialog.
        mBinding.leftButton.setOnSafeClickListener(::onCancelClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleIds.FullHeightDialog)
    }

    override fun onStart() {
        super.onStart()

        val wm = activity?.windowManager
        val metrics = DisplayMetrics()
        wm?.defaultDisplay?.getMetrics(metrics)
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            // Both dimensions wrap content and no gravity is set, so the dialog keeps its style's
            // default position.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    // 取消
    private fun onCancelClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        this.dismiss()
    }
}
