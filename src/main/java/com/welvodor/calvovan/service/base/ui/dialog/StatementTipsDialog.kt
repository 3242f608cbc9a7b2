/*
 * Shows a centred, content-sized notice whose title and text come from the statementTipsTitle and
 * statementTipsContent arguments. Two boolean arguments shape the buttons.
 * statementIsAccountDisabled picks the label of the dismiss button. statementHasButton decides
 * whether a second button leading to the statement list appears, and which drawable and text
 * colour the dismiss button takes. The view-statement button opens the statement list through
 * ServiceOrderJumpUtil and then dismisses, while the other button only dismisses; taps outside do
 * not close the dialog.
 */
package com.welvodor.calvovan.service.base.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import app.base.ui.StatementTipsDialogBase
import app.binding4.ReminderDialogBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.res.style.DrawableIds
import app.res.style.ColorIds
import app.res.style.StyleIds
import app.resource.ServiceLayoutIds
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DrawableUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
internal class StatementTipsDialog : StatementTipsDialogBase() {

    /**
     * Lazy over mBinding, so the first access must come after the binding can be resolved; this
     * layout is what rootView hands to the base class.
     */
    private val loadingView: LinearLayout by lazy {
        mBinding.loadingBinding.layout
    }

    private val mBinding: ReminderDialogBinding by viewBinding(ReminderDialogBinding::bind)

    private val mTipsTitle: String by lazy {
        arguments?.getString("statementTipsTitle").orEmpty()
    }

    private val mTipsContent: String by lazy {
        arguments?.getString("statementTipsContent").orEmpty()
    }

    /**
     * Nullable because the arguments may be absent; with arguments but no key, getBoolean gives
     * false, and both cases count as not disabled because only true is checked.
     */
    private val mIsAccountDisabled: Boolean? by lazy {
        arguments?.getBoolean("statementIsAccountDisabled")
    }

    /**
     * Same rule as above: null and false both mean the statement button stays hidden.
     */
    private val mHasStatementButton: Boolean? by lazy {
        arguments?.getBoolean("statementHasButton")
    }

    override val rootView: View?
        get() = loadingView

    override fun initListeners() {
        mBinding.titleText.text = mTipsTitle
        mBinding.descText.text = mTipsContent
        // 账号被禁用时，按钮改成 我知道了
        if (mIsAccountDisabled == true) {
            mBinding.laterButton.text = "我知道了"
        } else {
            mBinding.laterButton.text = "稍后再说"
        }
        // With two buttons, the dismiss button takes the bordered drawable and light text colour;
        // when it stands alone, it takes base_btn_blue with common_white text.
        if (mHasStatementButton == true) {
            mBinding.viewStatementButton.setVisibleOrGone(true)
            mBinding.laterButton.background = DrawableUtils.getDrawable(DrawableIds.base_gray_border_white_20dp_bg)
            mBinding.laterButton.setTextColor(ColorUtils.getColor(ColorIds.common_text_light_dark))
        } else {
            mBinding.viewStatementButton.setVisibleOrGone(false)
            mBinding.laterButton.background = DrawableUtils.getDrawable(DrawableIds.base_btn_blue)
            mBinding.laterButton.setTextColor(ColorUtils.getColor(ColorIds.common_white))
        }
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
            // Centred and wrap-content in both directions, so the layout alone sets the size,
            // unlike the bottom-anchored dialogs in this package.
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setAttributes(params)
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initRequest() {
        setOnSafeClickListener(mBinding.viewStatementButton) {
            // The jump starts before dismiss, so the dialog closes right after it launches the
            // statement list.
            ServiceOrderJumpUtil.jumpStatementListActivity()
            dismiss()
        }
        setOnSafeClickListener(mBinding.laterButton) {
            dismiss()
        }
    }

    override fun getLayoutId() = ServiceLayoutIds.srvb_dialog_statement_tips
}
