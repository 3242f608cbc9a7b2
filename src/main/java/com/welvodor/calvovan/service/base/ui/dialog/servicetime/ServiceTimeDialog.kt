/*
 * Shows a bottom dialog where the user picks one category, may toggle extra high-risk services and
 * enters a count, and fetches a price preview from ServiceTimeViewModel after each change.
 * Confirming sends the same selection as a check call, and a successful check closes the dialog
 * and opens a follow-up screen chosen by type. selectedIndex and selectedIds hold the current
 * choice, and requestPrice reads both when it builds each request. For type 8 the high-risk list,
 * its views and its ids are skipped, so selectedIds stays empty.
 */
package com.welvodor.calvovan.service.base.ui.dialog.servicetime

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.binding4.PriceDialogBinding
import app.context.setOnSafeClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceExtData
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.service.base.viewmodel.ServiceTimeViewModel
import dagger.hilt.android.AndroidEntryPoint
import image.loadSquareImage
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.resource.ServiceLayoutIds
import app.service.group.FirstClassServiceAdapter
import app.service.group.GwServiceAdapter
import app.service.group.ServiceTimeDialogBase
import app.res.style.StyleIds
import app.serve.text.SpanTextFormatter
import app.toast.ToastHelper
import app.viewbinding3.viewBindingFragment

/**
 * The type values handled here are 1, 2, 6, 7 and 8; type 8 hides the high-risk section, and types
 * 6 and 7 also pass orderNumber on when navigating.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ServiceTimeDialog(
    private val type: Int = 1,
    private val logo: String = "",
    private val categories: List<IntroduceExtData.FirstClassService>? = ArrayList(),
    private val highRiskList: List<IntroduceExtData.GwService>? = ArrayList(),
    private val orderNumber: String = "",
    private val highRiskTip: String = "",
    ) : ServiceTimeDialogBase() {

    /**
     * 当前选择的项
     */
    private var selectedIndex = 0

    /**
     * 选择的其他项
     */
    private var selectedIds = ""

    /**
     * host
     */
    private var hostActivity: ComponentActivity? = null

    override fun getLayoutId() = ServiceLayoutIds.srvb_dialog_service_time

    /**
     * 一级服务适配器
     */
    private val categoryAdapter by lazy { FirstClassServiceAdapter() }

    /**
     * 高风险服务适配器
     */
    private val highRiskAdapter by lazy { GwServiceAdapter() }

    /**
     * binding
     */
    private val mBinding: PriceDialogBinding by viewBindingFragment(PriceDialogBinding::bind)

    /**
     * viewModel
     */
    private val viewModel by viewModels<ServiceTimeViewModel>()

    override fun initRequest() {
        mBinding.ivClose.setOnSafeClickListener { dismiss() }
        // Confirming sends a check request with num 0, while every preview request uses the
        // default num of 1.
        mBinding.tvEnsure.setOnSafeClickListener {
            requestPrice(num = 0, check = true)
        }
    }

    override fun initView() {
        // Preview results: the category flags are updated only on success, so they always mark the
        // last category whose price loaded.
        viewModel.debugSaveResults.collectIn(this) {
            when (it) {
                is ApiResult.Failure -> {
                    // 恢复选择的项
                    ToastHelper.showPlainFormattedText(it.throwable?.message ?: "网络异常，请稍后重试")
                    // The click listener already moved selectedIndex to the tapped item, so a
                    // failure resets it to the item still flagged. For example, with item 0
                    // flagged and item 2 tapped, it goes back to 0.
                    selectedIndex = categoryAdapter.data.indexOfFirst { bean -> bean.isSelected }

                }

                is ApiResult.Success -> {
                    // 更新价格和取值
                    mBinding.tvPrice.text =
                        SpanTextFormatter.buildBoldPriceSpan(requireContext(), isStrikethrough = false, text1 = "¥", color1 = R.color.common_red_light, fontSize1 = 14f, text2 = (it.value.serverClassPrice ?: "") + categories?.get(selectedIndex)?.serviceUnit.orEmpty(), color2 = R.color.common_red_light, fontSize2 = 18f)
                    // The same totalActualPrice is shown twice: bold red here, and struck through
                    // in grey below; the role check in initListeners decides which of these views
                    // is visible.
                    mBinding.tvPriceTotal.text =
                        SpanTextFormatter.buildBoldPriceSpan(requireContext(), isStrikethrough = false, text1 = "¥", color1 = R.color.common_red_light, fontSize1 = 14f, text2 = it.value.totalActualPrice ?: "", color2 = R.color.common_red_light, fontSize2 = 18f)
                    mBinding.tvPriceTagTotal.text =
                        SpanTextFormatter.buildPriceSpan(requireContext(), isStrikethrough = true, text1 = "¥", color1 = R.color.common_color_A7B1BC, fontSize1 = 14f, text2 = it.value.totalActualPrice ?: "", color2 = R.color.common_color_A7B1BC, fontSize2 = 14f)

                    // 更新选中状态
                    for (index in 0 until categoryAdapter.itemCount) {
                        // Only now does the tapped category become the flagged one; each row is
                        // refreshed so its selected look follows.
                        categoryAdapter.getItem(index).isSelected = selectedIndex == index
                        categoryAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // Check results from the confirm button: a failure only shows a toast and leaves the
        // dialog open.
        viewModel.submitCheckResults.collectIn(this) {
            when (it) {
                is ApiResult.Failure -> {
                    ToastHelper.showPlainFormattedText(it.throwable?.message ?: "网络异常，请稍后重试")
                }

                is ApiResult.Success -> {
                    dismiss()
                    // The dialog is dismissed before navigating; any type not listed here closes
                    // it without opening a screen.
                    when (type) {
                        1 -> ServiceOrderJumpUtil.jumpChooseFailureSeriesActivity(getSelectedCatId())
                        2 -> ServiceOrderJumpUtil.jumpChooseInstallationSeriesActivity(getSelectedCatId())
                        6 -> ServiceOrderJumpUtil.jumpChooseFailureAddSeriesActivity(getSelectedCatId(), orderNumber)
                        7 -> ServiceOrderJumpUtil.jumpChooseInstallationAddSeriesActivity(getSelectedCatId(), orderNumber)
                        8 -> ServiceOrderJumpUtil.jumpChooseOnSiteSeriesActivity(getSelectedCatId())
                    }
                }
            }
        }
    }

    private fun getSelectedCatId(): String? {
        // Uses selectedIndex, so it returns the category of the last tapped or restored item.
        return categoryAdapter.getItem(selectedIndex).catId
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // 处理高风险列表
        if (type != 8) {
            // For every type but 8 an empty or null high-risk list counts as bad data: the dialog
            // closes and the categories are never set up.
            if (highRiskList.isNullOrEmpty()) {
                dismiss()
                ToastHelper.showPlainFormattedText("数据异常,请稍后重试")
                return
            }
            // Clears the flags on the caller's own item objects, so a reused list starts with
            // nothing selected.
            highRiskList.forEach { it.isSelected = false }
            selectedIds = ""
            highRiskAdapter.setList(highRiskList)
        }

        // 处理一级适配器
        if (categories.isNullOrEmpty()) {
            dismiss()
            ToastHelper.showPlainFormattedText("数据异常,请稍后重试")
            return
        }
        // The first category is preselected, and selectedIndex is set to match.
        categories.forEachIndexed { index, service ->
            service.isSelected = index == 0
        }
        selectedIndex = 0
        categoryAdapter.setList(categories)

        // categories is known to be non-empty here, so one price preview always runs once the
        // lists are filled.
        if (!categories.isNullOrEmpty()) {
            requestPrice()
        }
    }

    /**
     * 请求价格
     */
    fun requestPrice(num: Int = 1, check: Boolean = false) {
        // 处理选取的id
        if (type != 8) {
            // joinToString uses its default ", " separator, so items with ids 3 and 5 give "3, 5";
            // with none selected the result is an empty string.
            selectedIds = highRiskAdapter.data.filter { it.isSelected }.joinToString { it.id.orEmpty() }
        }
        if (check) {
            // Both calls send the same catId, ids, current count and type, and only the target
            // flow differs: submitCheckResults or debugSaveResults.
            viewModel.submitCheck(categoryAdapter.getItem(selectedIndex).catId ?: "", selectedIds, mBinding.nbNumber.currentNumber(), type, num)
        } else {
            viewModel.debugSave(categoryAdapter.getItem(selectedIndex).catId ?: "", selectedIds, mBinding.nbNumber.currentNumber(), type, num)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for it to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        hostActivity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        val params: WindowManager.LayoutParams
        if (window != null) {
            params = window.attributes
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // The dialog fills the width and 70% of the screen height; a 2400 px screen gives 1680
            // px.
            params.height = (ScreenUtils.getScreenHeight() * 0.7f).roundToInt()
            window.attributes = params
        }

        // Outside taps do not close the dialog; in this code only the close button and the result
        // handlers call dismiss.
        dialog?.setCanceledOnTouchOutside(false)

    }


    override fun initListeners() {
        super.initListeners()
        hostActivity = AppContextUtils.getActivity(context) as ComponentActivity
        // 点击监听
        categoryAdapter.setOnItemClickListener { _, _, i ->
            selectedIndex = i
            // Requests a price for the tapped index; the flags follow only if that request
            // succeeds.
            requestPrice()
        }

        // 列表设置
        val categoryLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        categoryLayoutManager.setJustifyContent(0)
        mBinding.rvCategories.adapter = categoryAdapter
        mBinding.rvCategories.layoutManager = categoryLayoutManager

        // The count is set before the watcher below is added.
        mBinding.nbNumber.setCurrentNumber(1)

        mBinding.nbNumber.etCount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit to the count field, including clearing it, sends a new preview
                // request with whatever currentNumber returns.
                requestPrice()
            }

        })

        // Sign-customer roles see the struck-through price tag in place of the plain total and its
        // tips.
        if (LoginHelper.isSignCustomerRole()) {
            mBinding.llPriceTag.visibility= View.VISIBLE
            mBinding.tvPriceTotal.visibility= View.GONE
            mBinding.tvPriceTotalTips.visibility= View.GONE
        }else{
            mBinding.llPriceTag.visibility= View.GONE
            mBinding.tvPriceTotal.visibility= View.VISIBLE
            mBinding.tvPriceTotalTips.visibility= View.VISIBLE
        }

        mBinding.ivIcon.loadSquareImage(logo)

        if (type != 8) {
            // The count label and confirm text depend on type: "服务天数" with "提交" here, "服务数量" with
            // "确定" for type 8.
            mBinding.uint.text = "服务天数"
            mBinding.tvEnsure.text = "提交"
            // 高风险服务
            highRiskAdapter.setOnItemClickListener { _, _, i ->
                highRiskAdapter.getItem(i).isSelected = !highRiskAdapter.getItem(i).isSelected
                highRiskAdapter.notifyItemChanged(i)
                requestPrice()
            }
            val highRiskLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            highRiskLayoutManager.setJustifyContent(0)
            mBinding.rvHighRisk.adapter = highRiskAdapter
            mBinding.rvHighRisk.layoutManager = highRiskLayoutManager
            // The tip text comes from the constructor and is shown above the high-risk list only
            // for types other than 8.
            mBinding.tvHighRisk.text = highRiskTip

            mBinding.rvHighRisk.visibility = View.VISIBLE
            mBinding.tvHighRisk.visibility = View.VISIBLE
            mBinding.tvHighRiskTitle.visibility = View.VISIBLE
        } else {
            mBinding.uint.text = "服务数量"
            mBinding.tvEnsure.text = "确定"

            // 高风险服务
            mBinding.rvHighRisk.visibility = View.GONE
            mBinding.tvHighRisk.visibility = View.GONE
            mBinding.tvHighRiskTitle.visibility = View.GONE

        }
    }
}
