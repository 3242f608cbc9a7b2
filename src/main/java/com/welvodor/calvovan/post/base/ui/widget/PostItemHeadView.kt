/*
 * Shows a post's author header: avatar, name, follow button and medal. bindData saves the follow
 * flag, user id, name and source page in fields and then pushes the data into the child views. The
 * avatar and name click listeners are created once in initView and read those fields when tapped,
 * so they use the last bound user. Both taps open the user's home page, and they log an avatar or
 * a nickname event only when the source is one of five circle list pages.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.context.setOnSafeClickListener
import app.databinding.post.PostHeadItemBinding
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics

open class PostItemHeadView : FrameLayout {
    private var followed: Boolean? = false
    private var userId: String? = null
    private var userName: String? = null
    private var fromPage: String? = ""
    private lateinit var binding: PostHeadItemBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun setViewSize(configuration: Configuration?) {
    }

    private fun initView() {
        setViewSize(this.resources.configuration)
        // Uses the Activity's inflater when the context is one, otherwise one from the context.
        binding = if (context is Activity) {
            PostHeadItemBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            PostHeadItemBinding.inflate(LayoutInflater.from(context), this)
        }
        binding.run {
            //点击帖子头像进入个人主页并统计
            headView.setOnSafeClickListener {
                // Navigation happens for any source page; before bindData runs, userId is still
                // null.
                CommunityJumpUtil.jumpHomePageActivity(userId)
                if (fromPage == "CircleSquareFragment" || fromPage == "CircleFollowFragment" || fromPage == "CircleHotFragment" || fromPage == "CircleCreamFragment" || fromPage == "CircleRewardFragment") {
                    CalvoVanStatistics.eventHomeCircleListHead(userId, userName)
                }
            }
            nameView.setOnSafeClickListener {
                CommunityJumpUtil.jumpHomePageActivity(userId)
                if (fromPage == "CircleSquareFragment" || fromPage == "CircleFollowFragment" || fromPage == "CircleHotFragment" || fromPage == "CircleCreamFragment" || fromPage == "CircleRewardFragment") {
                    CalvoVanStatistics.eventHomeCircleListNickname(userId, userName)
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * 用户头像 //medalUrl 勋章图标，勋章需要用到用户id
     */
    fun bindData(
        medalUrl: String?,
        imgUrl: String?,
        isVip: Boolean?,
        name: String?,
        uid: String?,
        isShowFollow: Boolean,
        isFollow: Boolean?,
        from: String?,
    ) {
        this.followed = isFollow
        this.userId = uid
        this.userName = name
        this.fromPage = from
        binding.run {
            // The source is passed to the avatar and follow views before their data is bound.
            headView.from = from
            followView.setFrom(from)
            headView.bindData(imgUrl, isVip, uid)
            nameView.text = name
            //根据 bool 字段，控制关注按钮及状态切换
            if (BooleanUtils.isTrue(isShowFollow)) {
                followView.visibility = View.VISIBLE
                // A null uid or name is passed as an empty string.
                followView.bindUser(uid ?: "", name ?: "")
                //按需设置关注状态
                var starStatus: Int = 1
                // Status is 2 only when isFollow is true, so both null and false give 1.
                if (BooleanUtils.isTrue(isFollow)) {
                    starStatus = 2
                }
                followView.setStarStatus(starStatus)
            } else {
                followView.visibility = View.GONE
            }
            // The medal is bound on every call, whether or not the follow button shows, with a
            // null uid passed as "".
            medalView.bindUser(uid ?: "")
            medalView.setMedalIconUrl(medalUrl)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

}
