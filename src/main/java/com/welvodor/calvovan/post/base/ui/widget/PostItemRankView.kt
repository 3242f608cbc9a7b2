/*
 * Shows a hot-list ranking badge. It inflates RankItemBinding into itself, and setData turns a
 * rank number into a caption, a medal image and, for ranks past three, a zero-padded number. The
 * `from` value must be set, directly or through setFrom, before setData is called, because setData
 * reads it to decide whether the incoming rank is shifted by one.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import checker.PostFromChecker
import com.welvodor.calvovan.post.base.R
import app.databinding.post.RankItemBinding

class PostItemRankView : FrameLayout {


    @JvmField
    var from = ""

    lateinit var binding: RankItemBinding

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    fun initBinding() {
        // Uses the Activity's own inflater when the context is an Activity, and otherwise one from
        // LayoutInflater.from. Either way the layout is inflated with this view as its parent.
        binding = if (context is Activity) { RankItemBinding.inflate((context as Activity).layoutInflater, this) } else { RankItemBinding.inflate(LayoutInflater.from(context), this) }
    }

    /**
     * 设置数据
     */
    fun setData(rank: Int) {
        var rank = rank

        // When PostFromChecker.check rejects `from`, the incoming rank is treated as one-based
        // from zero, so 0 becomes 1 and gets first-place styling. The caption and the branch below
        // both use the shifted value.
        if (!PostFromChecker.check(from)) {
            ++rank
        }
        binding.rankView.text = "今日热榜第${rank}名"

        when (rank) {
            1 -> {
                binding.rankImage.setImageResource(R.drawable.base_ic_rank1)
                binding.rankNumView.visibility = GONE
                binding.rankView.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff7214))
            }

            2 -> {
                binding.rankImage.setImageResource(R.drawable.base_ic_rank2)
                binding.rankNumView.visibility = GONE
                binding.rankView.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff7214))
            }

            3 -> {
                binding.rankImage.setImageResource(R.drawable.base_ic_rank3)
                binding.rankNumView.visibility = GONE
                binding.rankView.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff7214))
            }

            else -> {
                binding.rankImage.setImageResource(R.drawable.base_ic_rank_other)
                var rankStr = rank.toString()
                // Ranks below 10 are padded to two digits, so 4 shows as "04" while 12 stays "12".
                if (rank < 10) {
                    rankStr = "0$rankStr"
                }
                binding.rankNumView.visibility = VISIBLE
                binding.rankNumView.text = rankStr
                binding.rankView.setTextColor(ContextCompat.getColor(context, R.color.common_text_light))
            }
        }
    }

    fun setFrom(from: String) {
        this.from = from
    }
}
