/*
 * Renders a post's body: a reward badge, a topic chip, the title with sticky and cream markers,
 * and either rich text or a product title. bindData first copies the topic id, status, name and
 * source page into fields, then styles every child view. The topic click listener is installed
 * once in initView and reads those fields when tapped, so it always acts on the most recent
 * bindData call. A tap opens the topic home unless the status is "1", and it logs a statistics
 * event only for five circle list source pages.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.databinding.post.PostItemContentTextBinding
import app.res.style.ColorIds
import app.res.style.DrawableIds
import app.res3.Drawables
import com.welvodor.calvovan.base.bridge.module.post.RichTextContent
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.bridge.utils.PostDataUtil
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.base.utils.CollectionUtils
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.listener.SpanAtUserCallBack

open class PostItemContentTextView : LinearLayout {
    /**
     * Assigned in initView, which both constructors call, so it is ready before any bindData call.
     */
    private lateinit var binding: PostItemContentTextBinding
    private var topicId: String? = null
    /**
     * Until bindData runs, the id is null and the status is empty, so a tap before binding passes
     * a null id to the jump.
     */
    private var topicStatus: String? = ""
    private var topicName: String? = null
    private var fromPage: String? = ""

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun setViewSize(configuration: Configuration?) {
    }

    private fun initView() {
        setViewSize(this.resources.configuration)
        // Uses the Activity's own inflater when the context is an Activity, otherwise one from the
        // context; either way the layout is attached to this view.
        binding = if (context is Activity) {
            PostItemContentTextBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            PostItemContentTextBinding.inflate(LayoutInflater.from(context), this)
        }
        binding.run {
            topicLayout.setOnSafeClickListener {
                if (topicStatus == "1") {
                    // Returning here also skips the statistics call below, so an invalid topic
                    // neither navigates nor logs.
                    return@setOnSafeClickListener
                } else {
                    CommunityJumpUtil.jumpTopicHomeActivity(topicId)
                }
                // Only these five exact page names send the event; any other value, including null
                // or "", skips it.
                if (fromPage == "CircleSquareFragment" || fromPage == "CircleFollowFragment" || fromPage == "CircleHotFragment" || fromPage == "CircleCreamFragment" || fromPage == "CircleRewardFragment") {
                    CalvoVanStatistics.eventHomeCircleListTopic(topicId, topicName)
                }
            }
        }
        // Set after inflation so the inflated children stack vertically.
        orientation = VERTICAL
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

    fun bindData(
        topicId: String?,
        topicName: String?,
        isSolve: String?,
        wattCoin: Double,
        wattCoinStr: String?,
        isCream: Boolean?,
        isSticky: Boolean?,
        title: String?,
        richTextContent: RichTextContent?,
        status: String?,
        itemType: Int?,
        productTitle: String?,
        from: String? // 数据来源
    ) {
        // Stored before the views are updated so that the topic click listener sees these values.
        this.topicId = topicId
        this.topicStatus = status
        this.topicName = topicName
        this.fromPage = from
        binding.run {
            // Visibility follows wattCoin alone; if wattCoin > 0 but isSolve is null or not "0",
            // "1" or "2", the badge shows with whatever icon, text, alpha and background it
            // already had.
            rewardLayout.setVisibleOrGone(wattCoin > 0)
            // 显示赏金总额及赏金状态
            if (wattCoin > 0 && isSolve != null) {
                when (isSolve) {
                    "0" -> {
                        rewardIcon.setImageResource(DrawableIds.ic_reward_normal)
                        // For example, a wattCoinStr of "50" shows "50瓦特币".
                        rewardNameText.text = wattCoinStr + "瓦特币"
                        rewardLayout.alpha = 1f
                        rewardLayout.setBackgroundResource(Drawables.posb_content_reward_bg)
                    }

                    "1" -> {
                        rewardIcon.setImageResource(DrawableIds.ic_reward_success)
                        rewardNameText.text = "已解决"
                        // Alpha is reset to 1 in this branch and in "0" because an earlier bind
                        // with "2" could have left the badge dimmed.
                        rewardLayout.alpha = 1f
                        rewardLayout.setBackgroundResource(Drawables.posb_content_reward_success_bg)
                    }

                    "2" -> {
                        rewardIcon.setImageResource(DrawableIds.ic_reward_normal)
                        rewardNameText.text = "已过期"
                        // The expired state is shown at half opacity on the normal background.
                        rewardLayout.alpha = 0.5f
                        rewardLayout.setBackgroundResource(Drawables.posb_content_reward_bg)
                    }
                }
            }
            // Status "1" gets the gray invalid style; any other value, null included, gets the
            // normal blue style.
            if(status == "1"){
                topicLayout.setBackgroundResource(Drawables.posb_content_topic_invalid_bg)
                topicIcon.setImageResource(DrawableIds.base_ic_topic_invalid)
                topicNameText.setTextColor(context.getColor(ColorIds.common_text_gray))
            }else{
                topicLayout.setBackgroundResource(Drawables.posb_content_topic_bg)
                topicIcon.setImageResource(DrawableIds.base_ic_topic)
                topicNameText.setTextColor(context.getColor(ColorIds.common_color_1382FF))
            }

            //用来定义话题动态隐藏的。
            if (!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(topicName)) {
                topicLayout.visibility =  View.VISIBLE
                topicNameText.text = topicName
                // On the two topic home sources the chip stays hidden even when id and name are
                // present.
                if (from == "TopicHome_hot" || from == "TopicHome_new") {
                    topicLayout.visibility = View.GONE
                } else {
                    topicLayout.visibility =  View.VISIBLE
                }
            } else {
                topicLayout.visibility = View.GONE
            }
            // 标题带精和顶帖的标识
            titleText.text = PostDataUtil.getTitleSpannableStringBuilder(
                BooleanUtils.isTrue(isSticky),
                BooleanUtils.isTrue(isCream),
                title
            )
            // A null rich text hides the content view; otherwise the text, @users and topics are
            // handed to it together.
            if (richTextContent == null) {
                contentText.visibility = View.GONE
            } else {
                contentText.visibility = View.VISIBLE
                contentText.setContent(
                    richTextContent.content,
                    richTextContent.atUserList,
                    richTextContent.topicList
                )
            }
            //商品标题设置值
            if (itemType != null && itemType == 4) {
                // Item type 4 overrides the branch above: the view is shown and its text is
                // replaced by productTitle, even when richTextContent is null.
                contentText.visibility = View.VISIBLE
                contentText.setText(productTitle)
            }
            //用户点击事件
            if (richTextContent != null && !CollectionUtils.isEmpty(richTextContent.atUserList)) {
                // The callback is attached only when there are @users; a bind without them does
                // not clear a callback set earlier.
                contentText.setSpanAtUserCallBackListener(object : SpanAtUserCallBack {
                    override fun onClick(view: View, atUserModel: AtUserModel) {
                        // Tapping an @user span opens that user's home page by its userId.
                        CommunityJumpUtil.jumpHomePageActivity(atUserModel.userId)
                    }
                })
            }
        }
    }

}
