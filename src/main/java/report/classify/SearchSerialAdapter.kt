/*
 * Binds each ServerSerial search result to a row showing its name, its description and a product
 * image from iconUrl.
 */
package report.classify

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.image.ListImageView
import app.torvofen.res.RptpIdRes
import app.torvofen.res.RptpLayoutRes

/**
 * 搜索序列列表适配器
 */
class SearchSerialAdapter :
    BaseQuickAdapter<ServerSerial, BaseViewHolder>(RptpLayoutRes.rptp_item_search_serial) {
    override fun convert(holder: BaseViewHolder, item: ServerSerial) {
        // Rows are rebound when recycled, so every field is set on each bind to avoid stale text.
        holder.setText(RptpIdRes.rptp_tv_serial_name, item.name)
        holder.setText(RptpIdRes.rptp_tv_serial_desc, item.description)
        holder.getView<ListImageView>(RptpIdRes.rptp_iv_product).setImageUrl(item.iconUrl)
    }
}
