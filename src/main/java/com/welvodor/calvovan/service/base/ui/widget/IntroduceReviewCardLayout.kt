/*
 * Shows one customer review card. setReviewInfo copies the avatar, nickname, content, rating and
 * creation date from a ReviewDetail into the inflated views, then fills the tag row from the
 * detail's tag strings.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.ReviewCardBinding2
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag

class IntroduceReviewCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflates with the Activity's inflater when the context is an Activity and otherwise with one
     * built from the context, attaching the views to this layout.
     */
    val binding: ReviewCardBinding2 = when (context) {
        is Activity -> ReviewCardBinding2.inflate(context.layoutInflater, this)
        else -> ReviewCardBinding2.inflate(LayoutInflater.from(context), this)
    }

    /**
     * A null list returns early and leaves the previous tags in place. Otherwise each string
     * becomes a ReviewTag with an empty first argument, so ["a","b"] produces two tags.
     */
    private fun setCustomerTags(tags: List<String>?) {
        if (null == tags) {
            return
        }
        binding.tagLayout.setTagList(tags.map {
            ReviewTag("", it)
        })
    }

    fun setReviewInfo(reviewDetail: ReviewDetail) {
        binding.avatar.loadAvatar(null, reviewDetail.avatar)
        binding.nickNameView.text = reviewDetail.nickName
        binding.reviewView.text = reviewDetail.content
        binding.rating.setRating(reviewDetail.totalRate)
        binding.dateView.text = reviewDetail.createDate
        setCustomerTags(reviewDetail.tagList)
    }
}
