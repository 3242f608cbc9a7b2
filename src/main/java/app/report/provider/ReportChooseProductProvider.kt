/*
 * Registers view type 5 with the choose-product layout in the report content list; convert binds
 * no data, so the row shows only what its layout defines.
 */
package app.report.provider

import app.torvofen.res.RptpLayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem

/**
 * 举报选择机型项 Provider
 */
class ReportChooseProductProvider : ReportItemProvider() {

    override val layoutId: Int get() {
        return RptpLayoutRes.rptp_item_choose_product
    }

    override val itemViewType: Int get() {
        return 5
    }

    override fun convert(helper: BaseViewHolder, item: BaseReportGroupItem) {
    }
}
