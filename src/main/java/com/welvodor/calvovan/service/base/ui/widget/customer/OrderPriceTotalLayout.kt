/*
 * A LinearLayout that shows an order's total price, a high-risk price and a list of coupons.
 * Construction reads the totalPriceDesc attribute, then inflates the binding and wires the list
 * and click handling. Callers fill it through setTotalPrice and setOrderCouponsList, and they read
 * back the in-use coupon and the chosen account. Clicking a type-2 coupon opens EditInHouseDialog,
 * and its result goes to the action set by setOnRefererEnsureAction.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.adapter.CouponsAdapter
import app.binding4.OrderPriceTotalBinding
import app.context.findActivity
import app.context.setVisibleOrGone
import app.recyclerview.setLinearLayout
import app.res4.StyleableAttrIds
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CouponsInfo
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.service.base.ui.dialog.EditInHouseDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * desc   : 订单总金额布局
 */
@ExperimentalCoroutinesApi
@FlowPreview
class OrderPriceTotalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * This is resolved only on first use, which is a click on a type-2 coupon; if the host
     * activity is not a BaseActivity, that click throws.
     */
    private val mActivity: BaseActivity by lazy {
        findActivity() as? BaseActivity
            ?: throw Exception("the Activity must extends BaseActivity")
    }
    /**
     * Inflating attaches the views to this layout; initViews touches it first, so the children
     * exist once construction finishes.
     */
    private val mBinding: OrderPriceTotalBinding by lazy {
        OrderPriceTotalBinding.inflate(LayoutInflater.from(context), this)
    }
    private val mCouponsAdapter by lazy { CouponsAdapter() }
    //选择厂内编号的回调
    private var refererEnsureAction: ((couponId: String, referer: String) -> Unit)? =
        null
    //总金额文字描述
    private var totalPriceDesc: String
    init {
        // totalPriceDesc must be assigned before initViews copies it into the label; a missing
        // attribute leaves an empty label.
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrIds.OrderPriceTotalLayout)
        totalPriceDesc = ta.getString(StyleableAttrIds.OrderPriceTotalLayout_totalPriceDesc) ?: ""
        ta.recycle()
        initViews()
        initListener()
    }
    /**
     * 清空优惠券数据
     */
    fun resetCouponList() {
        mBinding.tips.setVisibleOrGone(false)
        mCouponsAdapter.setList(null)
    }
    var selectedAccount: String? = null
        private set
    //是否有过多的折扣
    private fun hasMultipleDiscountCoupons(): Boolean =
        mCouponsAdapter.data.filter { it.hasDiscount }.size > 1
    private fun initListener() {
        mCouponsAdapter.setOnItemClickListener { adapter, view, position ->
            val couponsInfo = mCouponsAdapter.getItem(position)
            // Other coupon types ignore the click. The callback stores the account, warns when two
            // or more listed coupons have a discount, then passes the coupon id and account to the
            // action, if one is set.
            if (couponsInfo.type == 2) {
                EditInHouseDialog()
                    .setCallback { account ->
                        selectedAccount = account
                        if (hasMultipleDiscountCoupons()) {
                            ToastHelper.showPlainFormattedText("仅支持最高优惠，不可叠加使用")
                        }
                        refererEnsureAction?.invoke(couponsInfo.id, account)
                    }
                    .showSafely(mActivity.supportFragmentManager)
            }
        }
    }
    private fun initViews() {
        orientation = VERTICAL
        mBinding.totalPriceDesc.text = totalPriceDesc
        mBinding.couponsList.setLinearLayout(adapter = mCouponsAdapter)
        mCouponsAdapter.removeEmptyView()
    }
    fun setTotalPrice(totalPriceInfo: ServerPriceInfo, riskPrice: String?) {
        mBinding.totalPrice.setTotalPrice(totalPriceInfo)
        mBinding.riskPrice.setTotalPrice(riskPrice ?: "")
    }
    fun setOrderCouponsList(couponsList: MutableList<CouponsInfo>) {
        // The tips are hidden first and then shown only for two or more coupons, so an empty or
        // one-item list leaves them hidden.
        resetCouponList()
        mBinding.tips.setVisibleOrGone(couponsList.size > 1)
        mCouponsAdapter.setList(couponsList)
    }
    fun getSelectedCoupons(): CouponsInfo? {
        // Returns the first coupon flagged inUse, or null when there is none.
        return mCouponsAdapter.data.find { it.inUse }
    }
    fun setHighRiskVisible(isVisible: Boolean) {
        mBinding.riskPriceLayout.setVisibleOrGone(isVisible)
    }
    fun setOnRefererEnsureAction(action: (couponId: String, referer: String) -> Unit) {
        refererEnsureAction = action
    }
}
