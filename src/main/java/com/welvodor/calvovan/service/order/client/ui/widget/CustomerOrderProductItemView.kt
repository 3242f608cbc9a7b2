/*
 * Renders one goods line inside an order. bind stores the goods item and fills in its name, model
 * and count. It then shows or hides the price and model by goods type, applies the displayType
 * rules for the fault description, divider and picture entry, and builds the price span from the
 * pay type and the discuss-price and display flags. Last, it sets the actual/future tag and the
 * avatar. The fault-description click reads the stored item, so bind must run before that click.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import app.binding3.CustomerOrderProductItemViewBinding
import app.serve.text.SpanTextFormatter
import app.context.setOnSafeClickListener
import app.context.visibleOrGone

class CustomerOrderProductItemView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        binding = if (context is Activity) {
            CustomerOrderProductItemViewBinding.inflate(context.layoutInflater, this)
        } else {
            CustomerOrderProductItemViewBinding.inflate(
                LayoutInflater.from(context), this
            )
        }

        initClickListeners()
    }

    /**
     * Assigned once in the constructor body, after the inflation has chosen an inflater.
     */
    private val binding: CustomerOrderProductItemViewBinding

    /**
     * Holds the item from the latest bind for the description click; it is null before the first
     * bind.
     */
    private var product: ServerOrderGoods? = null

    private fun initClickListeners() {
        binding.productDes.setOnSafeClickListener(listener = ::onFaultDescClick)
    }

    /**
     * The !! throws if the description is clicked before bind has stored a product.
     */
    private fun onFaultDescClick(v: View) {
        ServiceOrderJumpUtil.jumpCustomerFaultDetailActivity(product!!)
    }

    /**
     * 点击图片放大预览。
     */
    private fun onImagesClick(product: ServerOrderGoods, v: View) {
        // The images are copied into an ArrayList for the jump, and the preview opens at the first
        // image.
        CommonJumpUtil.jumpPreviewImageActivity(ArrayList(product.images), 0, true)
    }

    /**
     * 绑定商品数据，displayType 决定故障描述、分割线与图片入口的显示。
     */
    fun bind(
        displayType: Int, product: ServerOrderGoods, isNeedDivider: Boolean,
        isHideDes: Boolean? = false, isActualProd: Boolean? = null
    ) {

        this.product = product

        binding.productName.text = product.name
        binding.productModel.text = product.model
        binding.productCount.text = "x" + product.amount

        // Service-order goods hide both price and model, type 4 hides only the price, and all
        // others show both. The price span below is still built even when it is hidden.
        if (HuiServiceHelper.isServiceOrderType(product.type)) {
            binding.productPrice.visibility = View.GONE
            binding.productModel.visibility = View.GONE
        } else if (product.type == 4) {
            binding.productPrice.visibility = View.GONE
            binding.productModel.visibility = View.VISIBLE
        } else {
            binding.productPrice.visibility = View.VISIBLE
            binding.productModel.visibility = View.VISIBLE
        }
        // A displayType outside 0–3 leaves the description, divider and pictures as the previous
        // bind left them.
        when (displayType) {
            0 -> {
                if (product.type == 1) {
                    binding.productDes.visibility = View.VISIBLE
                    // Only goods of type 1 show a description; an empty failureDesc shows
                    // placeholder text instead of a blank.
                    if (product.failureDesc.isEmpty()) {
                        binding.productDes.text = "故障描述：暂无数据"
                    } else {
                        binding.productDes.text = "故障描述：${product.failureDesc}"
                    }
                } else {
                    binding.productDes.visibility = View.GONE
                }
                if (isNeedDivider) {
                    binding.productDivider.visibility = View.VISIBLE
                } else {
                    binding.productDivider.visibility = View.GONE
                }
                binding.productPics.visibility = View.GONE
            }

            1 -> {
                binding.productDes.visibility = View.GONE
                binding.productDivider.visibility = View.GONE
                binding.productPics.visibility = View.GONE
            }

            2 -> {
                binding.productDes.visibility = View.GONE
                binding.productDivider.visibility = View.GONE
                binding.productPics.visibleOrGone(product.images.isNotEmpty())
                // The click listener is attached only when images exist; with no images the view
                // is hidden, and any listener from an earlier bind stays attached to it.
                if (product.images.isNotEmpty()) {
                    binding.productPics.visibleOrGone(true)
                    binding.productPics.setOnSafeClickListener {
                        onImagesClick(product, it)
                    }
                } else {
                    binding.productPics.visibleOrGone(false)
                }
            }

            3 -> {
                binding.productDes.visibility = View.GONE
                binding.productDivider.visibility = View.GONE
                binding.productPics.visibility = View.GONE
            }
        }
        // A true value hides the description whatever displayType chose; false or null keep that
        // choice.
        if (isHideDes == true) {
            binding.productDes.visibility = View.GONE
        }
        // 支付类型：1 为月结客户，其他为非月结客户
        val payType = product.payType
        // 是否面议：1 为面议
        val isDisplayDiscussPrice = product.discussPrice
        // A null payType is treated as non-monthly. When discussPrice is 1, the fixed text becomes
        // the prefix and the amount is empty, so unitPrice is not shown.
        if (payType == null || payType != 1) {
            // 非月结客户
            val prefixText = if (isDisplayDiscussPrice != null && isDisplayDiscussPrice == 1) "面议" else "￥ "
            val normalTextColor = R.color.common_color_4D515A
            // 直接显示当前金额
            val currentTotalPrice =
                if (isDisplayDiscussPrice != null && isDisplayDiscussPrice == 1) "" else product.unitPrice
            val priceSpan = SpanTextFormatter.buildPriceSpan(
                context,
                false,
                prefixText,
                normalTextColor,
                14f,
                currentTotalPrice,
                normalTextColor,
                14F
            )
            binding.productPrice.text = priceSpan
        } else {
            // 月结客户
            val priceSpan = if (product.unitPriceIsDisplay == null) {
                val prefixText =
                    if (isDisplayDiscussPrice != null && isDisplayDiscussPrice == 1) "面议" else ""
                val normalTextColor = R.color.common_color_A7B1BC
                val currentTotalPrice =
                    if (isDisplayDiscussPrice != null && isDisplayDiscussPrice == 1) "月结" else product.unitPrice
                SpanTextFormatter.buildPriceSpanStrikeFirst(
                    context,
                    true,
                    prefixText,
                    normalTextColor,
                    14f,
                    currentTotalPrice,
                    R.color.common_color_4D515A,
                    14F
                )
            } else {
                val prefixText = if (product.unitPriceIsDisplay == true) "￥ " else ""
                val normalTextColor = R.color.common_color_4D515A
                val currentTotalPrice =
                    if (product.unitPriceIsDisplay == true) product.unitPrice else "签约价"
                SpanTextFormatter.buildPriceSpanStrikeFirst(
                    context,
                    false,
                    prefixText,
                    normalTextColor,
                    10f,
                    currentTotalPrice,
                    normalTextColor,
                    14F
                )
            }
            binding.productPrice.text = priceSpan
        }
        // isActualProd 不为空时显示实物/期货标签
        if (isActualProd != null) {
            binding.actualFutureTag.visibleOrGone(true)
            binding.actualFutureTag.actualProd = isActualProd
        } else {
            binding.actualFutureTag.visibleOrGone(false)
        }
        binding.productAvatar.setImageUrl(product.iconUrl)
    }
}
