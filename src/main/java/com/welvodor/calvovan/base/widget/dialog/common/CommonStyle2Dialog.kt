/*
 * Shows a dialog with a title, body text, two text buttons and a close icon. A view binding is
 * inflated when the dialog is constructed. onCreate installs that binding, pads the window's
 * content frame, inflates a title layout into the binding's title frame and then fills the texts.
 * Title and body TextViews are looked up lazily inside that frame, so they can only be read after
 * the title layout is added. Each button runs its optional callback and dismisses when the
 * callback returns true or is absent. Back-press and outside-touch cancelling are turned off.
 */
package com.welvodor.calvovan.base.widget.dialog.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.context.setOnSafeClickListener
import app.res.style.StyleIds
import app.res4.LayoutRes2
import app.res4.ViewIds
import com.welvodor.calvovan.base.utils.DensityUtils
import app.ui.binding.DialogStyle2Binding

/**
 * 通用 弹窗
 *
 */
class CommonStyle2Dialog(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val leftButtonText: CharSequence?,
    private val rightButtonText: CharSequence?,
    private val leftButtonBlock: ((View) -> Boolean)?,
    private val rightButtonBlock: ((View) -> Boolean)?,
) : Dialog(context, StyleIds.FullHeightDialog) {

    /**
     * Inflated with the dialog's own inflater at construction, so dialogTitleLayout can be reached
     * before onCreate runs.
     */
    private val binding = DialogStyle2Binding.inflate(layoutInflater)

    /**
     * The lookup runs on first read and is cached, so it must happen after inflateTitle has put
     * the title layout into dialogTitleLayout.
     */
    private val titleViewLazy = lazy { dialogTitleLayout.findViewById<TextView>(ViewIds.base_tv_title) }
    private val contentViewLazy =
        lazy { dialogTitleLayout.findViewById<TextView>(ViewIds.base_tv_content) }

    private val titleView: TextView
        get() {
            return titleViewLazy.value
        }

    private val contentView: TextView
        get() {
            return contentViewLazy.value
        }

    val dialogTitleLayout: FrameLayout
        get() {
            return binding.dialogTitle
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
        bindClickListeners()

        // With both off, the dialog is closed from here only through the two buttons or the close
        // icon.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setupViews() {
        // Gives the content frame 38 dp of top padding and lets children draw outside their
        // bounds.
        window?.decorView?.findViewById<FrameLayout>(android.R.id.content)?.run {
            clipChildren = false
            clipToPadding = false
            val paddingTop = DensityUtils.dp2px(38f)
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

        inflateTitle(LayoutRes2.base_v_dialog_style2_title)
        titleView.text = title
        contentView.text = content
        binding.leftButton.text = leftButtonText
        binding.rightButton.text = rightButtonText
    }

    private fun bindClickListeners() {
        // For example, a callback that returns false leaves the dialog open, and a null
        // leftButtonBlock dismisses at once.
        binding.leftButton.setOnSafeClickListener { view ->
            leftButtonBlock?.let {
                if (it.invoke(view)) {
                    dismiss()
                }
            } ?: dismiss()
        }
        binding.rightButton.setOnSafeClickListener { view ->
            rightButtonBlock?.let {
                if (it.invoke(view)) {
                    dismiss()
                }
            } ?: dismiss()
        }
        binding.closeIcon.setOnSafeClickListener { dismiss() }
    }


    private fun inflateTitle(@LayoutRes layoutId: Int) {
        // Inflated with no parent, so layout params are set by hand: full width and wrap-content
        // height inside the title frame.
        val titleRoot = View.inflate(context, layoutId, null)
        titleRoot.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addTitleView(titleRoot)
    }

    private fun addTitleView(titleView: View) {
        dialogTitleLayout.addView(titleView)
    }

}
