/*
 * Base for a bottom cart bar. Subclasses supply the next button, cart icon, count badge,
 * total-price view and cart panel, and the base wires them together. A subclass sets contentResId
 * and then calls inflateContentView to place its own layout underneath the bar's other children,
 * after which findContentView can look up views in that layout. Setting totalAmount keeps the
 * badge count and the enabled state of the icon and the next button in step.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView
import com.welvodor.calvovan.service.base.ui.widget.TotalPriceLayout

/**
 * desc   : 底部用于创建清单的Cart layout父类.
 */
abstract class AbsCartBottomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Null until inflateContentView has run.
     */
    protected var contentView: View? = null
    /**
     * -1 means unset, and inflateContentView throws while it still holds this value.
     */
    var contentResId: Int = -1

    abstract val mBtnNext: TextView
    abstract val mIvCart: ImageView
    abstract val mTvTotalAmount: MessageRedDotView
    abstract val mTotalPriceLayout: TotalPriceLayout
    abstract val mCartLayout: AbsCartLayout

    val totalPrice: String
        get() = mTotalPriceLayout.getTotalPrice()

    @CallSuper
    open fun onInitialize() {

    }

    @CallSuper
    open fun inflateContentView() {
        if (contentResId == -1) {
            throw Exception("The ServerCartBottomLayout must has contentResId")
        }
        // The layout is inflated without a parent, so its root layout params are ignored and
        // replaced by the match-parent params below.
        val view = LayoutInflater.from(context).inflate(contentResId, null, false)
        contentView = view
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Keeps 54dp at the bottom free of content. Index 0 makes the content the first child, so
        // the FrameLayout draws it beneath the other children.
        params.bottomMargin = DensityUtils.dp2px(54f)
        addView(view, 0, params)
    }

    fun setTotalPrice(priceInfo: ServerPriceInfo) {
        mTotalPriceLayout.setTotalPrice(priceInfo)
    }

    var totalAmount: Int
        get() = mTvTotalAmount.getMessageCount()
        set(amount) {
            mTvTotalAmount.setMessageCount(amount)
            // Zero disables the cart icon and next button and dims the icon to half opacity; any
            // other value, negative included, enables both at full opacity. For example, 3 enables
            // both and sets alpha to 1.
            if (amount == 0) {
                mIvCart.isEnabled = false
                mIvCart.alpha = 0.5F
                mBtnNext.isEnabled = false
            } else {
                mIvCart.isEnabled = true
                mIvCart.alpha = 1f
                mBtnNext.isEnabled = true
            }
        }

    /**
     * Throws a NullPointerException if called before inflateContentView. T is not checked, so a
     * wrong type fails at the caller's use of the result.
     */
    fun <T : View> findContentView(@IdRes viewId: Int): T {
        return contentView!!.findViewById(viewId)
    }

}
