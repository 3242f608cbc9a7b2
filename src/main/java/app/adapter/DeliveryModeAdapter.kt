/*
 * Binds each DeliveryMode option with its arrival time, optional price and tag. The container's
 * right margin and background depend on whether the mode is selected and whether it is an
 * emergency mode. Emergency modes also show a separate emergency tag view.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import app.resource.ServiceDrawableIds
import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.DeliveryMode
import com.welvodor.calvovan.base.utils.DensityUtils

class DeliveryModeAdapter : BaseQuickAdapter<DeliveryMode, BaseViewHolder>(ServiceLayoutIds.srvb_item_delivery_mode) {

    override fun convert(holder: BaseViewHolder, item: DeliveryMode) {
        holder.apply {
            setText(ViewIds.srvb_tv_arrive_time, item.arriveTimeStr)
            setGone(ViewIds.srvb_tv_price, item.isPriceShow.not())
            // The price is always written as ¥ followed by item.price, so 12.5 gives ¥12.5, and
            // visibility is set separately on the line above.
            setText(ViewIds.srvb_tv_price, "¥${item.price}")
            val deliveryLayout: LinearLayout = getView(ViewIds.srvb_ll_delivery)
            val lp = deliveryLayout.layoutParams as ViewGroup.MarginLayoutParams
            // dpToPx turns 23 dp for emergency modes or 8 dp otherwise into pixels, and
            // layoutParams is reassigned so the new margin takes effect.
            lp.rightMargin = DensityUtils.dpToPx(if (item.isEmergency()) 23f else 8f)
            deliveryLayout.layoutParams = lp
            // A selected emergency mode clears the tag and uses the emergency selected background.
            // A selected normal mode shows its tag with the normal selected background. An
            // unselected mode shows its tag with the not-selected background. Every branch sets
            // both tag and background.
            if (item.isSelected) {
                if (item.isEmergency()) {
                    setText(ViewIds.srvb_tv_tag, "")
                    deliveryLayout.setBackgroundResource(ServiceDrawableIds.srvb_time_emr_selected_bg)
                } else {
                    setText(ViewIds.srvb_tv_tag, item.tag)
                    deliveryLayout.setBackgroundResource(ServiceDrawableIds.srvb_time_selected_bg)
                }
            } else{
                setText(ViewIds.srvb_tv_tag, item.tag)
                deliveryLayout.setBackgroundResource(ServiceDrawableIds.srvb_time_not_selected_bg)
            }
            // The emergency tag view is visible only for emergency modes.
            setGone(ViewIds.srvb_tv_tag_emergency, !item.isEmergency())
        }
    }
}
