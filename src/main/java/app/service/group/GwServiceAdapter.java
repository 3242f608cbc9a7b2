/*
 * Binds each GwService item to the same srvb_time_item row as FirstClassServiceAdapter, showing
 * its content text with a background chosen by its selected flag.
 */
package app.service.group;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceExtData;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import app.res.style.DrawableIds;
import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

public class GwServiceAdapter extends BaseQuickAdapter<IntroduceExtData.GwService, HouseBaseViewHolder> {
    public GwServiceAdapter() {
        super(ServiceLayoutIds.srvb_time_item);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, IntroduceExtData.GwService serviceInfo) {
        if(serviceInfo == null) return;
        holder.setText(ViewIds.tv_name, serviceInfo.getContent());
        // Selected items get the blue bordered drawable; the gray one comes from the separate
        // app.res4 resource class.
        holder.setBackgroundResource(ViewIds.ll, serviceInfo.isSelected() ? DrawableIds.base_blue_border_light_blue_8dp_bg : app.res4.DrawableIds.base_gray_8dp_bg);

    }
}
