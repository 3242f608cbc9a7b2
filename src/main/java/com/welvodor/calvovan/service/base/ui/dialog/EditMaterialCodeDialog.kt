/*
 * A dialog for entering or editing a material code, which checks the code against codes already
 * added and asks QuickOrderViewModel to load the matching product. The fragment arguments supply
 * the starting code and the list of existing codes. initData fills in the input, initRequest wires
 * the text watcher and buttons, and initObserver handles the results. A loading error puts the
 * input into its error style with the message. A product arriving on productFlow goes to the
 * callback registered through setOnProductSelected, and then the dialog closes.
 */
package com.welvodor.calvovan.service.base.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.ui.EditMaterialCodeDialogBase
import app.res4.DrawableIds
import app.resource.ServiceLayoutIds
import app.res.style.StyleIds
import app.toast.ToastHelper
import app.viewbinding3.viewBindingFragment
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.bridge.module.service.order.QuickOrderProduct
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.binding4.ServiceInputDialogBinding
import com.welvodor.calvovan.service.base.viewmodel.QuickOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.math.roundToInt

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class EditMaterialCodeDialog: EditMaterialCodeDialogBase() {

    /**
     * Stays null unless setOnProductSelected is called; in that case a loaded product is not
     * delivered anywhere, but the dialog still dismisses.
     */
    private var productAction: ((QuickOrderProduct) -> Unit)? = null

    private val mBinding: ServiceInputDialogBinding by viewBindingFragment(ServiceInputDialogBinding::bind)

    private val viewModel by viewModels<QuickOrderViewModel>()

    /**
     * Read lazily from the arguments on first use, and null when the key is absent, so the input
     * then starts empty.
     */
    private val updateCode by lazy { arguments?.getString("materialCode") }
    /**
     * Codes already added elsewhere; a null or empty list turns the duplicate check off.
     */
    private val codeList by lazy { arguments?.getStringArrayList("materialCodeList") }
    private val loadingView by lazy { mBinding.loadingBinding.layout }

    override fun getLayoutId(): Int = ServiceLayoutIds.srvb_dialog_edit_material_code

    override val rootView: View?
        get() = loadingView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Applied in onCreate, before the dialog is built, so the frameless style and the given
        // theme take effect.
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }


    /**
     * 设置样式
     */
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        this.activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        dialog?.window?.let {
            it.setGravity(Gravity.CENTER)
            it.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = it.attributes
            // The width is a fixed fraction of the screen width. For example, a 1080 px screen
            // gives round(849.6) = 850 px, while the height wraps the content.
            layoutParams.width = (ScreenUtils.getScreenWidth() * 0.7866666666666666).roundToInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initObserver() {
        viewModel.observeLoading(this){
            // Shows the error message from a failed lookup under the input; a null message still
            // applies the error background.
            setErrorInput(it?.message)
        }
        // Each product emitted goes to the callback and then closes the dialog, so one successful
        // lookup ends the dialog.
        viewModel.productFlow.collectIn(this){
            productAction?.invoke(it)
            dismiss()
        }
    }

    override fun initData() {
        mBinding.input.setText(updateCode)
    }

    fun setNormalInput(){
        mBinding.input.background = ContextCompat.getDrawable(requireContext(), DrawableIds.base_input_selector)
        mBinding.tvException.setVisibleOrGone(false)
    }

    fun setErrorInput(message: String?){
        mBinding.input.background = ContextCompat.getDrawable(requireContext(), DrawableIds.base_input_error)
        mBinding.tvException.setVisibleOrGone(true)
        mBinding.tvException.text = message
    }

    fun isErrorShown() = mBinding.tvException.isVisible

    override fun initRequest() {
        mBinding.input.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The confirm button is enabled only while the input has text, and any edit clears
                // an error that is showing.
                mBinding.btnRight.isEnabled = !s.isNullOrEmpty()
                if (isErrorShown()) setNormalInput()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.btnLeft.setOnSafeClickListener { dismiss() }

        mBinding.btnRight.setOnSafeClickListener {
            // The duplicate check runs first, so a code already in codeList shows a "you already
            // added this product" toast and sends no request.
            val inCodeList = isInCodeList(mBinding.input.text.toString())
            if (inCodeList){
                ToastHelper.showPlainFormattedText("您已添加过该产品，请勿重复添加")
                return@setOnSafeClickListener
            }
            val content = mBinding.input.text.toString()
            if (content.isEmpty()){
                setErrorInput("物料编码不能为空")
                return@setOnSafeClickListener
            }
            // The result comes back asynchronously, either through productFlow or through the
            // error handler set up in initObserver.
            viewModel.loadProductByCode(content)
        }
    }


    private fun isInCodeList(code: String): Boolean{
        // An exact match through List.contains, so letter case and whitespace must be identical.
        return !codeList.isNullOrEmpty() && codeList!!.contains(code)
    }

    /**
     * Returns the dialog itself so the call can be chained right after construction.
     */
    fun setOnProductSelected(action: (QuickOrderProduct) -> Unit): EditMaterialCodeDialog{
        this.productAction = action
        return this
    }
}
