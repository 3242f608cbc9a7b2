/*
 * Shows the circle a post belongs to, under a post item, and opens that circle's home page on tap.
 * setData stores the post, hides the whole row unless both the circle id and name are present, and
 * shows a joined tag for members. The click handler reads the last stored item; for posts whose
 * from value is one of five list sources it also records a statistics event with the circle id and
 * name.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.context.setOnSafeClickListener
import app.databinding.post.PostItemCircleBinding
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics

/**
 * description ：帖子项底部 圈子组件
 */
class PostItemCicleView : FrameLayout {

    private lateinit var binding: PostItemCircleBinding
    var item: PostItemEntity? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        binding = if (context is Activity) {
            PostItemCircleBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            PostItemCircleBinding.inflate(LayoutInflater.from(context), this)
        }

        // The tap always opens the circle home with the stored circleId, which is null if no item
        // was set.
        binding.circleLayout.setOnSafeClickListener {
            CommunityJumpUtil.jumpCircleHomeActivity(item?.circleId)

            //帖子列表点击
            if (item?.from === "CircleSquareFragment" || item?.from === "CircleFollowFragment" ||
                item?.from === "CircleHotFragment" || item?.from === "CircleCreamFragment" ||
                item?.from === "CircleRewardFragment"
            ) {

                val circleId = item?.circleId

                CalvoVanStatistics.eventHomeCircleListCircle(
                    circleId,
                    item?.circleName
                )
            }
        }
    }


    /**
     * 刷新数据
     */
    fun setData(item: PostItemEntity?) {
        this.item = item
        // A null item is stored but leaves the views untouched, so the previous post's circle row
        // stays as it was.
        if (item == null) return

        // Either value being null or empty hides the row; e.g. a post with a circle id but no name
        // shows nothing.
        if (TextUtils.isEmpty(item.circleId) || TextUtils.isEmpty(item.circleName)) {
            binding.circleLayout.visibility = View.GONE
        } else {
            binding.circleLayout.visibility = View.VISIBLE
            //已加入圈子时显示标签
            if (BooleanUtils.isTrue(item.isJoinCircle)) {
                binding.joinText.visibility = View.VISIBLE
            } else {
                binding.joinText.visibility = View.GONE
            }

            // fromText is written only in this visible branch, so a hidden row keeps whatever text
            // it held before.
            binding.fromText.text = "来自 ${item.circleName}"
        }
    }


}
