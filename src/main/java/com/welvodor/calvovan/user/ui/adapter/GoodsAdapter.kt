/*
 * Shows each Goods entry in a swipeable cart row that has a nested list of parts, and turns taps
 * in that row into cart actions. onCreateDefViewHolder gives every holder its own parts list
 * adapter. bindViewClickListener attaches all listeners once per holder. convert refills the views
 * on each bind. The listeners look up the row's item by its position at click time, then post
 * EventBus events for checking, amount changes and deletion, or open the edit dialog or the detail
 * page.
 */
package com.welvodor.calvovan.user.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.user.res.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.event.cart.DeleteGoodsEvent
import com.welvodor.calvovan.base.bridge.event.cart.UpdateGoodsAmountEvent
import com.welvodor.calvovan.base.bridge.event.cart.UpdateGoodsCheckedEvent
import com.welvodor.calvovan.base.bridge.module.cart.Goods
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.dialog.modelparts.UpdateShopCartDialog
import com.welvodor.calvovan.user.ui.adapter.holder.GoodsHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import user.adapter.GoodsPartsAdapter

@ExperimentalCoroutinesApi
@FlowPreview
/**
 * 商品列表项
 */
class GoodsAdapter : BaseQuickAdapter<Goods, GoodsHolder>(LayoutIds.user_goods_item) {

    /**
     * Runs once per holder, not per bind. A recycled holder therefore acts on whichever Goods it
     * shows when tapped. getOrNull returns null when adapterPosition is -1 or out of range, and
     * the tap is then dropped.
     */
    override fun bindViewClickListener(viewHolder: GoodsHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        viewHolder.binding.userCbGroup.setOnClickListener {
            val goods = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnClickListener
            // Reads the checkbox state at click time and posts it with the constant 3 and a
            // one-element id list for this goods only.
            val isChecked = viewHolder.binding.userCbItem.isChecked
            EventBus.getDefault().post(
                UpdateGoodsCheckedEvent(
                    3,
                    goods.shopId,
                    listOf(goods.id),
                    isChecked
                )
            )
        }
        // The new amount goes out unchanged, keyed by goods id.
        viewHolder.binding.userNumberButton.setOnNumberChangedListener { amount ->
            val goods = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnNumberChangedListener
            EventBus.getDefault().post(UpdateGoodsAmountEvent(goods.id, amount))
        }
        viewHolder.binding.userTvProductName.setOnSafeClickListener {
            val goods = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnSafeClickListener
            // The edit dialog opens only when the adapter's context is a BaseActivity; in any
            // other context the tap does nothing.
            if (context is BaseActivity) {
                (context as BaseActivity).run {
                    UpdateShopCartDialog(goods.id).showSafely(supportFragmentManager)
                }
            }
        }
        // Tapping a part behaves like tapping the product name
        (viewHolder.binding.userRvParts.adapter as GoodsPartsAdapter).apply {
            // This cast relies on the parts adapter that onCreateDefViewHolder installed.
            // performClick sends the tap through the product-name listener above.
            setOnItemClickListener { _, _, _ ->
                viewHolder.binding.userTvProductName.performClick()
            }
        }
        viewHolder.binding.userBtnDelete.setOnSafeClickListener {
            // The swipe menu closes before the lookup, so it still closes when the row's item is
            // gone.
            viewHolder.binding.userSwipeMenu.close()
            val goods = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnSafeClickListener
            EventBus.getDefault().post(DeleteGoodsEvent(goods.id))
        }
        // A tap on the row content opens the detail page for this goods id.
        viewHolder.binding.userSwipeContentView.setOnSafeClickListener {
            data.getOrNull(viewHolder.adapterPosition)?.run {
                DetailJumpUtil.jumpDetailActivity(this.id)
            }
        }

    }

    /**
     * Runs on every bind and sets every view from the item, so a recycled row keeps no state from
     * its previous goods.
     */
    override fun convert(holder: GoodsHolder, item: Goods) = holder.binding.run {
        userIvPlaceholder.setImageUrl(item.iconUrl)
        userTvSerialName.text = item.serialName
        userTvSerialName.requestFocus()
        userCbItem.isChecked = item.isChecked
        userTvProductName.text = item.productName
        userNumberButton.setCurrentNumber(item.amount)
        // The parts label is hidden for an empty list, but setList still runs so the nested list
        // drops parts from a previous item.
        userTvParts.setVisibleOrGone(item.partsList.isNotEmpty())
        (userRvParts.adapter as GoodsPartsAdapter).setList(item.partsList)
    }

    /**
     * Each holder gets a vertical LinearLayoutManager and its own GoodsPartsAdapter here. Both
     * convert and the click setup cast the nested list's adapter to GoodsPartsAdapter, so they
     * depend on this step.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): GoodsHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            binding.userRvParts.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = GoodsPartsAdapter()
            }
        }
    }

}
