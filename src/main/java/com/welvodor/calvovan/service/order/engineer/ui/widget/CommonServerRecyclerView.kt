package com.welvodor.calvovan.service.order.engineer.ui.widget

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
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskInfo
import com.welvodor.calvovan.base.widget.LabelItem
import com.welvodor.calvovan.service.base.ui.widget.HighRiskServerLayout
import com.welvodor.calvovan.service.order.engineer.R
import app.recyclerview.setLinearLayout
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

abstract class CommonServerRecyclerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Assigned only by initView. Every header or footer lookup reads it, so initView must run
     * before any of the lazy views below are touched.
     */
    private lateinit var mAdapter: BaseQuickAdapter<T, out BaseViewHolder>
    /**
     * Resolved once, on first access. If the header lacks the id, the lookup throws
     * IllegalStateException rather than yielding null.
     */
    private val highRiskLayout: HighRiskServerLayout? by lazy {
        findHeaderViewById<HighRiskServerLayout>(R.id.srvoe_high_risk_layout)
    }
    private val expandLayout: View? by lazy {
        findFooterViewById<View>(R.id.srvoe_ll_expand)
    }
    private val expandText: TextView? by lazy {
        findFooterViewById<TextView>(R.id.srvoe_tv_expand)
    }
    private val arrowImage: ImageView? by lazy {
        findFooterViewById<ImageView>(R.id.srvoe_iv_arrow)
    }
    private val remarkItem: LabelItem? by lazy {
        findFooterViewById<LabelItem>(R.id.srvoe_li_remark)
    }
    private var expanded = false        // 当前是否展开
    /**
     * The full list is kept here so a toggle can restore every row. The adapter holds either all
     * of it or its first getCollapseNum() items.
     */
    private val originalList: MutableList<T> by lazy { mutableListOf() }  // 完整数据源


    /**
     * 收拢状态下显示项目
     */
    abstract fun getCollapseNum(): Int

    abstract fun createFooterView(recyclerView: RecyclerView): View

    abstract fun createHeaderView(recyclerView: RecyclerView): View

    /**
     * Throws if the header layout is absent or has no view with this id.
     */
    open fun <V : View> findHeaderViewById(@IdRes id: Int): V = checkNotNull(
        mAdapter.headerLayout?.findViewById<V>(id)
    ) {
        "No view found with id $id from headerLayout"
    }

    open fun <V : View> findFooterViewById(@IdRes id: Int): V = checkNotNull(
        mAdapter.footerLayout?.findViewById<V>(id)
    ) {
        "No view found with id $id from footerLayout"
    }


    @CallSuper
    fun initView(adapter: BaseQuickAdapter<T, out BaseViewHolder>) {
        mAdapter = adapter
        setLinearLayout(mAdapter) {
            mAdapter.addHeaderView(createHeaderView(this))
            mAdapter.addFooterView(createFooterView(this))
        }
    }


    /**
     * 初始化/重置折叠状态
     */
    private fun initDefaultExpandUI(list: List<T>) {
        // With getCollapseNum() = 2, three items show the toggle and two rows; two items hide the
        // toggle and show both.
        val showExpand = list.size > getCollapseNum()
        expandLayout?.setVisibleOrGone(showExpand)
        if (showExpand) {
            // 收拢
            initDefaultStatus(false)
        } else {
            // 展开
            initDefaultStatus(true)
        }
    }

    open fun bindData(
        list: List<T>,
        payType: Int?,
        highRiskInfo: HighRiskInfo,
        remark: String
    ) {
        // The items are copied, so later changes to the caller's list don't alter what
        // expand/collapse shows.
        originalList.clear()
        originalList.addAll(list)
        // 初始化列表、箭头、文字
        initDefaultExpandUI(list)
        highRiskLayout?.bindRiskInfo(payType, highRiskInfo)
        remarkItem?.setContentText(remark)
    }

    fun rotateArrow(imageView: ImageView, down: Boolean, immediate: Boolean = false) {
        // Pointing down is 0°, up is 180°.
        val target = if (down) 0f else 180f
        // Starts from the current rotation, so a tap during a running animation turns from where
        // the arrow is instead of jumping.
        ObjectAnimator.ofFloat(imageView, "rotation", imageView.rotation, target).apply {
            // 10 ms is a near-instant snap, used when resetting state on rebind.
            duration = if (immediate) 10 else 300
        }.start()
    }


    private fun initDefaultStatus(expand: Boolean) {
        expanded = expand
        // take() returns the whole list when it is shorter than the collapse count.
        if (expand) mAdapter.setList(originalList) else mAdapter.setList(originalList.take(getCollapseNum()))
        expandText?.text = if (expanded) "收起" else "展开"
        arrowImage?.let { rotateArrow(it, !expanded, true) }
    }


    /**
     * Touches the footer, so call it only after initView.
     */
    @CallSuper
    fun bindExpandClick() {
        expandLayout?.setOnSafeClickListener {
            this.initToggleExpand()
        }
    }

    fun initToggleExpand() {
        // Only reachable by tapping the expand layout, which is visible only when the list exceeds
        // the collapse count.
        expanded = !expanded
        if (expanded) mAdapter.setList(originalList) else mAdapter.setList(originalList.take(getCollapseNum()))
        expandText?.text = if (expanded) "收起" else "展开"
        arrowImage?.let { rotateArrow(it, !(expanded)) }
    }


    fun removeFooter(view: View?) {
        view?.apply {
            mAdapter.removeFooterView(this)
        }
    }


    fun addFooterView(@LayoutRes layoutId: Int, index: Int = -1): View {
        // Not attached to the RecyclerView here; the adapter places it in its footer.
        val view = LayoutInflater.from(this.context).inflate(layoutId, this, false)
        mAdapter.addFooterView(view, index)
        return view
    }

    fun addCustomFooter(view: View, index: Int) {
        mAdapter.addFooterView(view, index)
    }


    fun addHeaderView(@LayoutRes layoutId: Int, index: Int = 0): View {
        val view = LayoutInflater.from(this.context).inflate(layoutId, this, false)
        mAdapter.addHeaderView(view, index)
        return view
    }

    fun hideHighRisk() {
        highRiskLayout?.apply {
            setVisibleOrGone(false)
        }
    }

    fun hideRemark() {
        remarkItem?.apply {
            setVisibleOrGone(false)
        }
    }

}
