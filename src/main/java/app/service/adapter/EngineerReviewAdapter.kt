/*
 * Shows engineer reviews with one card per item, passing each item's reviewDetail to a
 * ReviewCardLayout. Apart from picking the card view, all binding is delegated to the card's
 * setReviewInfo.
 */
package app.service.adapter

import app.order.res.LayoutIds
import app.order.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail
import com.welvodor.calvovan.service.base.ui.widget.ReviewCardLayout
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class EngineerReviewAdapter : BaseQuickAdapter<EngineerReviewDetail, BaseViewHolder>(LayoutIds.srvoe_item_engineer_review) {
    override fun convert(holder: BaseViewHolder, item: EngineerReviewDetail) {
        holder.getView<ReviewCardLayout>(ViewIds.srvoe_card_engineer_review).setReviewInfo(item.reviewDetail)
    }
}
