/*
 * Renders a post's detail page as one scrolling list. Fixed header views for a coin reward tag,
 * the title and the author row sit above the post's content items, and a video player header is
 * appended when the post has a video. The constructor inflates the headers and wires up clicks
 * once. setPostDetailContent then fills every header and replaces the content list, and it runs
 * again with the last stored info whenever the configuration changes. Taps on content items open
 * an image preview, a product page or a quoted post, depending on the item's type.
 */
package com.welvodor.calvovan.post.base.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo
import com.welvodor.calvovan.base.bridge.module.post.PostImage
import com.welvodor.calvovan.base.bridge.module.post.PostProduct
import com.welvodor.calvovan.base.bridge.module.post.PostQuote
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.ScreenUtils
import com.welvodor.calvovan.base.utils.SpanUtils
import com.welvodor.calvovan.base.utils.StringUtils
import com.welvodor.calvovan.base.widget.check.StarCheckText
import com.welvodor.calvovan.base.widget.image.AvatarView
import com.welvodor.calvovan.base.widget.image.MedalWearView
import com.welvodor.calvovan.base.widget.video.PostVideoView
import com.welvodor.calvovan.base.widget.video.VideoPlayerOptions
import app.res.style.DrawableIds
import detailadapter.PostDetailContentAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.math.roundToInt
import app.res3.Drawables
import app.res3.Layouts
import app.res3.ViewIds
import app.context.findActivity
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

@ExperimentalCoroutinesApi
@FlowPreview
class PostDetailContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AutoHidePanelRecyclerView(context, attrs, defStyle) {

    val rewardLayout: LinearLayout

    val rewardIcon: ImageView

    val rewardName: TextView

    val postTitle: TextView

    val avatarView: AvatarView

    val authorName: TextView

    val medalView: MedalWearView

    var videoView: PostVideoView? = null

    val publishDate: TextView

    val starStatus: StarCheckText

    /**
     * Set from the post's topic by setPostDetailContent, so getTopicId returns an empty string
     * until then.
     */
    private var topicId: String? = null

    /**
     * Holds the last info passed to setPostDetailContent, so a configuration change can rebuild
     * the headers.
     */
    var postDetailInfo: PostDetailInfo? = null

    /**
     * Created on first use, which is the first addHeaderView call in init.
     */
    private val mContentAdapter: PostDetailContentAdapter by lazy {
        PostDetailContentAdapter()
    }

    init {
        layoutManager = LinearLayoutManager(context)

        // Headers are added in this order: reward, title, author. They appear in that order above
        // the content, and a video header added later goes below the author row.
        val reward = LayoutInflater.from(context).inflate(Layouts.posb_header_post_reward, null)
        rewardLayout = reward.findViewById(ViewIds.llt_reward)
        rewardIcon = reward.findViewById(ViewIds.ivw_reward)
        rewardName = reward.findViewById(ViewIds.tvw_reward_name)
        mContentAdapter.addHeaderView(reward)

        val headerTitle = LayoutInflater.from(context).inflate(Layouts.posb_header_post_title, null)
        postTitle = headerTitle.findViewById(ViewIds.posb_tv_post_title)
        mContentAdapter.addHeaderView(headerTitle)

        val headerAuthor = LayoutInflater.from(context).inflate(Layouts.posb_header_post_author, null)
        avatarView = headerAuthor.findViewById(ViewIds.posb_iv_user_avatar)
        authorName = headerAuthor.findViewById(ViewIds.posb_tv_user_name)
        medalView = headerAuthor.findViewById(ViewIds.posb_iv_user_medal)
        publishDate = headerAuthor.findViewById(ViewIds.posb_tv_publish_date)
        starStatus = headerAuthor.findViewById(ViewIds.posb_tv_star_status)
        mContentAdapter.addHeaderView(headerAuthor)

        adapter = mContentAdapter
        setHasFixedSize(false)

        bindListeners()
    }

    private fun bindListeners() {
        mContentAdapter.setOnItemClickListener { _, view, i ->
            when (val item = mContentAdapter.getItem(i)) {
                is PostImage -> {
                    // The preview position counts only image items: with content text, image A,
                    // text, image B, tapping B gives the list [A, B] and index 1.
                    val images = mContentAdapter.data.filterIsInstance<PostImage>()
                    val imageList = images.map { it.url }
                    val index = images.indexOfFirst {
                        it.uuid == item.uuid
                    }
                    CommonJumpUtil.jumpPreviewImageActivity(arrayListOf(*imageList.toTypedArray()), index, true)
                }
                is PostProduct -> {
                    DetailJumpUtil.jumpDetailActivity(item.id)
                }
                is PostQuote -> {
                    DetailJumpUtil.jumpPostDetailActivity(item.id)
                }
            }
        }
        authorName.setOnSafeClickListener {
            // Opens the profile of the user id that setPostDetailContent bound to starStatus.
            CommunityJumpUtil.jumpHomePageActivity(starStatus.getBindUserId())
        }
    }

    /**
     * Builds the title the same way as setPostDetailContent: a recommended post gets a leading
     * icon, then a space, then the title.
     */
    fun bindTitle(info: PostDetailInfo) {
        if (info.isRecommend) {
            SpanUtils.with(postTitle)
                .appendImage(Drawables.posb_ic_best_post, 2)
                .append(" ${info.title}")
                .build()
        } else {
            postTitle.text = info.title
        }
    }

    fun getCover(): PostImage? {
        // The cover is the first image among the content items, or null when there are no images.
        return mContentAdapter.data.filterIsInstance<PostImage>().firstOrNull()
    }

    fun getTopicId(): String = topicId ?: ""

    fun getHeadTop(): Int {
        if (null == avatarView) {
            return 0;
        }
        val location = IntArray(2)
        avatarView.getLocationInWindow(location)
        // Gives the window y of the avatar's top plus its height minus 44dp. For example, a top of
        // 300px, a height of 120px and 44dp at density 3 (132px) give 288.
        return location[1] + avatarView.height.minus(DensityUtils.dp(44f))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds all headers and content from the stored info, which also reloads the video from
        // the start.
        postDetailInfo?.let { setPostDetailContent(it) }
    }

    fun setPostDetailContent(info: PostDetailInfo) {
        this@PostDetailContentLayout.postDetailInfo = info

        // WT币悬赏标签
        if (info.wattCoin > 0) {
            rewardLayout.setVisibleOrGone(true)
            if (!StringUtils.isEmpty(info.isSolve)) {
                when (info.isSolve) {
                    "0" -> {
                        // 未解决
                        rewardIcon.setImageResource(DrawableIds.ic_reward_normal)
                        rewardName.text = "${info.wattCoinStr}瓦特币"
                        rewardLayout.alpha = 1f
                        rewardLayout.setBackgroundResource(Drawables.posb_content_reward_bg)
                    }
                    "1" -> {
                        // 已解决
                        rewardIcon.setImageResource(DrawableIds.ic_reward_success)
                        rewardName.text = "已解决"
                        rewardLayout.alpha = 1f
                        rewardLayout.setBackgroundResource(Drawables.posb_content_reward_success_bg)
                    }
                    "2" -> {
                        // 已过期
                        rewardIcon.setImageResource(DrawableIds.ic_reward_normal)
                        rewardName.text = "已过期"
                        rewardLayout.alpha = 0.5f
                        rewardLayout.setBackgroundResource(Drawables.posb_content_reward_bg)
                    }
                }
            }
        } else {
            rewardLayout.setVisibleOrGone(false)
        }
        this@PostDetailContentLayout.topicId = info.topic.id
        this.starStatus.bindUser(info.author.userId, info.author.userName)
        // 认证标识可见时收窄用户名
        if (starStatus.visibility == VISIBLE) {
            authorName.maxWidth = (ScreenUtils.getScreenWidth() * 0.49).roundToInt()
        } else {
            authorName.maxWidth = (ScreenUtils.getScreenWidth() * 0.7).roundToInt()
        }
        this@PostDetailContentLayout.medalView.bindUser(info.author.userId)

        // Replaces only the content items and leaves the header views untouched.
        mContentAdapter.setList(info.content)

        // 标题
        if (info.isRecommend) {
            SpanUtils.with(postTitle)
                .appendImage(Drawables.posb_ic_best_post, 2)
                .append(" ${info.title}")
                .build()
        } else {
            postTitle.text = info.title
        }

        // 作者信息
        avatarView.bindPostAuthor(info.author)
        authorName.text = info.author.userName
        publishDate.text = "${DateTimeFormatUtils.formatDate(info.publishDate)} 发布"
        starStatus.setStarStatus(info.author.starStatus)

        // 用户勋章
        this@PostDetailContentLayout.medalView.setMedalIconUrl(info.medalUrl)

        // 帖子视频
        val video = info.video
        // When the post has no video, nothing here runs, so a player header added for an earlier
        // post stays in place.
        video?.let {
            val header = mContentAdapter.headerLayout
            // The player is created and added only once. While videoView is already a child of the
            // header, later calls reuse it.
            if (header != null && header.indexOfChild(videoView) == -1) {
                // Prefers the hosting Activity as the player's context and falls back to this
                // view's context.
                val newContext = findActivity() ?: context
                val playerView = PostVideoView(newContext)
                // The height keeps the video's aspect ratio at this view's current width: a
                // 1200x800 video at width 1080 gives 1080 / 1.5 = 720. A zero width or height
                // falls back to 185dp.
                val videoHeight = if (it.width != 0 && it.height != 0) {
                    val aspectRatio = it.width * 1.0 / it.height
                    (width / aspectRatio).roundToInt()
                } else {
                    DensityUtils.dp(185f)
                }
                playerView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    videoHeight.plus(PostVideoView.extraHeight)
                )
                videoView = playerView
                mContentAdapter.addHeaderView(videoView!!)
            }
            // Runs on every call that has a video, restarting playback from position 0 with sound
            // on and autoplay.
            videoView?.load(
                info.id, it.thumbnailUrl,
                VideoPlayerOptions()
                    .setTitle("")
                    .setUrl(it.url)
                    .setMuted(false)
                    .setAutoPlay(true)
                    .setStartPosition(0L)
            )
        }
    }
}
