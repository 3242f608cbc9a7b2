/*
 * Shows a bottom dialog, half the screen tall, where the user edits a remark prefilled from the
 * fragment arguments and can add ready-made tags with a tap. The tag list from the arguments
 * becomes chips inside a flex container, and every chip writes into the same remark editor.
 * Confirming passes the editor's current text to the callback set through setEnsureAction and then
 * closes the dialog. Cancelling closes it without calling anything. The callback is held only in a
 * field, so it must be set on the instance before the confirm button is tapped.
 */
package com.welvodor.calvovan.service.base.ui.dialog.remark

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.base.binding.BaseDialogFragment
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import app.binding4.RemarkBinding2
import kotlin.math.roundToInt
import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import app.res.style.StyleIds
import app.viewbinding3.viewBinding

class ServerRemarkDialog : BaseDialogFragment() {
    private val loadingView by lazy { mBinding.vLoading.layout }
    private val mBinding by viewBinding(RemarkBinding2::bind)
    /**
     * If the arguments or this key are missing, the editor is simply left unfilled instead of
     * failing; the tag list below works the same way and then yields no chips.
     */
    private val remarkContent by lazy { arguments?.getString("serverRemarkContent").orEmpty() }
    private val quickTagList by lazy {
        arguments?.getStringArrayList("serverQuickTagList").orEmpty()
    }
    private var ensureAction: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window: Window? = dialog?.window
        if (window != null) {
            // Full width at the bottom, half the screen height
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // For example, a 2340 px tall screen gives a 1170 px tall window.
            layoutParams.height = (ScreenUtils.getScreenHeight() / 2F).roundToInt()
            window.attributes = layoutParams
        }
        // Outside taps are ignored, so only the cancel and confirm buttons close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId(): Int {
        return ServiceLayoutIds.srvb_dialog_server_remark
    }

    override val rootView: View?
        get() = loadingView

    override fun initListeners() {
        mBinding.srvbLlTitle.title.text = "备注"
    }

    override fun initData() {
        renderQuickTags(quickTagList)
        mBinding.srvbEtRemark.setContentText(remarkContent)
        // Places the cursor after the prefilled text so typing continues from its end.
        mBinding.srvbEtRemark.moveCursorToEnd()
    }

    override fun initRequest() {
        mBinding.srvbLlTitle.cancel.setOnSafeClickListener { dismiss() }
        mBinding.srvbLlTitle.ensure.setOnSafeClickListener {
            ensureAction?.invoke(mBinding.srvbEtRemark.contentText)
            dismiss()
        }
    }

    /**
     * Returns this dialog so the call can be chained onto construction before the dialog is shown.
     */
    fun setEnsureAction(ensureAction: (String) -> Unit): ServerRemarkDialog {
        this.ensureAction = ensureAction
        return this
    }


    private fun renderQuickTags(quickTagList: List<String>) {
        // Clearing first keeps chips from piling up if the tags are rendered again.
        mBinding.srvbFlexQuickRemark.removeAllViews()
        quickTagList.forEach { text ->
            val item = LayoutInflater.from(context)
                .inflate(ServiceLayoutIds.srvb_item_remark, mBinding.srvbFlexQuickRemark, false)
            // Fresh layout params replace the inflated ones, giving each chip 8 dp of space to its
            // right and below it.
            val rootLayoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rootLayoutParams.rightMargin = DensityUtils.dpToPx(8F)
            rootLayoutParams.bottomMargin = DensityUtils.dpToPx(8F)
            item.layoutParams = rootLayoutParams
            val remark = item.findViewById<TextView>(ViewIds.srvb_tv_remark)
            remark.text = text
            // Tapping a quick tag appends its text to the remark content
            item.setOnSafeClickListener {
                // Each tap inserts the tag again, followed by a full-width comma, so tapping one
                // tag twice adds it twice.
                mBinding.srvbEtRemark.insertText("${remark.text}，")
            }
            mBinding.srvbFlexQuickRemark.addView(item)
        }
    }
}
