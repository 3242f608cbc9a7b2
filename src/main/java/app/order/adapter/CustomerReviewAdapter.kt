/*
 * Displays each CustomerReviewDetail as a ReviewCardLayout, passing only its reviewDetail to
 * setReviewInfo. Because the class carries the experimental coroutine marker annotations, code
 * that uses it must opt in to those APIs as well.
 */
package app.order.adapter

import app.res5.LayoutIds
import app.order.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.service.base.ui.widget.ReviewCardLayout
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class CustomerReviewAdapter : BaseQuickAdapter<CustomerReviewDetail, BaseViewHolder>(
    LayoutIds.srvoc_item_customer_review) {

    override fun convert(holder: BaseViewHolder, item: CustomerReviewDetail) {
        holder.getView<ReviewCardLayout>(ViewIds.srvoc_card_engineer_review)
            .setReviewInfo(item.reviewDetail)
    }
}
