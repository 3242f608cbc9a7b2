/*
 * Dialog that takes an account name, asks OrderInHouseViewModel to check it, and on a valid result
 * hands the typed text to the registered callback and closes. initRequest wires the input and
 * buttons: the right button sends non-empty text to checkReferrer. initView collects
 * referrerValid: true invokes the callback and dismisses, false switches the input to its error
 * look. Typing again clears that error state. setCallback must be called before a result arrives,
 * or the valid case only dismisses.
 */
package com.welvodor.calvovan.service.base.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.ui.EditInHouseDialogBase
import app.binding4.ServiceInputDialogBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.res.style.StyleIds
import app.res4.DrawableIds
import app.resource.ServiceLayoutIds
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.OrderInHouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class EditInHouseDialog : EditInHouseDialogBase() {

    private var callback: ((String) -> Unit)? = null

    /**
     * Binds to requireView(), so touching mBinding before the view exists throws.
     */
    private val mBinding by viewBinding {
        ServiceInputDialogBinding.bind(requireView())
    }

    /**
     * Lazy, so it first reads the binding when rootView is asked for, which needs the view to
     * exist.
     */
    private val loadingView: LinearLayout by lazy {
        mBinding.loadingBinding.layout
    }

    /**
     * The style is set here because setStyle has to run before the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog
        )
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)
            // For a 1080 px wide screen the width below is 849.6, rounded to 850; writing
            // attributes back applies it.
            val lp: WindowManager.LayoutParams = this.attributes
            // The dialog spans a fixed share of the screen width
            lp.width = (ScreenUtils.getScreenWidth() * 0.7866666666666666).roundToInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
        // Closing by an outside tap never calls the callback.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initView() {
        // The loading observer's lambda also shows the error text.
        viewModel.observeLoading(this) { showDomainError() }
        viewModel.referrerValid.collectIn(this) {
            if (it) {
                // Sends the input's text as it is when the result arrives.
                callback?.invoke(mBinding.input.text.toString())
                dismiss()
            } else showDomainError()
        }
    }

    private fun resetInputState() {
        mBinding.input.background =
            ContextCompat.getDrawable(
                requireContext(),
                DrawableIds.base_input_selector
            )
        mBinding.tvException.setVisibleOrGone(false)
    }

    /**
     * The error state is tracked only through tvException's visibility.
     */
    private fun isExceptionShown() = mBinding.tvException.visibility == View.VISIBLE

    private fun showDomainError() {
        mBinding.input.background =
            ContextCompat.getDrawable(
                requireContext(),
                DrawableIds.base_input_error
            )
        mBinding.tvException.setVisibleOrGone(true)
        mBinding.tvException.text = "域账号错误，请重新输入"
    }

    override fun initRequest() {
        mBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error, and the right button stays disabled while the text is
                // empty.
                mBinding.btnRight.isEnabled = !s.isNullOrEmpty()
                if (isExceptionShown()) resetInputState()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.btnLeft.setOnSafeClickListener {
            dismiss()
        }
        mBinding.btnRight.setOnSafeClickListener {
            mBinding.input.text.toString().run {
                // Empty text is caught here without a request.
                if (this.isEmpty()) showDomainError()
                else viewModel.checkReferrer(this)
            }
        }
    }

    override fun getLayoutId() = ServiceLayoutIds.srvb_dialog_edit_inhouse

    override val rootView: View? get() = loadingView

    val viewModel: OrderInHouseViewModel by viewModels()

    override fun initData() {
        // Starts each run with empty input.
        mBinding.input.setText("")
    }

    /**
     * Returns the dialog for chaining, and each call replaces the earlier callback.
     */
    fun setCallback(callback: (String) -> Unit) = apply {
        this.callback = callback
    }

}
