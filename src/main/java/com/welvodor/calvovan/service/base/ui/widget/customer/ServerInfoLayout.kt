/*
 * A vertical card with a rounded white background that holds no state of its own and passes each
 * call on to one of two child views. The amount-change child shows the service item, holds the
 * current day count and reports changes through the callback set on it. The high-risk child shows
 * the high-risk data and can be shown or hidden on its own.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.res.style.DrawableIds
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskInfo
import app.binding4.ServerInfoBinding
import app.context.setVisibleOrGone

/**
 * 描述: 服务信息卡片
 *
 */
class ServerInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Lazy, so the children are inflated into this layout on the first call that uses the binding,
     * not when the view is built.
     */
    private val binding by lazy {
        ServerInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        initView()
    }

    fun initView() {
        orientation = VERTICAL
        // This runs after the LinearLayout constructor, so it replaces any background given in XML
        // attributes.
        background = ContextCompat.getDrawable(context, DrawableIds.base_round_white16_bg)
    }

    /**
     * 设置服务项：图标、名称、单价与数量
     */
    fun addServerItem(iconUrl: String, name: String, unitPrice: String, number: Int) {
        // The unit price string is wrapped in ServerPriceInfo before it reaches the child.
        binding.amountChangeLayout.bindItem(iconUrl, name, ServerPriceInfo(unitPrice), number)
    }

    /**
     * 当前有效天数
     */
    fun getServerDays() = binding.amountChangeLayout.getItemAmount()

    /**
     * 设置高风险信息
     */
    fun setHighRiskInfo(highRiskInfo: HighRiskInfo) {
        binding.highRiskLayout.setHighRiskInfo(highRiskInfo)
    }

    /**
     * 设置高风险层是否显示
     */
    fun setHighRiskVisible(visible: Boolean) {
        setVisibleOrGone(binding.highRiskLayout, visible)
    }

    /**
     * 设置当前天数
     */
    fun setItemAmount(amount: Int) {
        binding.amountChangeLayout.setItemAmount(amount)
    }

    /**
     * 设置有效期设置回调
     */
    fun setItemAmountChangeBlock(callback: (Int) -> Unit) {
        binding.amountChangeLayout.setItemAmountChangeBlock(callback)
    }

}
