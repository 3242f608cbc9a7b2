/*
 * Shows product entries of the report content list (view type 2): name, description, thumbnail, a
 * new tag when isNew is true, a tag row and a close icon. The canDelete flag is fixed at
 * construction. It controls both whether the close icon is shown and whether onChildClick deletes
 * the row, so rows from a provider built with false can't be removed. Deletion goes through
 * removeAndMergeItem in the base provider.
 */
package app.report.provider

import android.view.View
import app.torvofen.res.RptpIdRes
import app.torvofen.res.RptpLayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem
import com.welvodor.calvovan.base.bridge.module.report.ReportProduct
import com.welvodor.calvovan.base.bridge.module.selection.Tag
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.tag.TagView

/**
 * 举报机型项 Provider
 */
class ReportProductProvider(
    private val canDelete: Boolean = true
) : ReportItemProvider() {

    init {
        addChildClickViewIds(RptpIdRes.rptp_iv_close)
    }

    override val layoutId: Int get() {
        return RptpLayoutRes.rptp_item_content_series
    }

    override val itemViewType: Int get() {
        return 2
    }

    override fun convert(helper: BaseViewHolder, item: BaseReportGroupItem) {
        (item as? ReportProduct)?.run {
            helper.setText(RptpIdRes.rptp_tv_serial_name, name)
                .setText(RptpIdRes.rptp_tv_serial_desc, desc)
            helper.getView<ListImageView>(RptpIdRes.rptp_iv_product).setImageUrl(thumbnailImage)
            // The new tag is hidden when isNew is false, and the close icon's visibility follows
            // canDelete.
            helper.setGone(RptpIdRes.rptp_tv_new_tag, !isNew)
                .setVisible(RptpIdRes.rptp_iv_close, canDelete)
            // The tags are copied into a new mutable list because setTags takes a MutableList, so
            // the item's own list is never passed on.
            bindTags(helper, tags.toMutableList())
        }
    }

    /**
     * 绑定 Tag 数据
     *
     * @param holder 视图持有者
     * @param list Tag 数据
     */
    fun bindTags(holder: BaseViewHolder, list: MutableList<Tag>?) {
        holder.getView<TagView>(RptpIdRes.tag_view).setTags(list)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseReportGroupItem, position: Int) {
        // A tap deletes only when both conditions hold; when canDelete is false, taps on the close
        // id are ignored.
        if (view.id == RptpIdRes.rptp_iv_close && canDelete) {
            removeAndMergeItem(helper.adapterPosition)
        }
    }
}
