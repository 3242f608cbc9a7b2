/*
 * Collects a star rating and a text comment for a document and sends them through RatingViewModel.
 * The caller builds it with newInstance from key/value pairs, which become the fragment arguments.
 * On submit, previewUrl, fileName and fileVersion are read from those arguments together with the
 * form values. initObserver ties the view model's loading state to this fragment and collects
 * ratingState. Each emission passes the result to the optional submitAction, hides the keyboard,
 * dismisses and shows a toast. onStart sizes the window to full width and content height and pins
 * it to the bottom.
 */
package com.welvodor.calvovan.base.widget.dialog.doc

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import app.res.style.StyleIds
import app.res4.DrawableIds
import app.res4.LayoutRes2
import app.toast.ToastHelper
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDocumentRatingReq
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.KeyboardUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.ui.binding.InputDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import ratingdialog.di.DocRatingBaseFragment
import kotlin.math.roundToInt

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class DocRatingDialog : DocRatingBaseFragment() {
    companion object{
        @JvmStatic
        fun newInstance(vararg bundle: Pair<String, Any?>): DocRatingDialog {
            val dialog = DocRatingDialog()
            dialog.arguments = Bundle().apply {
                putAll(bundleOf(*bundle))
            }
            return dialog
        }
    }
    /**
     * Set through setSubmitAction; when it is null, results are still handled but nobody is
     * notified.
     */
    private var submitAction: ((isSuccess:Boolean, id:String) -> Unit)? = null
    private val mBinding: InputDialogBinding by viewBindingFragment(InputDialogBinding::bind)
    private val loadingViewLazy = lazy { mBinding.loadingInclude.layout }
    private val viewModel by  viewModels<RatingViewModel>()

    /**
     * Reports the included loading layout as the root view rather than the whole dialog layout.
     */
    override val rootView: View
        get() {
            return loadingViewLazy.value
        }
    override fun getLayoutId(): Int = LayoutRes2.base_dialog_doc_rating

    override fun initObserver() {
        viewModel.observeLoading(this)


        // Each emission is destructured into a success flag and an id, which are handed unchanged
        // to submitAction.
        viewModel.ratingState.collectIn(this) { (isSuccess, id) ->
            submitAction?.invoke(isSuccess, id)
            // The keyboard is hidden before dismiss while the edit view is still attached.
            KeyboardUtils.hideSoftInput(mBinding.contentEdit)
            dismiss()
            ToastHelper.showTopIconToast("提交成功", DrawableIds.base_toast_success, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when the dialog is created, so it has to be set here in
        // onCreate.
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            decorView.findViewById<FrameLayout>(android.R.id.content)?.run {
                clipChildren = false
                clipToPadding = false
                val paddingTop = DensityUtils.dp2px(12f)
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }

            // With gravity BOTTOM, MATCH_PARENT width and WRAP_CONTENT height, the window sits as
            // a full-width panel at the bottom of the screen.
            setGravity(Gravity.BOTTOM)
            val params = attributes
            //弹窗宽度充满全屏
            params.width = LinearLayout.LayoutParams.MATCH_PARENT
            //弹窗高度根据弹窗内容而定
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            attributes = params
        }

        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initListener() {
        mBinding.closeIcon.setOnSafeClickListener {
            dismiss()
        }

        mBinding.submitButton.setOnSafeClickListener {
            val model = viewModel
            // A missing argument becomes an empty string, so the request is still built and sent.
            val previewUrl = arguments?.getString("previewUrl") ?: ""
            val fileName = arguments?.getString("fileName") ?: ""
            val fileVersion = arguments?.getString("fileVersion") ?: ""
            val req = JaDocumentRatingReq(
                previewUrl,
                fileName,
                fileVersion,
                mBinding.contentEdit.contentText,
                mBinding.ratingView.getRating().roundToInt()
            )
            model.submitRating(req)
        }

        // A rating of 0.5 disables submit and 1.0 enables it. Together with the rounding, any
        // submitted score is at least 1.
        mBinding.ratingView.setOnRatingChangeBlock { rating ->
            mBinding.submitButton.isEnabled = rating >= 1f
        }
    }

    /**
     * Returns the same instance so it can be chained after newInstance.
     */
    fun setSubmitAction(action:((isSuccess:Boolean, id:String)-> Unit)) :DocRatingDialog {
        submitAction = action
        return this
    }
}
