/*
 * A card view that fills its inflated layout with a review's avatar, nickname, text, rating, date
 * and tag list. The two public setters read the same fields from reviewDetail and differ only in
 * whose profile supplies the avatar and nickname: engineerInfo for a CustomerReviewDetail,
 * customerInfo for an EngineerReviewDetail. A null detail or null field shows an empty string
 * rather than failing, so a card can be bound before its data is complete.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.ReviewEngineerCardBinding
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag

class ReviewCardLayout2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with this view as parent, so the card's children live directly inside this
     * ConstraintLayout; an Activity context uses the activity's own inflater, any other context
     * falls back to LayoutInflater.from.
     */
    val binding: ReviewEngineerCardBinding =
        if (context is Activity) ReviewEngineerCardBinding.inflate(context.getLayoutInflater(), this)
        else ReviewEngineerCardBinding.inflate(LayoutInflater.from(context), this)

    private fun setCustomerTags(list: List<String>?) {
        // A null list returns early without clearing, so tags from an earlier bind stay on screen.
        if (list == null) return
        // Each string becomes the label of a ReviewTag, with an empty first argument.
        binding.srvbTagLayout.setTagList(list.map { ReviewTag("", it) })
    }

    fun setCustomerReviewDetail(detail: CustomerReviewDetail?) {
        val reviewDetail = detail?.reviewDetail
        binding.srvbIvAvatar.loadAvatar(null, detail?.engineerInfo?.avatar ?: "")
        binding.srvbTvNickName.setText(detail?.engineerInfo?.nickName ?: "")
        binding.srvbTvReview.setText(reviewDetail?.content ?: "")
        binding.srvbRatingTotal.setRating(reviewDetail?.totalRate ?: "")
        binding.srvbTvDate.setText(reviewDetail?.createDate ?: "")
        setCustomerTags(reviewDetail?.tagList)
    }

    fun setEngineerReviewDetail(detail: EngineerReviewDetail?) {
        val reviewDetail = detail?.reviewDetail
        binding.srvbIvAvatar.loadAvatar(null, detail?.customerInfo?.avatar ?: "")
        binding.srvbTvNickName.setText(detail?.customerInfo?.nickName ?: "")
        binding.srvbTvReview.setText(reviewDetail?.content ?: "")
        binding.srvbRatingTotal.setRating(reviewDetail?.totalRate ?: "")
        binding.srvbTvDate.setText(reviewDetail?.createDate ?: "")
        setCustomerTags(reviewDetail?.tagList)
    }
}
