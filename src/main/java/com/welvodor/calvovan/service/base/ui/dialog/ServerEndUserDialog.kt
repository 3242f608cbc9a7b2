/*
 * Collects an end-customer name in a dialog anchored to the bottom of the screen. The input starts
 * with the serverRecentUseContent argument, and the entries of serverRecentUseList appear as tags
 * that fill the input when tapped. Confirming passes non-empty text to the callback registered
 * through setEnsureAction, then dismisses. The window spans the full width with a height of half
 * the screen width, and taps outside it do not close it.
 */
package com.welvodor.calvovan.service.base.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import app.base.binding.BaseDialogFragment
import app.binding4.RecentUseBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.res.style.StyleIds
import app.resource.ServiceLayoutIds
import app.toast.ToastHelper
import kotlin.math.roundToInt
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.module.CheckTag
import com.welvodor.calvovan.base.bridge.module.service.review.EndUserTag
import com.welvodor.calvovan.base.utils.ScreenUtils

internal class ServerEndUserDialog : BaseDialogFragment() {

    private val mBinding: RecentUseBinding by viewBinding(RecentUseBinding::bind)

    /**
     * Lazy, and falls back to an empty string, so missing arguments or a missing key leave the
     * input blank.
     */
    private val endUseContent by lazy {
        arguments?.getString("serverRecentUseContent").orEmpty()
    }

    /**
     * A missing list becomes an empty list, which hides the recent-use label and sets no tags.
     */
    private val recentUseList by lazy {
        arguments?.getStringArrayList("serverRecentUseList") ?: listOf<String>()
    }

    /**
     * Null until setEnsureAction is called; a valid confirm still dismisses the dialog, just
     * without reporting the text.
     */
    private var ensureAction: ((String) -> Unit)? = null

    override fun initListeners() {
        mBinding.title.title.text = "最终使用客户"
        mBinding.useInput.setText(endUseContent)
    }

    override fun initData() {
        setRecentUseList(recentUseList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // Same height rule as in RightsDialog: half the value from ScreenUtils.getScreenWidth,
            // rounded, so a width of 720 gives 360 px.
            params.height = (ScreenUtils.getScreenWidth() / 2f).roundToInt()
            window.setAttributes(params)
        }
        // Outside taps are ignored, so the on-screen ways out are the cancel button and a valid
        // confirm.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initRequest() {
        setOnSafeClickListener(mBinding.title.cancel) {
            dismiss()
        }
        setOnSafeClickListener(mBinding.title.ensure) {
            val useContent = mBinding.useInput.text.toString()
            // Only zero-length text is refused with a toast and keeps the dialog open; text made
            // of spaces counts as filled.
            if (useContent.isEmpty()) {
                ToastHelper.showPlainFormattedText("请填写客户名称")
            } else {
                ensureAction?.invoke(useContent)
                dismiss()
            }
        }
    }

    /**
     * Returns this so the call can be chained after construction; it must run before confirm is
     * tapped for the text to reach the caller.
     */
    fun setEnsureAction(ensureAction: (String) -> Unit): ServerEndUserDialog {
        this.ensureAction = ensureAction
        return this
    }

    private fun setRecentUseList(list: List<String>) {
        mBinding.recentUseText.setVisibleOrGone(list.isNotEmpty())
        // Each string is wrapped as an EndUserTag inside a CheckTag, and the click listener reads
        // the string back through tag.value.
        val tagList = list.map { CheckTag(EndUserTag(it)) }
        mBinding.tagLayout.setTagList(tagList)
        // 点击最近使用的标签时填入输入框
        mBinding.tagLayout.setOnTagClickListener {
            mBinding.useInput.setText(it.tag.value)
        }
    }

    override fun getLayoutId() = ServiceLayoutIds.srvb_dialog_server_end_user
}
