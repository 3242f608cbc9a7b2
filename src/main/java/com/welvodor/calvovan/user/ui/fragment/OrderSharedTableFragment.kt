/*
 * Shows a shared order as a read-only table. The factory stores the orderId and shareId arguments.
 * initData asks the view model for the shared detail by shareId. initObserver collects
 * sharedOrderDetailResult and fills the title, date and list from it. Both overrides call super
 * first, so the base setup runs before this fragment's own request and collection.
 */
package com.welvodor.calvovan.user.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.widget.controller.collectIn
import app.binding2.SelectionBinding
import com.welvodor.calvovan.user.ui.activity.cart.OrderSharedDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import user.fragment.hilt.HiltBaseOrderTableFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.user.res.LayoutIds
import app.viewbinding3.viewBindingFragment

/**
 * 共享的订单详情
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class OrderSharedTableFragment : HiltBaseOrderTableFragment() {
    companion object {

        /**
         * Arguments are stored under the keys "orderId" and "shareId"; the shareId getter below
         * reads the second one back.
         */
        fun newInstance(orderId: String, shareId: String): OrderSharedTableFragment {
            val fragment = OrderSharedTableFragment()
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            bundle.putString("shareId", shareId)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Tab 选中 RecyclerView
    private val mBinding: SelectionBinding by viewBindingFragment(SelectionBinding::bind)
    private val userTvTitle: TextView by lazy { mBinding.tvTitle }
    val userTvDate: TextView by lazy { mBinding.tvDate }
    private val userRvSelection: RecyclerView by lazy { mBinding.rvSelection }

    override val recyclerView: RecyclerView
        get() = userRvSelection
    override val nameView: TextView
        get() = userTvTitle
    /**
     * Fixed to false, whatever arguments were passed.
     */
    override val isEditable: Boolean
        get() = false

    override fun getLayoutId(): Int = LayoutIds.user_selection_table_fragment

    /**
     * A missing argument yields an empty string, which is still passed to getSharedOrderDetail.
     */
    private val shareId: String
        get() = arguments?.getString("shareId") ?: ""

    override fun initData() {
        super.initData()
        // The result does not come back here; it arrives through sharedOrderDetailResult, which
        // initObserver collects.
        viewModel.getSharedOrderDetail(shareId)
    }

    override fun initObserver() {
        super.initObserver()
        // On each emission the bottom buttons are shown only when the host activity is an
        // OrderSharedDetailActivity, because the cast is a safe cast. The custom order id is then
        // set from the result, not from the argument.
        viewModel.sharedOrderDetailResult.collectIn(this) {
            (activity as? OrderSharedDetailActivity)?.showBottomButtons()
            setCustomOrderId(it.orderId)
            nameView.text = it.name
            userTvDate.text = it.madeDate
            getAdapter().setList(it.list)
        }
    }

}
