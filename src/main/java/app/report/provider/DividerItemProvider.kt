/*
 * Fills the title view of a template-field row with the field's row title, for items of view type
 * 4.
 */
package app.report.provider

import app.torvofen.res.RptpIdRes
import app.torvofen.res.RptpLayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem
import com.welvodor.calvovan.base.bridge.module.report.ReportTemplateField

/**
 * A template field's title row (ReportContentType.TEMPLATE_FIELD), between the fields' contents.
 */
class DividerItemProvider : ReportItemProvider() {

    override val layoutId: Int get() = RptpLayoutRes.rptp_item_template_field

    /**
     * The adapter routes items of this type to this provider, so the value must not be shared with
     * another provider.
     */
    override val itemViewType: Int get() = 4

    override fun convert(helper: BaseViewHolder, item: BaseReportGroupItem) {
        // Other item types leave the title untouched, so a recycled view keeps its earlier text.
        if (item is ReportTemplateField) {
            helper.setText(RptpIdRes.rptp_tv_template_row_title, item.rowTitle)
        }
    }
}
