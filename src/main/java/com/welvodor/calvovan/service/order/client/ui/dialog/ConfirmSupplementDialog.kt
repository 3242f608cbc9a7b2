/*
 * Shows a bottom-anchored dialog that lists one supplementary service on an order and submits the
 * customer's confirmation of it. The order number and the service are read from the fragment
 * arguments. initListeners chooses the adapter and header from itemType, initData puts the
 * service's goods into that adapter, and the confirm button builds a request for
 * OrderOperateViewModel. goodsAdapter is lateinit and only set in initListeners, so initData
 * depends on that call having happened first. A confirmation result closes the dialog and
 * refreshes the order detail, while a status message closes it and shows an exception dialog.
 */
package com.welvodor.calvovan.service.order.client.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.bridge.module.service.order.SupplementServer
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.binding3.ServiceSetupBinding
import com.welvodor.calvovan.service.order.client.helper.CustomerDialogManager
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.math.roundToInt
import app.viewbinding3.viewBinding
import order.injection.ConfirmSupplementDialogBase
import app.res.style.StyleIds
import app.order.adapter.FailureDetailAdapter
import app.order.adapter.InstallationDetailAdapter
import app.res4.DrawableIds
import app.res5.LayoutIds
import app.ui.util.ImageLoader
import app.context.setOnSafeClickListener

/**
 * 确认补充安调
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ConfirmSupplementDialog() : ConfirmSupplementDialogBase() {

    /**
     * The order number and the added service are kept in the arguments, so the dialog that the
     * framework recreates (rotation, process restore) through the no-argument constructor still
     * shows and confirms them.
     */
    constructor(orderNumber: String, supServer: SupplementServer) : this() {
        arguments = bundleOf("orderNumber" to orderNumber, "supServer" to supServer)
    }

    /**
     * Reads the arguments on every access; requireArguments throws when no arguments are set, so a
     * dialog built only with the empty constructor fails here.
     */
    val orderNumber get() = requireArguments().getString("orderNumber")!!
    /**
     * Each access unparcels the value from the bundle again, so bindSetupInfo reads it once per
     * field it shows.
     */
    private val supServer get() = requireArguments().getParcelable<SupplementServer>("supServer")!!

    private val viewModel: OrderOperateViewModel by viewModels()
    private val mBinding by viewBinding(ServiceSetupBinding::bind)
    private lateinit var goodsAdapter: BaseQuickAdapter<ServerOrderGoods, BaseViewHolder>
    /**
     * Set in initListeners and read in onStart; it stays null until initListeners has run.
     */
    private var mActivity: ComponentActivity? = null

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Any emission counts as the order having changed, whatever its content.
        viewModel.statusMessage
            .collectIn(this) {
                LogUtils.i("orderChanged")
                dismiss()
                CustomerDialogManager.showExceptionDialog(requireContext())
            }
        // Close before refreshing, so the refreshed detail screen is not covered by this dialog.
        viewModel.confirmSupplementResults.collectIn(this) {
            dismiss()
            EventHelper.refreshCustomerOrderDetail()
        }
    }

    override fun initListeners() {
        super.initListeners()

        // The cast throws if the resolved activity is not a ComponentActivity.
        mActivity = AppContextUtils.getActivity(context) as ComponentActivity

        // itemType 0 selects the fault-handling service and any other value selects installation;
        // bindSetupInfo repeats the same split, so both must change together.
        if (supServer.itemType == 0) {
            mBinding.tvServiceName.text = "保外故障处理"
            //保外故障处理
            goodsAdapter = FailureDetailAdapter(true)
        } else {
            mBinding.tvServiceName.text = "安装调试"
            //安装调试
            goodsAdapter = InstallationDetailAdapter(true)
        }

        // Runs before the adapter is attached; it only fills the header views and does not touch
        // goodsAdapter.
        bindSetupInfo()
        mBinding.recyclerView.adapter = goodsAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun bindSetupInfo() {
        mBinding.setupName.text =
            if (supServer.itemType == 0) supServer.failureTime.name else supServer.installationTime.name
        mBinding.setupPrice.text =
            if (supServer.itemType == 0) supServer.failureTime.unitPrice else supServer.installationTime.unitPrice
        mBinding.setupCount.text =
            "x${if (supServer.itemType == 0) supServer.failureTime.selectedAmount else supServer.installationTime.selectedAmount}"
        ImageLoader.loadImage(
            mBinding.setupAvatar,
            if (supServer.itemType == 0) supServer.failureTime.iconUrl else supServer.installationTime.iconUrl,
            DrawableIds.base_default_img_square
        )
    }

    override fun getLayoutId(): Int = LayoutIds.srvoc_dialog_confirm_supplement

    override fun initData() {
        // Fills whichever adapter initListeners chose, so the item layout follows itemType.
        goodsAdapter.setList(supServer.itemGoodsList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog window is created, or it has no
        // effect.
        setStyle(STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        mActivity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        if (window != null) {
            // Anchors the window to the bottom edge; the zero decor padding lets MATCH_PARENT
            // reach the screen edges.
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is 60% of the screen height, so a 2000 px screen gives a 1200 px dialog.
            lp.height = (ScreenUtils.getScreenHeight() * 0.6f).roundToInt()
            window.attributes = lp
        }

        // Touching outside does not close the dialog; only the close icon or a server response
        // does.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initRequest() {
        mBinding.closeIcon.setOnSafeClickListener {
            dismiss()
        }

        mBinding.tvEnsure.setOnSafeClickListener {
            // The request carries the order number and the service id; its other fields are fixed
            // values.
            val requestBody = JaCustomerOrderOperateReq(
                orderNumber,
                4,
                null,
                null,
                supServer.id
            )
            // The outcome comes back through confirmSupplementResults or statusMessage, which are
            // collected in initObserver.
            viewModel.confirmSupplementServer(requestBody)
        }
    }
}
