/*
 * A cart panel view that lists the server-side parts cart in sections and sends quantity changes,
 * single deletes and a confirmed clear-all to a shared ServerCartViewModel. The view model is
 * resolved lazily from the view tree's store owner; if that fails it stays null and every cart
 * call is skipped. Result collectors are registered in onAttachedToWindow against the view tree
 * lifecycle owner, so results reach the list only once the view is attached. The show listener
 * requests fresh cart detail through refreshCart.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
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
import com.welvodor.calvovan.service.base.ui.widget.customer.adapter.PartsCartSectionAdapter
import com.welvodor.calvovan.service.base.viewmodel.ServerCartViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import service.action.ServiceBehaviorFactory

@ExperimentalCoroutinesApi
@FlowPreview
class PartsCartLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbsCartLayout(context, attrs, defStyle) {

    private val mAdapter by lazy { PartsCartSectionAdapter() }

    /**
     * Resolved on first access; without a ViewModelStoreOwner the !! throws, the failure is logged
     * with parent and activity, and lazy caches the null for the view's lifetime.
     */
    private val mViewModel by lazy {
        try {
            ViewModelProvider(findViewTreeViewModelStoreOwner()!!).get(ServerCartViewModel::class.java)
        } catch (ex: Exception) {
            LogUtils.d(LogTag.ComponentView.Base, "${ex.message}, parent is $parent, activity is ${findActivity()}")
            null
        }
    }

    /**
     * Default until setServiceBehavior replaces it; every cart request passes the current value.
     */
    private var mBehavior: ServiceBehavior = ServiceBehaviorFactory.behaviorFor(1)

    /**
     * Compared by identity so reattaching under the same owner does not add duplicate collectors.
     */
    private var observedOwner: LifecycleOwner? = null

    fun setServiceBehavior(behavior: ServiceBehavior) {
        mBehavior = behavior
        // Prices are shown in the list only for VIP behaviors.
        mAdapter.hasPrice = behavior.isVip
    }

    /**
     * Runs after the properties declared above, so mBehavior is already set; initRecyclerView
     * creates the lazy adapter.
     */
    init {
        initRecyclerView()
        initListeners()
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.clearButton.setOnSafeClickListener {
            // An empty list has nothing to clear, so no dialog is shown.
            if (mAdapter.data.isEmpty()) {
                return@setOnSafeClickListener
            }
            val confirmDialog = DialogHelper.showConfirmDialog(context, "是否确定清空已选产品?") {
                // Only non-header rows are sent; a row with null content contributes an empty id,
                // so two headers and three items send three ids.
                mViewModel?.batchDeleteFromCart(mBehavior, mAdapter.data.filter { !it.isHeader }.map { (it.content as ServerSerial?)?.id ?: "" })
            }
            confirmDialog.setButtonTexts("取消", "清空")
            confirmDialog.show()
        }
        // 修改数量
        mAdapter.amountChangeCallback = { id, amount ->
            mViewModel?.addToCartWithCoverMode(mBehavior, id, amount)
        }
        // The list row is not removed here; it changes only when a result arrives from the view
        // model.
        mAdapter.deleteCallback = { id ->
            mViewModel?.deleteFromCart(mBehavior, id)
        }

        mOnShowListener = {
            refreshCart()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner nothing is collected, and the cart cannot update from results.
        // Collectors are registered once per owner.
        val lifecycleOwner = findViewTreeLifecycleOwner()?.takeIf { it !== observedOwner } ?: return
        observedOwner = lifecycleOwner
        mViewModel?.observeLoading(mActivity)
        mViewModel?.detailResults?.collectIn(lifecycleOwner) { detail ->
            mAdapter.setList(detail.serialList.toCommonSectionList())
            updateSelectedCount(detail.cartSyncInfo.totalAmount)
        }
        mViewModel?.updateResults?.collectIn(lifecycleOwner) {
            // A null update refreshes row payloads only and leaves the cart totals untouched.
            if (it == null) {
                mAdapter.notifyPayloadChanged()
                return@collectIn
            }
            it.updateList.forEach { serial ->
                mAdapter.updateSerial(serial.id, serial.amount, serial.unitPrice, serial.isActualProd)
            }
            updateCartInfo(it.cartSyncInfo)
        }
        mViewModel?.messages?.collectIn(lifecycleOwner) {
            // Dismissing the message hides the panel, empties the list and asks the choose and
            // search product pages to reload.
            DialogHelper.showMessageDialog(context, it, "我知道了") {
                hide()
                mAdapter.setList(null)
                EventHelper.refreshChooseProductPage()
                EventHelper.refreshSearchProductPage()
            }.show()
        }
        // Each returned id is removed from the list before the totals are updated.
        mViewModel?.batchDeleteResults?.collectIn(lifecycleOwner) { result ->
            result.updateList.forEach { mAdapter.removeItem(it.id) }
            updateCartInfo(result.cartSyncInfo)
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.setLinearLayout(mAdapter, 0)
    }

    /**
     * Does nothing when the view model could not be resolved.
     */
    fun refreshCart() {
        mViewModel?.getServerCartDetail(mBehavior)
    }


}
