/*
 * This is the bottom bar of a parts cart, built on AbsCartBottomLayout. It supplies that base
 * class's cart, price, amount, icon and next-button views from its own binding. Construction reads
 * the content layout id, then calls inflateContentView and onInitialize in that order. While the
 * bar is attached, a layout listener keeps the cart panel's bottom margin equal to the bar's
 * height. The next button closes the cart before it hands the click to the caller.
 */
package com.welvodor.calvovan.service.base.ui.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.binding4.PartsCartBottomBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.res4.StyleableAttrIds
import com.welvodor.calvovan.base.widget.textview.MessageRedDotView
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.TotalPriceLayout

class PartsCartBottomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbsCartBottomLayout(context, attrs, defStyle) {
    private val mBinding: PartsCartBottomBinding by lazy {
        PartsCartBottomBinding.inflate(LayoutInflater.from(context), this)
    }
    override val mCartLayout: PartsCartLayout by lazy { mBinding.cartLayout }
    override val mTotalPriceLayout: TotalPriceLayout by lazy { mBinding.totalPrice }
    override val mTvTotalAmount: MessageRedDotView by lazy { mBinding.amountView }
    override val mIvCart: ImageView by lazy { mBinding.cartIcon }
    override val mBtnNext: TextView by lazy { mBinding.nextButton }
    init {
        val ta =
            context.obtainStyledAttributes(attrs, StyleableAttrIds.PartsCartBottomLayout)
        // getResourceId gives -1 when the attribute is absent, and the id is stored before
        // inflateContentView is called.
        contentResId =
            ta.getResourceId(StyleableAttrIds.PartsCartBottomLayout_parts_content_layout, -1)

        ta.recycle()
        inflateContentView()
        onInitialize()
    }
    override fun onInitialize() {
        super.onInitialize()
        mIvCart.setOnSafeClickListener {
            mCartLayout.toggle()
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added only while the view is attached and is removed on detach. Each
        // layout of the bottom bar writes the bar's current height into the cart layout's bottom
        // margin.
        mBinding.bottomLayout.addOnLayoutChangeListener(layoutChangeListener)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.bottomLayout.removeOnLayoutChangeListener(layoutChangeListener)
    }
    private val layoutChangeListener =
        View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            mCartLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = view.height
            }
        }
    fun setPriceInVisible(isRandom: Boolean) {
        // INVISIBLE keeps the space of the price area in the row, and a false value shows the
        // price again.
        if (isRandom) mTotalPriceLayout.visibility = View.INVISIBLE
        else mTotalPriceLayout.setVisibleOrGone(true)
    }
    fun doNextBtnClick(listener: View.OnClickListener) {
        mBinding.nextButton.setOnSafeClickListener {
            mCartLayout.hide()
            // The caller's listener runs 100 ms after hide() is called, posted on this view, and
            // it receives the clicked view.
            postDelayed({
                listener.onClick(it)
            }, 100)
        }
    }
    fun setActionBtnText(btnText: String) {
        mBtnNext.text = btnText
    }
    fun setServiceBehavior(behavior: ServiceBehavior) {
        mCartLayout.setServiceBehavior(behavior)
    }
}
