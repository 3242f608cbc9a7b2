/*
 * Shows a product list with a fold button and a view-all button. setData stores the products and
 * the fold state and sets view-all from the total. show() then slices the stored list for the
 * adapter. The fold button only flips the state and re-slices the same products. Item taps and
 * view-all taps go to the callbacks from the two setters, and do nothing while none is set.
 */
package com.welvodor.calvovan.base.widget.morelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.res4.LayoutRes2
import app.ui.binding.MoreListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.module.selection.Product
import image.loadSquareImage

/**
 * The products of a series row: the first [COLLAPSED_COUNT] while folded, all loaded ones once
 * unfolded, and "view all" while the series has more products than were loaded.
 */
class MoreListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MoreListBinding
    private val adapter = ProductAdapter()
    private var products: List<Product> = emptyList()
    /**
     * Flipped by the fold button and overwritten by each setData call, so new data resets what the
     * user unfolded.
     */
    private var isExpand = false
    private var onViewAllCallback: (() -> Unit)? = null
    private var onProductItemClick: ((Product) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding = MoreListBinding.inflate(LayoutInflater.from(context), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off, so the list does not scroll by itself inside a scrolling
        // parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        // position indexes the adapter's current list, either the folded slice or the whole list;
        // both start with the same products.
        adapter.setOnItemClickListener { _, _, position -> onProductItemClick?.invoke(adapter.getItem(position)) }
        binding.more.setOnClickListener {
            isExpand = !isExpand
            show()
        }
        binding.viewAll.setOnClickListener { onViewAllCallback?.invoke() }
    }

    fun setOnViewAllCallback(callback: () -> Unit) {
        onViewAllCallback = callback
    }

    fun setOnProductItemClick(callback: (Product) -> Unit) {
        onProductItemClick = callback
    }

    fun setData(isExpand: Boolean, productList: List<Product>, productTotal: Int) {
        this.isExpand = isExpand
        products = productList
        // Decided by productTotal, not by folding. A total of 5 with 3 loaded shows view-all; a
        // total of 3 with 3 loaded hides it.
        binding.viewAll.visibility = if (productTotal > productList.size) View.VISIBLE else View.GONE
        show()
    }

    private fun show() {
        // Folded, 5 products give the first 2; take on a shorter list returns the list whole.
        adapter.setList(if (isExpand) products else products.take(COLLAPSED_COUNT))
        // With exactly 2 products nothing would be hidden, so the fold button stays gone.
        binding.more.visibility = if (products.size > COLLAPSED_COUNT) View.VISIBLE else View.GONE
        binding.more.setText(if (isExpand) R.string.base_collapse else R.string.base_expand)
    }

    private class ProductAdapter : BaseQuickAdapter<Product, MoreListHolder>(LayoutRes2.base_item_product) {
        override fun convert(holder: MoreListHolder, item: Product) {
            holder.binding.spotImage.loadSquareImage(item.iconUrl)
            holder.binding.titleText.text = item.value
            holder.binding.descText.text = item.paramsDesc
            // The last shown row has no divider. After a fold the second row loses its divider,
            // and unfolding gives it back.
            holder.binding.divider.visibility = if (holder.layoutPosition == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val COLLAPSED_COUNT = 2
    }
}
