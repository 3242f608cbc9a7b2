/*
 * Shows an order's service type, a list of detail items that can be collapsed to a fixed count,
 * and a footer of labelled order fields, all inside a RecyclerView backed by a BaseQuickAdapter.
 * initView must run first: it stores the adapter and adds the header and the subclass footer, and
 * every lazy view field resolves by searching those two layouts. bindOrderDetail then copies the
 * items into mOriginalList and picks the collapsed or full state, and toggleExpand, wired up by
 * bindExpandClick, switches between the two. Both states rebuild the adapter list from
 * mOriginalList, so that copy is the single source of the items.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.OrderReceiptInfo
import com.welvodor.calvovan.base.widget.LabelItem
import com.welvodor.calvovan.service.base.ui.widget.customer.ViewReceiptLayout
import service.action.ServiceBehaviorFactory
import app.order.OrderActionListener
import app.res5.LayoutIds
import app.res5.ViewIds
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.recyclerview.setLinearLayout

/**
 * @describe 订单详情部分组件
 */
abstract class BaseOrderDetailRecyclerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Resolved on first read, which must come after initView; when the id is missing from the
     * header, the lookup throws IllegalStateException rather than yielding null.
     */
    private val mTvServiceName: TextView? by lazy {
        findHeaderView(
            ViewIds.srvoc_tv_service_name
        )
    }
    private val mIvServiceIcon: ImageView? by lazy {
        findHeaderView(
            ViewIds.srvoc_iv_service_flag
        )
    }
    /**
     * Footer views come from the layout returned by the subclass createFooterView, so that layout
     * must contain each of these ids before any of them is read.
     */
    private val mLlExpand: View? by lazy { findFooterView(ViewIds.srvoc_ll_expand) }
    private val mTvExpand: TextView? by lazy { findFooterView(ViewIds.srvoc_tv_expand) }
    private val mIvArrow: ImageView? by lazy { findFooterView(ViewIds.srvoc_iv_arrow) }
    private val mLiAddress: LabelItem? by lazy { findFooterView(ViewIds.srvoc_li_address) }
    private val mLiContact: LabelItem? by lazy { findFooterView(ViewIds.srvoc_li_contact) }
    private val mLiExpectTime: LabelItem? by lazy { findFooterView(ViewIds.srvoc_li_expect_time) }
    private val mLiEndUse: LabelItem? by lazy { findFooterView(ViewIds.srvoc_li_end_use) }
    private val mLiRemark: LabelItem? by lazy { findFooterView(ViewIds.srvoc_li_remark) }
    private val mReceiptLayout: ViewReceiptLayout? by lazy { findFooterView(ViewIds.srvoc_receipt_layout) }

    /**
     * 默认不展开
     */
    private var mExpanded: Boolean = false
    /**
     * Full item list, kept apart from what the adapter shows; the collapsed state shows only its
     * first getCollapseNum() entries.
     */
    private val mOriginalList: MutableList<T> by lazy { arrayListOf() }
    lateinit var mAdapter: BaseQuickAdapter<T, out BaseViewHolder>

    /**
     * 声明订单操作监听器
     */
    private var mActionListener: OrderActionListener? = null

    /**
     * 折叠数
     */
    abstract fun getCollapseNum(): Int

    /**
     * 创建View
     */
    abstract fun createFooterView(recyclerView: RecyclerView): View

    /**
     * The button appears only when there are strictly more items than the collapse count. For
     * example, with a count of 3, five items start collapsed at three with the button shown, while
     * exactly three items start expanded with the button gone.
     */
    private fun initDefaultExpandUI(list: List<T>) {
        // 是否显示展开按钮
        val canExpand = list.size > getCollapseNum()
        mLlExpand?.let {
            it.setVisibleOrGone(canExpand)
        }
        if (canExpand) {
            initDefaultStatus(false)
        } else {
            initDefaultStatus(true)
        }
    }

    /**
     * Sets the state without a visible animation: the arrow turns in 10 ms, so a fresh bind lands
     * on 0 degrees when collapsed and 180 degrees when expanded.
     */
    private fun initDefaultStatus(expanded: Boolean) {
        mExpanded = expanded
        mAdapter.setList(
            if (expanded) {
                mOriginalList
            } else {
                // 截取前 n 项
                mOriginalList.take(getCollapseNum())
            }
        )
        mTvExpand?.text = (if (expanded) "收起" else "展开")
        mIvArrow?.let {
            startArrowRotate(it, !expanded, immediate = true)
        }
    }

    /**
     * ------------------------- 动态添加子布局 START ---------------------------
     */

    /**
     * 添加Footer
     */
    internal fun inflateFooter(@LayoutRes resId: Int, index: Int = -1): View {
        // Inflated with this as the parent only to get layout params; attachToRoot is false
        // because the adapter adds the view itself.
        val footerView = LayoutInflater.from(context).inflate(resId, this, false)
        mAdapter.addFooterView(footerView, index)
        return footerView
    }

    /**
     * 添加Header
     */
    internal fun inflateHeader(@LayoutRes resId: Int, index: Int = 0): View {
        val headerView = LayoutInflater.from(context).inflate(resId, this, false)
        mAdapter.addHeaderView(headerView, index)
        return headerView
    }

    /**
     * 添加View
     */
    fun addFooterView(view: View, index: Int) {
        mAdapter.addFooterView(view, index)
    }

    /**
     * 移除View
     */
    internal fun removeFooterView(view: View?) {
        view?.let {
            mAdapter.removeFooterView(view)
        }
    }
    /* ------------------------- 动态添加子布局 END ---------------------------*/

    @CallSuper
    fun initView(adapter: BaseQuickAdapter<T, out BaseViewHolder>) {
        // Must be assigned before the lambda below, since the header and footer are added through
        // mAdapter.
        mAdapter = adapter
        // 设置线性布局，并添加头部和尾部布局
        setLinearLayout(adapter) {
            mAdapter.apply {
                // The header comes from the overridable createHeaderView and the footer from the
                // abstract createFooterView, each built with this view as its parent.
                addHeaderView(createHeaderView(this@BaseOrderDetailRecyclerView))
                addFooterView(createFooterView(this@BaseOrderDetailRecyclerView))
            }
        }
    }

    /**
     * 创建HeaderView
     */
    open fun createHeaderView(recyclerView: RecyclerView): View {
        return LayoutInflater.from(recyclerView.context).inflate(
            LayoutIds.srvoc_header_parts_detail_service_type_info,
            recyclerView,
            false
        )
    }

    /**
     * 绑定订单详情数据
     */
    open fun bindOrderDetail(
        serviceType: Int,
        list: List<T>,
        addr: String,
        contact: String,
        expectTime: String,
        highRisk: String,
        receipt: OrderReceiptInfo?,
        endUse: String,
        remark: String,
    ) {
        // orderIconRes is a drawable resource id; a negative value leaves the icon as it was.
        val orderServiceBehavior = ServiceBehaviorFactory.legacyBehaviorFor(serviceType)
        // 绑定服务类型数据
        mTvServiceName?.text = orderServiceBehavior.subtitle
        if (orderServiceBehavior.orderIconRes >= 0)
            mIvServiceIcon?.setBackgroundResource(orderServiceBehavior.orderIconRes)

        // Cleared and then refilled from the caller's list, so later changes to the caller's list
        // do not alter what toggling shows.
        mOriginalList.clear()
        mOriginalList.addAll(list)
        initDefaultExpandUI(list)

        // Each empty field shows the placeholder text instead of a blank row.
        mLiAddress?.setContentText(if (addr.isEmpty()) "暂无数据" else addr)
        mLiContact?.setContentText(if (contact.isEmpty()) "暂无数据" else contact)
        mLiExpectTime?.setContentText(if (expectTime.isEmpty()) "暂无数据" else expectTime)
        mLiEndUse?.setContentText(if (endUse.isEmpty()) "暂无数据" else endUse)
        mLiRemark?.setContentText(if (remark.isEmpty()) "暂无数据" else remark)
        mReceiptLayout?.setReceipt(receipt)
    }

    /**
     * 启动竖向箭头旋转
     * 收起（即展开前） 0 度 展开（即展开后） 180 度
     */
    fun startArrowRotate(view: ImageView, expand: Boolean, immediate: Boolean = false) {
        // Rotation always starts from the view's current angle, so a toggle during a running
        // animation turns the arrow from wherever it is.
        val toDegree = if (expand) 0f else 180f
        val anim: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "rotation", view.rotation, toDegree)
        anim.duration = if (immediate) 10 else 300
        anim.start()
    }

    /**
     * Flips the state set by the last bind and uses the 300 ms arrow animation. Called before any
     * bind, it shows an empty list, because mOriginalList starts empty.
     */
    fun toggleExpand() {
        mExpanded = !mExpanded
        if (mExpanded) {
            mAdapter.setList(mOriginalList)
        } else {
            mAdapter.setList(mOriginalList.take(getCollapseNum()))
        }
        mTvExpand?.text = (if (mExpanded) "收起" else "展开")
        mIvArrow?.let {
            startArrowRotate(it, !mExpanded)
        }
    }

    /**
     * 绑定展开/收起按钮事件
     */
    @CallSuper
    fun bindExpandClick() {
        // Reads mLlExpand, so this must be called after initView or the lazy lookup fails.
        mLlExpand?.setOnSafeClickListener {
            toggleExpand()
        }
    }

    fun setOnOrderActionListener(listener: OrderActionListener) {
        mActionListener = listener
    }

    open fun <V : View> findHeaderView(@IdRes viewId: Int): V {
        // Never returns null: a missing header layout or id throws through check. The cast to V is
        // unchecked, so asking for the wrong view type fails at the caller.
        val view: View? = mAdapter.headerLayout?.findViewById<V>(viewId)
        check(view != null) { "No view found with id $viewId from headerLayout" }
        return view as V
    }

    open fun <V : View> findFooterView(@IdRes viewId: Int): V {
        val view: View? = mAdapter.footerLayout?.findViewById<V>(viewId)
        check(view != null) { "No view found with id $viewId from footerLayout" }
        return view as V
    }

    /**
     * These hide calls are the only path to GONE for the footer rows; bindOrderDetail sets their
     * text but never makes them visible again.
     */
    fun hideAddress() {
        mLiAddress?.setVisibleOrGone(false)
    }

    fun hideContact() {
        mLiContact?.setVisibleOrGone(false)
    }

    fun hideEndUse() {
        mLiEndUse?.setVisibleOrGone(false)
    }

    fun hideExpectTime() {
        mLiExpectTime?.setVisibleOrGone(false)
    }

    fun hideRemark() {
        mLiRemark?.setVisibleOrGone(false)
    }
}
