package com.welvodor.calvovan.service.order.client.ui.activity.quick

import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.setOnSafeClickListener
import app.order.adapter.QuickOrderProductAdapter
import app.order.entrypoint.OrderPartsBaseActivity
import app.res.style.ColorIds
import app.res5.LayoutIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.module.service.order.QuickOrderProduct
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.ui.dialog.EditMaterialCodeDialog
import com.welvodor.calvovan.service.base.ui.widget.customer.PartsQuickCardLayout
import com.welvodor.calvovan.service.base.viewmodel.QuickOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 快捷下单：备品/备件按物料编码下单。
 *
 * The first row ("订购产品 1") is always there and takes its product from the material code
 * dialog of its card; "添加订购产品" adds a further row from the same dialog, and such a row can be
 * deleted. Submitting sends the rows with a material code as the quick form; the pre-order it
 * answers opens the parts booking. Opened with "key_order_number" (a quick-parts order's "order
 * again"), the rows start as that order's products.
 */
@Route(path = "/module_service_order_client/quick/orderParts")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class QuickOrderPartsActivity : OrderPartsBaseActivity(), PartsQuickCardLayout.MaterialCodeProvider {

    private val viewModel: QuickOrderViewModel by viewModels()

    private val adapter by lazy { QuickOrderProductAdapter() }

    private val orderNumber by lazy { intent.getStringExtra("key_order_number").orEmpty() }

    override fun getLayoutRes(): Int = LayoutIds.srvoc_activity_parts_quick_order

    override fun getStatusBarConfig(): BarConfig = ActivityStatusBar(getColor(ColorIds.common_white), this)

    override fun initView() {
        findViewById<RecyclerView>(R.id.srvoc_rv_quick_order).apply {
            layoutManager = LinearLayoutManager(this@QuickOrderPartsActivity)
            adapter = this@QuickOrderPartsActivity.adapter
        }
        adapter.setList(listOf(QuickOrderProduct()))
    }

    override fun initListener() {
        // The providers hand a deleted row and a row whose product changed to these callbacks.
        adapter.itemClickCallback = { position, _ -> adapter.removeAt(position) }
        adapter.itemLongClickCallback = { position, product -> adapter.setData(position, product) }

        findViewById<View>(R.id.srvoc_tv_add_product).setOnSafeClickListener {
            EditMaterialCodeDialog().apply {
                arguments = bundleOf("materialCodeList" to ArrayList(getMaterialCodes()))
            }.setOnProductSelected {
                adapter.addData(it)
            }.showSafely(supportFragmentManager)
        }

        findViewById<View>(R.id.srvoc_btn_submit).setOnSafeClickListener {
            viewModel.submitProductForm(adapter.data)
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // The submitted form answers the pre-order to book.
        viewModel.orderAgainFlow.collectIn(this) { preOrderId ->
            ServiceOrderJumpUtil.jumpQuickBookPartsActivity(preOrderId)
        }
        // An order's products ordered again.
        viewModel.submitResultFlow.collectIn(this) { products ->
            if (products.isNotEmpty()) {
                adapter.setList(products)
            }
        }
    }

    // Run after the first resume, when the view model's results are collected.
    override fun finishRefresh() {
        if (orderNumber.isNotEmpty()) {
            viewModel.orderAgain(orderNumber)
        }
    }

    override fun getMaterialCodes(): List<String> =
        adapter.data.map { it.materialCode }.filter { it.isNotEmpty() }
}
