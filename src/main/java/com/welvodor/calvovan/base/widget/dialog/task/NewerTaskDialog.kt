/*
 * Shows a centered, frameless dialog with a title and a message, where one substring of the
 * message is tinted blue. The title, message and highlighted substring come from the `title`,
 * `content` and `coinStr` arguments set through `newInstance`. Both the close icon and the
 * complete button ask the view model to close the task and then dismiss the dialog. The complete
 * button also opens the user-info screen with the message text.
 */
package com.welvodor.calvovan.base.widget.dialog.task

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.di.NewerTaskDialogBase
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import app.ui.binding.DialogCompleteBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import layout.LayoutRes
import app.res.style.ColorIds
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class NewerTaskDialog : NewerTaskDialogBase() {
    val mBinding: DialogCompleteBinding by viewBindingFragment { fragment -> DialogCompleteBinding.bind(fragment.requireView()) }
    val viewModel by viewModels<NewerTaskViewModel>()

    /**
     * Read once from arguments and empty if missing. Both the highlighted text and the jump to the
     * user-info screen use it.
     */
    val content by lazy { arguments?.getString("content") ?: "" }

    companion object {
        /**
         * Each pair goes into the Bundle through `bundleOf`, so values must be types it accepts,
         * e.g. `"coinStr" to "50"`.
         */
        fun newInstance(vararg bundle: Pair<String, Any?>) = NewerTaskDialog().apply {
            arguments = Bundle().apply { putAll(bundleOf(*bundle)) }
        }
    }

    override fun getLayoutId() = LayoutRes.base_dialog_newer_task

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            // Clearing decor padding lets the wrap-content size match the layout exactly.
            window.decorView.setPadding(0, 0, 0, 0)
            (window.attributes as WindowManager.LayoutParams).let { lp: WindowManager.LayoutParams ->
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = lp
            }
        }
    }

    override fun initData() {
        mBinding.titleText.text = arguments?.getString("title") ?: ""
        val coinStr = arguments?.getString("coinStr") ?: ""
        val stringBuilder = SpannableString(content)
        val coinForegroundColor = ForegroundColorSpan(ColorUtils.getColor(ColorIds.common_blue))
        // For content "Earn 50 coins" and coinStr "50", startIndex is 5 and the span covers 5
        // until 7. An empty coinStr gives index 0 and a zero-length span.
        val startIndex = this.content.indexOf(coinStr)
        if (startIndex != -1) {
            try {
                stringBuilder.setSpan(coinForegroundColor, startIndex, startIndex + coinStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                mBinding.contentText.text = stringBuilder
            } catch (e: Exception) {
                mBinding.contentText.text = content
            }
        } else {
            mBinding.contentText.text = content
        }
    }

    override fun initRequest() {
        mBinding.icon.setOnSafeClickListener {
            // The returned LiveData is observed with an empty body, and the dialog dismisses right
            // away without waiting for a result.
            viewModel.closeNewerTaskDialog().observe(this) {
            }
            dismiss()
        }

        mBinding.completeText.setOnSafeClickListener {
            viewModel.closeNewerTaskDialog().observe(this) {
            }
            dismiss()
            // Runs after dismiss and passes the raw message text.
            UserJumpUtil.jumpCompleteUserInfoActivity(content)
        }
    }

    override fun initListeners() {
        // Touches outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

}
