/*
 * Presents a bottom dialog, 70% of the screen tall, that lists service group classifications in a
 * three-column grid under a title and a square logo. Only one entry is marked selected at a time,
 * which is done by rebuilding the adapter list. The price of that entry, or a fixed
 * negotiable-price label, is shown below the grid. The first entry is preselected when the data
 * loads, and confirming closes the dialog and opens a choice screen for two known classification
 * ids.
 */
package com.welvodor.calvovan.service.base.ui.dialog.servicetime

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.module.service.ServiceGroupClassify
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import app.binding4.CategoryPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import image.loadSquareImage
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.resource.ServiceLayoutIds
import app.service.group.ServiceGroupAdapter
import app.service.group.ServiceGroupClassifyDialogBase
import app.res.style.StyleIds
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ServiceGroupClassifyDialog(
    private val logo: String,
    private val title: String,
    private val classifyList: List<ServiceGroupClassify>
) : ServiceGroupClassifyDialogBase() {

    private val mBinding by viewBinding(CategoryPickerBinding::bind)

    private val mAdapter by lazy { ServiceGroupAdapter() }

    private var activity: ComponentActivity? = null

    /**
     * The adapter and grid are wired here, so item taps go through selectItem.
     */
    override fun initListeners() {
        super.initListeners()
        activity = AppContextUtils.getActivity(context) as ComponentActivity
        mAdapter.setOnItemClickListener { _, _, position ->
            selectItem(position)
        }
        mBinding.rvCategories.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvCategories.adapter = mAdapter
    }

    /**
     * Rebuilds the whole list from copies whose isSelected is true only at position, then shows
     * that item's price. For example, position 1 over [A, B priced 99] marks only B and shows 99,
     * while a negotiable item shows the fixed label instead. A position outside the list clears
     * every selection and blanks the price.
     */
    fun selectItem(position: Int) {
        // With no data there is nothing to select, and the price text keeps its previous value.
        if (mAdapter.data.isEmpty()) return
        var selectPrice = ""
        val list = mAdapter.data.mapIndexed { index, item ->
            if (position == index) selectPrice = if (item.isPriceNegotiable) "价格面议" else item.price
            item.copy(isSelected = position == index)
        }
        mAdapter.setList(list)
        mBinding.tvPrice.text = selectPrice
    }

    override fun getLayoutId(): Int = ServiceLayoutIds.srvb_dialog_old_machine_spares
    /**
     * Null when no entry is marked; in that case the confirm button does nothing.
     */
    private val selectedClassify: ServiceGroupClassify?
        get() = mAdapter.data.find { it.isSelected }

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
            // Full width at the bottom, 70% of the screen height
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // For example, a 2000 px tall screen gives a 1400 px tall window.
            layoutParams.height = (ScreenUtils.getScreenHeight() * 0.7F).roundToInt()
            window.attributes = layoutParams
        }
        // Outside taps are ignored, so only the close icon and the confirm button dismiss the
        // dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {
        mBinding.tvTitle.text = title
        mBinding.ivIcon.loadSquareImage(logo)
        mAdapter.setList(classifyList)
        // Preselects the first entry so confirming works without a tap.
        selectItem(0)
    }

    override fun initRequest() {
        mBinding.ivClose.setOnSafeClickListener { dismiss() }
        mBinding.tvEnsure.setOnSafeClickListener {
            selectedClassify?.let {
                // The dialog is dismissed before navigating, and an id that matches neither branch
                // only closes it.
                dismiss()
                when (it.id) {
                    "1901" -> { // 旧机处理
                        ServiceOrderJumpUtil.jumpChooseOldMachineActivity()
                    }

                    "1902" -> { //  旧件处理
                        ServiceOrderJumpUtil.jumpChooseOldSparesActivity()
                    }
                }
            }
        }
    }
}
