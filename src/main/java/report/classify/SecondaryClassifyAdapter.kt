/*
 * Shows secondary categories with a name and an icon inside a primary category row. A tap finds
 * the hosting activity from the RecyclerView this adapter is attached to. Only when that host is a
 * ChooseClassifyActivity does it receive the tapped item through jumpToChooseSeries; in any other
 * host the tap does nothing.
 */
package report.classify

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.report.publish.ui.activity.ChooseClassifyActivity
import app.torvofen.res.RptpIdRes
import app.torvofen.res.RptpLayoutRes
import app.context.findActivity

/**
 * 二级分类列表适配器
 */
class SecondaryClassifyAdapter :
    BaseQuickAdapter<ServerSecondaryClassify, BaseViewHolder>(RptpLayoutRes.rptp_item_secondary_classify) {
    init {
        // Here that RecyclerView is the nested list inside a primary row, so the activity lookup
        // starts from it.
        setOnItemClickListener { _, _, position ->
            (recyclerView.findActivity() as? ChooseClassifyActivity)?.jumpToChooseSeries(
                getItem(position)
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: ServerSecondaryClassify) {
        holder.setText(RptpIdRes.rptp_tv_sec_classify_name, item.value)
        holder.getView<ListImageView>(RptpIdRes.rptp_iv_sec_classify).setImageUrl(item.iconUrl)
    }
}
