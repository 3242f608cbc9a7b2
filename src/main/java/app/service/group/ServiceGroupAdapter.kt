/*
 * Binds service group categories as icon-and-name cells whose backgrounds show which category is
 * selected.
 */
package app.service.group

import android.widget.ImageView
import app.resource.ServiceDrawableIds
import app.resource.ServiceLayoutIds
import app.resource.ViewIds
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServiceGroupClassify

/**
 * 服务List Adapter
 */
class ServiceGroupAdapter :
    BaseQuickAdapter<ServiceGroupClassify, BaseViewHolder>(ServiceLayoutIds.srvb_item_service_group_classify) {

    /**
     * Selection lives in each item's isSelected flag and the adapter keeps none of its own. Moving
     * the selection therefore means updating both the old and the new item and rebinding them.
     */
    override fun convert(helper: BaseViewHolder, item: ServiceGroupClassify) {
        helper.setText(ViewIds.tv_name, item.name)
        ImageLoader.loadSquareImage(helper.getView<ImageView>(ViewIds.iv_icon), item.iconUrl)
        // The name strip and the whole cell (ll) always switch together between the blue and gray
        // backgrounds.
        helper.setBackgroundResource(
            ViewIds.tv_name,
            if (item.isSelected)
                ServiceDrawableIds.srvb_bg_bottom_light_blue else
                ServiceDrawableIds.srvb_bg_bottom_gray
        )
        helper.setBackgroundResource(
            ViewIds.ll,
            if (item.isSelected)
                ServiceDrawableIds.srvb_bg_blue_item else
                ServiceDrawableIds.srvb_bg_gray_item
        )
    }
}
