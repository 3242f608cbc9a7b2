/*
 * Shows one review on a ConstraintLayout card whose binding is inflated into itself. setReviewInfo
 * copies the avatar, nickname, content, total rating, date and tags from a ReviewDetail. Tags
 * arrive as plain strings and are wrapped in ReviewTag objects before going to the tag layout.
 */
package com.welvodor.calvovan.service.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.ReviewCardBinding3
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag

class ReviewCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ReviewCardBinding3
    init {
       binding =  if(context is Activity) {
            ReviewCardBinding3.inflate(context.layoutInflater, this)
        } else {
            ReviewCardBinding3.inflate(LayoutInflater.from(context), this)
        }
    }

    private fun setCustomerTags(contents: List<String>?) {
        // A null list returns early and leaves the tag layout untouched, so a reused card keeps
        // the previous review's tags. An empty list still goes on to setTagList.
        contents ?: return
        // Each string becomes the second argument of a ReviewTag whose first argument is an empty
        // string.
        val tags = contents.map { ReviewTag("", it) }
        binding.srvbTagLayout.setTagList(tags)
    }

    fun setReviewInfo(reviewDetail: ReviewDetail) {
        binding.srvbIvAvatar.loadAvatar(null, reviewDetail.avatar)
        binding.srvbTvNickName.text = reviewDetail.nickName
        binding.srvbTvReview.text = reviewDetail.content
        binding.srvbRatingTotal.setRating(reviewDetail.totalRate)
        binding.srvbTvDate.text = reviewDetail.createDate
        // Tags are set last, after the text and rating fields; a null tag list skips this step
        // only.
        setCustomerTags(reviewDetail.tagList)
    }
}
