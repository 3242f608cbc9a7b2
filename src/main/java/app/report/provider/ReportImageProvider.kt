/*
 * Shows image entries of the report content list (view type 1) as square thumbnails and deletes an
 * entry when its close icon is tapped. Deletion goes through removeAndMergeItem in the base
 * provider, so two text entries that become adjacent once the image is gone are joined into one.
 */
package app.report.provider

import android.view.View
import android.widget.ImageView
import app.torvofen.res.RptpIdRes
import app.torvofen.res.RptpLayoutRes
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem
import com.welvodor.calvovan.base.bridge.module.report.ReportImage

/**
 * 举报图片项 Provider
 */
class ReportImageProvider : ReportItemProvider() {

    /**
     * Registering the close view id is what makes the adapter route taps on it to onChildClick.
     */
    init {
        addChildClickViewIds(RptpIdRes.rptp_iv_close)
    }

    override val layoutId: Int get() {
        return RptpLayoutRes.rptp_item_content_image
    }

    override val itemViewType: Int get() {
        return 1
    }

    override fun convert(helper: BaseViewHolder, item: BaseReportGroupItem) {
        // Items that are not ReportImage are left unbound.
        if (item is ReportImage) {
            ImageLoader.loadSquareImage(helper.getView<ImageView>(RptpIdRes.rptp_iv_image), item.url)
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseReportGroupItem, position: Int) {
        if (view.id == RptpIdRes.rptp_iv_close) {
            removeAndMergeItem(helper.adapterPosition)
        }
    }
}
