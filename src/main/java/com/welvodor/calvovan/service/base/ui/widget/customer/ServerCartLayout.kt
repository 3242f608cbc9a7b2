/*
 * A cart panel that lists the server-side cart in sections and keeps that list in sync with a
 * ServerCartViewModel. The panel reaches that view model through the view tree. On attach, it
 * subscribes once per lifecycle owner to four result flows: detail, update, message and
 * batch-delete. Those results refill or patch the adapter and the cart totals. User actions reach
 * the view model with the current behavior: count changes, row removal and clearing all. Each time
 * the panel is shown, it requests fresh cart details.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.recyclerview.setLinearLayout
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.section.toCommonSectionList
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.adapter.ServerCartSectionAdapter
import com.welvodor.calvovan.service.base.viewmodel.ServerCartViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import service.action.ServiceBehaviorFactory

@ExperimentalCoroutinesApi
@FlowPreview
class ServerCartLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbsCartLayout(context, attrs, defStyle) {

    /**
     * Built on first use, which is initRecyclerView during init.
     */
    private val adapter: ServerCartSectionAdapter by lazy {
        ServerCartSectionAdapter()
    }

    /**
     * If no ViewModelStoreOwner is found, the !! throws, the error is logged and the value stays
     * null, so every later view-model call is skipped.
     */
    private val viewModel: ServerCartViewModel? by lazy {
        try {
            val owner = findViewTreeViewModelStoreOwner()!!
            ViewModelProvider(owner).get(ServerCartViewModel::class.java)
        } catch (e: Exception) {
            LogUtils.logError(
                LogTag.ComponentView.Base,
                "${e.message}, parent is $parent, activity is ${findActivity()}"
            )
            null
        }
    }

    /**
     * Default behavior until setServiceBehavior replaces it; every view-model request passes the
     * behavior current at that moment.
     */
    private var behavior: ServiceBehavior = ServiceBehaviorFactory.behaviorFor(1)

    /**
     * Owner the collectors were last registered with; a re-attach under the same owner does not
     * subscribe again.
     */
    private var observedOwner: LifecycleOwner? = null

    init {
        initRecyclerView()
        initListeners()
    }

    fun setServiceBehavior(behavior: ServiceBehavior) {
        this.behavior = behavior
        // Price display in the adapter follows the behavior's VIP flag.
        adapter.hasPrice = behavior.isVip
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lifecycleOwner = findViewTreeLifecycleOwner()
        // Collectors are registered only when a lifecycle owner is found, once per owner. Without
        // one, the cart never receives results.
        lifecycleOwner?.takeIf { it !== observedOwner }?.let { owner ->
            observedOwner = owner
            viewModel?.observeLoading(mActivity)
            // A detail result replaces the whole list and sets the selected count from the total
            // amount.
            viewModel?.detailResults?.collectIn(owner) { serial ->
                adapter.setList(serial.serialList.toCommonSectionList())
                updateSelectedCount(serial.cartSyncInfo.totalAmount)
            }
            viewModel?.updateResults?.collectIn(owner) { data ->
                data ?: run {
                    adapter.notifyAllSections()
                    return@collectIn
                }
                // Each changed item is patched in place by id with its new amount and unit price.
                data.updateList.forEach { item ->
                    adapter.updateSerial(item.id, item.amount, item.unitPrice)
                }
                updateCartInfo(data.cartSyncInfo)
            }
            viewModel?.messages?.collectIn(owner) {
                // The message is shown in a one-button dialog. Confirming it hides the cart,
                // empties the list and asks the product choose and search pages to refresh.
                DialogHelper.showSingleButtonDialog(context, it, "我知道了") {
                    hide()
                    adapter.setList(null)
                    EventHelper.refreshChooseProductPage()
                    EventHelper.refreshSearchProductPage()
                }.show()
            }
            // Batch deletion removes every returned id from the adapter, then refreshes the cart
            // totals.
            viewModel?.batchDeleteResults?.collectIn(owner) { data ->
                data.updateList.forEach { item ->
                    adapter.removeSerial(item.id)
                }
                updateCartInfo(data.cartSyncInfo)
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.clearButton.setOnSafeClickListener {
            // With nothing listed, the clear button shows no dialog.
            if (adapter.data.isEmpty()) {
                return@setOnSafeClickListener
            }
            DialogHelper.showTwoButtonDialog(context, "是否确定清空已选产品?") {
                // Confirming sends the ids of all non-header rows in one batch delete.
                viewModel?.let { model ->
                    model.batchDeleteFromCart(behavior, adapter.data.filter { !it.isHeader }.map {
                        (it.content as? ServerSerial)?.id ?: ""
                    })
                }
            }.apply {
                setButtonTexts("取消", "清空")
            }.show()
        }
        // A count changed in a row is sent to the view model as that serial's count.
        adapter.serialCountListener = { serialId, count ->
            viewModel?.addToCartWithCoverMode(behavior, serialId, count)
        }
        adapter.removeListener = {
            viewModel?.deleteFromCart(behavior, it)
        }
        // Every time the panel is shown, the cart is reloaded from the server.
        mOnShowListener = {
            refreshCart()
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.setLinearLayout(adapter, 0)
    }

    fun refreshCart() {
        // Results arrive through the detailResults collector registered on attach.
        viewModel?.getServerCartDetail(behavior)
    }
}
