/*
 * Shows each Shop as a row with a checkbox and a nested list of its goods. Nested list setup
 * happens once per holder in onCreateDefViewHolder, and convert only sets the name, the checked
 * state and the goods list, with a hard cast to GoodsAdapter. Shop state is not changed here. A
 * tap on the checkbox area posts an UpdateGoodsCheckedEvent on the default EventBus, and
 * subscribers elsewhere must apply it and refresh the data.
 */
package user.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.recyclerview.DividerDecoration
import app.user.res.DrawableIds
import app.user.res.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.event.cart.UpdateGoodsCheckedEvent
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import com.welvodor.calvovan.user.ui.adapter.GoodsAdapter
import com.welvodor.calvovan.user.ui.adapter.holder.ShopHolder
import org.greenrobot.eventbus.EventBus

class ShopAdapter : BaseQuickAdapter<Shop, ShopHolder>(LayoutIds.user_shop_item) {

    override fun convert(holder: ShopHolder, item: Shop) {
        holder.binding.apply {
            userCbShop.text = item.name
            // Checked state comes from the model on every bind, so a recycled holder never keeps
            // another shop's state.
            userCbShop.isChecked = item.isChecked

            (userRvGoods.adapter as GoodsAdapter).setList(item.goodsList)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ShopHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.binding.apply {
            userRvGoods.layoutManager = LinearLayoutManager(userRvGoods.context)

            val divider = DividerDecoration(userRvGoods.context)
            ContextCompat.getDrawable(userRvGoods.context,DrawableIds.inset_rv_half1dp_divider)?.let { divider.setDrawable(it) }
            divider.setDrawLastDivider(false)
            userRvGoods.addItemDecoration(divider)

            // A zero change duration turns off the crossfade when nested goods rows are redrawn
            // after a change notification.
            userRvGoods.itemAnimator?.changeDuration = 0
            userRvGoods.adapter = GoodsAdapter()

            // The handler is set once per holder and looks the shop up at tap time, so it follows
            // whatever item the holder shows then.
            userCbFl.setOnClickListener {
                // Tells the GrowingIO autotrack SDK about this click by hand.
                ViewClickInjector.viewOnClick(null, it)
                // 店铺选中状态修改，并将修改事件通知订阅者
                val shop = getItem(holder.adapterPosition)
                // The event carries the checkbox state as read when the tap is handled, and this
                // handler does not toggle it.
                val checked = userCbShop.isChecked
                EventBus.getDefault().post(
                    UpdateGoodsCheckedEvent(
                        2,
                        shop.id,
                        shop.goodsList.map { it.id },
                        checked
                    )
                )
            }
        }
        return holder
    }
}
