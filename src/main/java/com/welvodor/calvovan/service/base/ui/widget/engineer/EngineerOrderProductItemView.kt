/*
 * Renders one service product row: name, count, description and an optional divider. bindProduct
 * stores the product and fills every view, so a caller binds each row and passes divider false
 * where no line should appear.
 */
package com.welvodor.calvovan.service.base.ui.widget.engineer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding4.ProductItemBinding
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrderProduct

/**
 * 服务 - 单个 产品 信息
 */
@SuppressLint("SetTextI18n")
open class EngineerOrderProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * An Activity context uses its own inflater, otherwise one comes from the context. The layout
     * is inflated into this view.
     */
    private val binding =
        if (context is Activity) {
            ProductItemBinding.inflate(context.layoutInflater, this)
        } else {
            ProductItemBinding.inflate(LayoutInflater.from(context), this)
        }

    private var product: ServeOrderProduct? = null

    fun bindProduct(product: ServeOrderProduct, divider: Boolean) {
        this.product = product
        binding.nameView.text = product.productName
        // A null or non-positive count shows empty text instead of "x0". For example, count 2
        // shows "x2".
        binding.countView.text = if ((product.productCount ?: 0) > 0) "x${product.productCount}" else ""
        binding.descView.text = product.productDes
        // GONE frees the divider's space as well as hiding it.
        if (divider) {
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.GONE
        }
    }
}
