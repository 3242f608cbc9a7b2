/*
 * Shows an order's detail twice, once in the visible selection list and once in a second share
 * list. The share list has two header views, and below it sits an invisible bottom layout holding
 * a QR image. setupRecyclerView builds the share list and the bottom layout. initData requests the
 * detail by orderId. Each orderDetailResult emission fills both lists. Callers then read
 * shareParams, which come from the on-screen title and date, and pass a bitmap to setQrCode.
 * renderDetail casts the share list's adapter, so setupRecyclerView must have run before the first
 * emission.
 */
package com.welvodor.calvovan.user.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.external.share.R
import app.binding2.SelectionBinding
import user.adapter.OrderDetailAdapter
import dagger.hilt.android.AndroidEntryPoint
import user.fragment.hilt.HiltOrderTableFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.user.res.LayoutIds
import app.user.res.ViewIds
import app.viewbinding3.viewBindingFragment

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class OrderTableFragment : HiltOrderTableFragment() {
    /**
     * Built from the title and date text currently on screen, so it holds whatever the last
     * orderDetailResult emission set; a null orderId becomes an empty string.
     */
    val shareParams: Map<String, String>
        get() {
            // 分享需要参数
            return mapOf(
                "orderId" to (getOrderId() ?: ""),
                "shareTitle" to mBinding.tvTitle.text.toString(),
                "shareDesc" to mBinding.tvDate.text.toString()
            )
        }

    companion object {
        /**
         * The isEdited flag is read back through the lazy isEdited property and becomes
         * isEditable.
         */
        fun newInstance(orderId: String, isEdited: Boolean): OrderTableFragment {
            val fragment = OrderTableFragment()
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            bundle.putBoolean("isEdited", isEdited)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Tab 选中 RecyclerView
    private val mBinding: SelectionBinding by viewBindingFragment(SelectionBinding::bind)
    private val userTvTitle: TextView by lazy { mBinding.tvTitle }
    val userTvDate: TextView by lazy { mBinding.tvDate }
    private val userRvSelection: RecyclerView by lazy { mBinding.rvSelection }
    /**
     * Read once on first access; it falls back to false when there are no arguments.
     */
    private val isEdited: Boolean by lazy { arguments?.getBoolean("isEdited") ?: false }

    override val recyclerView: RecyclerView
        get() = userRvSelection
    override val nameView: TextView
        get() = userTvTitle
    override val isEditable: Boolean
        get() = isEdited

    override fun getLayoutId(): Int = LayoutIds.user_selection_table_fragment

    // 分享的控制
    private var titleText: TextView? = null
    /**
     * Like titleText, this stays null until initShareRecycler finds it in the first header.
     */
    private var dateText: TextView? = null
    /**
     * Stays null until addQrCodeView runs; it is kept public so code outside can reach the bottom
     * layout.
     */
    var shareBottomView: View? = null
    var qrCodeView: ImageView? = null

    /**
     * The base list is set up first, then the share list, then the QR bottom view. After this,
     * titleText, dateText and qrCodeView are set.
     */
    override fun setupRecyclerView() {
        super.setupRecyclerView()
        initShareRecycler()
        addQrCodeView()
    }

    private fun initShareRecycler() {
        val rvShare = mBinding.rvShareSelection
        rvShare.layoutManager = LinearLayoutManager(rvShare.context)

        val shareAdapter = OrderDetailAdapter()

        // Adapter 添加头部数据
        val top1Layout = layoutInflater.inflate(LayoutIds.user_order_detail_top1_layout, rvShare, false)
        // Headers keep the order they are added in, so top1 sits above top2.
        shareAdapter.addHeaderView(top1Layout)
        val top2Layout = layoutInflater.inflate(LayoutIds.user_order_detail_top2_layout, rvShare, false)
        shareAdapter.addHeaderView(top2Layout)
        // Title and date for the share copy come from the first header; renderDetail writes to
        // them.
        titleText = top1Layout.findViewById(ViewIds.user_share_tv_title)
        dateText = top1Layout.findViewById(ViewIds.user_share_tv_date)
        // 设置数据
        rvShare.adapter = shareAdapter
    }

    private fun renderDetail(order: GoodsOrderDetail) {
        titleText?.text = order.name
        dateText?.text = order.madeDate
        // 数据
        mBinding.rvShareSelection.run {
            // Relies on initShareRecycler having installed an OrderDetailAdapter on this list.
            val adapter = adapter as OrderDetailAdapter
            adapter.setList(order.list)
        }
    }

    /**
     * 订单二维码
     */
    private fun addQrCodeView() {
        // The root is passed only so the layout gets matching layout params; it is not attached
        // here but added by hand below.
        shareBottomView = layoutInflater.inflate(
            R.layout.share_order_detail_bottom_layout,
            mBinding.root,
            false
        )
        // 设置隐藏，不影响布局展示 Gone-->Invisible
        shareBottomView!!.visibility = View.INVISIBLE

        // qrCodeView is kept so setQrCode can later put the bitmap into this bottom layout.
        qrCodeView = shareBottomView!!.findViewById(R.id.share_iv_qr_code)
        // 将新的包含的布局进行添加
        mBinding.root.addView(shareBottomView!!, 0)
    }

    override fun initData() {
        super.initData()
        // The detail is requested only when an order id exists; otherwise the fragment only logs,
        // and no data ever reaches the observer.
        getOrderId()?.let {
            viewModel.getOrderDetail(it)
        } ?: LogUtils.i("orderId is null")
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission updates the visible list first and the share copy second, so the on-screen
        // title and date that shareParams reads match the share headers.
        viewModel.orderDetailResult.collectIn(this) {
            // Tab 选中展示
            nameView.text = it.name
            userTvDate.text = it.madeDate
            getAdapter().setList(it.list)

            // 分享数据展示
            renderDetail(it)
        }
    }

    /**
     * Does nothing if called before addQrCodeView, because qrCodeView is still null then.
     */
    fun setQrCode(qrCodeBitmap: Bitmap) {
        qrCodeView?.setImageBitmap(qrCodeBitmap)
    }

}
