/*
 * Shows an order's tracking timeline in a dialog anchored to the bottom of the screen, half the
 * screen tall. The role type and order number come from the fragment arguments and are passed to
 * the view model's orderTrack request in initData. Engineer and service track flows from the view
 * model both feed one adapter, which a RecyclerView draws with a dot-and-line decoration.
 */
package com.welvodor.calvovan.service.base.ui.dialog.timeline

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.res.style.ColorIds
import app.res.style.StyleIds
import app.viewbinding3.viewBindingFragment
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.recyclerview.decoration.DotItemDecoration
import app.binding4.TimelineBinding
import com.welvodor.calvovan.service.base.viewmodel.OrderTrackViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import ordertrack.OrderTrackAdapter
import ordertrack.OrderTrackDialogBase
import app.recyclerview.setLinearLayout
import app.resource.ServiceLayoutIds

/**
 * description:订单追踪弹窗
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class OrderTrackDialog : OrderTrackDialogBase() {

    val mBinding: TimelineBinding by viewBindingFragment(TimelineBinding::bind)

    /**
     * Loading layout inside the binding; it is exposed to the base class as rootView.
     */
    private val loadingView: LinearLayout by lazy { mBinding.loading.layout }

    private val viewModel: OrderTrackViewModel by viewModels()

    private val adapter: OrderTrackAdapter by lazy { OrderTrackAdapter() }

    /**
     * Falls back to 0 when there are no arguments or the key is absent.
     */
    private val roleType: Int by lazy {
        arguments?.getInt("serverRoleType") ?: 0
    }

    /**
     * Falls back to an empty string when there are no arguments or no stored value.
     */
    private val orderNumber: String by lazy {
        arguments?.getString("serverOrderNumber") ?: ""
    }

    override fun initView() {
        viewModel.observeLoading(this)
        // Both flows call setList on the same adapter, so each emission replaces the whole list
        // and the flow that emits last decides what is shown.
        viewModel.engineerTrackTimes.collectIn(this) {
            adapter.setList(it)
        }
        viewModel.serveTrackTimes.collectIn(this) {
            adapter.setList(it)
        }
    }

    override fun initListeners() {
        mBinding.title.title.text = "订单追踪"

        // Sets a linear layout with the shared adapter; in the decoration the first item's dot
        // uses common_blue and the rest use the lighter common_color_CCEFFD.
        mBinding.timeline.setLinearLayout(adapter, extraInit = {
            it.addItemDecoration(
                DotItemDecoration.Builder(
                    context
                ).setLayoutMode(1)
                    .setOrientation(LinearLayout.HORIZONTAL)
                    .setStartOffset(0f)
                    .setEndOffset(25f)
                    .setLeftOffset(10f)
                    .setRightOffset(10f)
                    .setColor(ColorUtils.getColor(ColorIds.common_color_CCEFFD))
                    .setFirstColor(ColorUtils.getColor(ColorIds.common_blue))
                    .setDotRadius(5)
                    .setDotOffset(0)
                    .setCentered(false)
                    .setLineColor(ColorUtils.getColor(ColorIds.common_color_CCEFFD))
                    .setStrokeWidth(2f)
                    .build()
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless style is in place before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            StyleIds.ResourceSelectClassificationDialog
        )
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.also { window ->
            window.setGravity(Gravity.BOTTOM)
            // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
            window.decorView.setPadding(0, 0, 0, 0) //设置让diglog全屏
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // Half the screen height, rounded; for example 1921 px gives 960.5, which becomes 961.
            lp.height = (ScreenUtils.getScreenHeight().toFloat() / 2).roundToInt()
            window.attributes = lp
        }
        // Touching outside the dialog dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun getLayoutId(): Int = ServiceLayoutIds.srvb_dialog_order_time_line

    override val rootView: View?
        get() = loadingView

    override fun initData() {
        viewModel.orderTrack(roleType, orderNumber)
    }

    override fun initRequest() {
        // The title bar's close button dismisses the dialog.
        mBinding.title.close.setOnSafeClickListener { dismiss() }
    }
}
