/*
 * Runs a vertically paging, full-screen video feed in which one shared player view is moved into
 * whichever page is selected and restarted there. Page requests go from the refresh layout through
 * requestVideos to the view model. Its videos and nextVideos flows both feed handlePageData, which
 * either replaces the list and plays position 0 or appends to it. Page-change callbacks track
 * swipe direction and report scroll state to preloadManager, which also supplies each play URL.
 * currentPosition and playingPostId record the page last started and are read by the page callback
 * and the share-count handler.
 */
package com.welvodor.calvovan.external.tiktok.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.event.RefreshShareCountEvent
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.video.TikTokVideo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.KeyValueStore
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import com.welvodor.calvovan.external.tiktok.adapter.TikTokViewHolder
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import com.welvodor.calvovan.external.tiktok.comment.viewmodel.TikTokViewModel
import com.welvodor.calvovan.external.tiktok.widget.controller.TikTokController
import app.res.style.ColorIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import playerbase.AttachmentUtils
import app.image.cache.TiktokInteractionHelper
import app.video.render.TextureRenderViewFactory
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import tiktok.TiktokAdapter
import tiktok2.PageContentBinding
import app.tiktok.ids.TiktokLayoutIds
import app.tiktok.ids.TiktokViewIds
import com.welvodor.calvovan.base.utils.ViewUtils
import xyz.doikki.videoplayer.player.VideoView

@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseTikTokActivity : AttachmentUtils<VideoView>() {

    @Autowired
    @JvmField
    var sourceType: Int = 1

    @Autowired
    @JvmField
    var resourceId: String = ""

    @Autowired
    @JvmField
    var topCommentId: String = ""

    @Autowired
    @JvmField
    var msgType: String = ""

    @Autowired
    @JvmField
    var feedbackEntity: FeedbackEntity? = null

    /**
     * Index of the page whose video playVideo last started. Because it starts at 0,
     * onPageSelected(0) is ignored and the first page is started by handlePageData instead.
     */
    var currentPosition = 0
    var playingPostId: String? = null
    /**
     * ViewPager2's internal list, set in setupViewPager. If it stays null, playVideo does nothing.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Sent with every list request so the view model can tell feeds apart.
     */
    abstract val pageKey: String

    override fun getLayoutId(): Int = TiktokLayoutIds.tiktok_activity2

    override fun getTitleBarConfig(): BarConfig {
        return ViewStatusBar(TiktokViewIds.toolbar, true, getColor(ColorIds.common_white), this)
    }

    val binding by viewBinding { PageContentBinding.bind(it.getSingleContentView()) }
    val viewModel by viewModels<TikTokViewModel>()
    /**
     * Lazy, so sourceType, topCommentId and msgType are read on first access, which is
     * setupViewPager after injection.
     */
    val adapter by lazy { TiktokAdapter(sourceType, topCommentId, msgType) }
    val controller by lazy { TikTokController(this) }
    val preloadManager by lazy { TiktokInteractionHelper.create(this) }
    /**
     * A single player reused for every page, looping and wired to the shared controller.
     */
    private val videoView by lazy {
        VideoView(this).apply {
            setLooping(true)
            setRenderViewFactory(TextureRenderViewFactory.create())
            setVideoController(controller)
        }
    }

    override fun getPlayerView(): VideoView = videoView

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        // The back icon is white over video content and black over the other layout states.
        viewModel.observeLayoutState(binding.stateLayout, this) { state ->
            if (state == LayoutStateType.STATE_CONTENT) binding.toolbar.setLeftTintColor(ColorIds.common_white)
            else binding.toolbar.setLeftTintColor(ColorIds.common_black)
        }
        viewModel.observePageListStatus(binding.refreshLayout, this)
        // Both flows go to the same handler, which decides by isFirstPage whether to replace or
        // append.
        viewModel.videos.collectIn(this) {
            handlePageData(it)
        }
        viewModel.nextVideos.collectIn(this) {
            handlePageData(it)
        }
    }

    override fun initView() {
        super.initView()
        // Must run before setupViewPager, which first touches the lazy adapter and so fixes its
        // injected arguments.
        ARouter.getInstance().inject(this)
        binding.toolbar.setLeftTintColor(ColorIds.common_white)
        binding.toolbar.setBackgroundResource(ColorIds.common_transparent)

        setupViewPager()

        // The refresh layout supplies page number and size for both refresh and load-more.
        binding.refreshLayout.setOnRequestBlock { page, pageSize ->
            requestVideos(page, pageSize)
        }
        // The guide is shown only the first time this page is opened
        if (KeyValueStore.getInstance().getBoolean("is_first_time_tiktok_page_guide", false).not()) {
            // The flag is written as soon as the guide is shown, so it will not appear again even
            // if it is never tapped.
            KeyValueStore.getInstance().put("is_first_time_tiktok_page_guide", true)
            binding.backgroundView.isVisible = true
        } else {
            binding.backgroundView.isVisible = false
        }
        binding.backgroundView.setOnClickListener { onGuideClick(it) }
        // A retry from an empty or error state triggers autoRefresh, which goes back through the
        // request block.
        binding.stateLayout.configStateLayout { binding.refreshLayout.autoRefresh() }
    }

    fun setupViewPager() {
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = adapter
        binding.viewPager.overScrollMode = View.OVER_SCROLL_NEVER //去除头尾加载的圈圈
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Page under the finger when the current drag began, and whether the swipe moves
            // toward lower indexes.
            private var dragStartPage = 0
            private var isBackward = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Records the starting page only when a user drag begins, not during settling.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    dragStartPage = binding.viewPager.currentItem
                }
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    // Passes currentPosition, the page last started by playVideo, rather than the
                    // pager's current item.
                    preloadManager.onPageSelected(currentPosition, isBackward)
                } else {
                    preloadManager.onPageScrolling(currentPosition, isBackward)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // position is the topmost visible page. Dragging back from page 3 makes it 2, so
                // isBackward becomes true. Dragging forward keeps it at 3 until the next page
                // settles.
                if (position == dragStartPage) return
                isBackward = position < dragStartPage
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Posting lets the pager lay out the new page first, so its holder is among the
                // list's children when playVideo scans them.
                if (position == currentPosition) return
                binding.viewPager.post { playVideo(position) }
            }
        })
        // ViewPager2 hosts its pages in a RecyclerView as its first child.
        recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
    }

    //region 观察者

    fun observeLookCount(bean: TiktokBean) {
        val postId = bean.postId
        // postId is captured here, so a late result still updates the item it was requested for,
        // even after paging on.
        viewModel.refreshLookCount(postId).observe(this) { lookCount ->
            LogUtils.logWithTag(LogTag.BusinessModule.TIKTOK, "最新浏览量$lookCount")
            adapter.updateLookCount(postId, lookCount)
        }
    }
    //endregion

    fun requestVideos(pageNum: Int, pageSize: Int) {
        viewModel.loadVideoList(JaVideoRequest.getFrom(sourceType), pageKey, pageNum, pageSize, resourceId)
    }

    fun playVideo(position: Int) {
        recyclerView?.let { rv ->
            val count = rv.childCount
            // Only attached children are scanned. If no holder matches position, nothing plays and
            // currentPosition is left unchanged.
            for (index in 0 until count) {
                val childView = rv.getChildAt(index)
                val holder = rv.getChildViewHolder(childView)
                if (holder !is TikTokViewHolder || holder.adapterPosition != position) continue
                // Stops the old video and detaches the view from its previous page, because a view
                // can have only one parent.
                getPlayerView().release()
                ViewUtils.removeFromParent(getPlayerView())
                val bean: TiktokBean = adapter.getItem(position)
                observeLookCount(bean)
                // The raw download URL is handed to preloadManager, which returns the URL actually
                // played.
                val url = preloadManager.getPlayUrl(bean.videoDownloadUrl)
                LogUtils.i("startPlay: position: $position  url: $url")
                getPlayerView().setUrl(url)
                // The controller gets this page's overlay and progress views so they follow the
                // new playback.
                controller.addControlComponent(holder.vTikTok, true)
                controller.addControlComponent(holder.vProgress, true)
                // Index 0 places the player beneath the holder's other children.
                holder.vContainer.addView(getPlayerView(), 0)
                getPlayerView().start()
                currentPosition = position
                playingPostId = bean.postId
                return
            }
        }
    }

    fun handlePageData(info: PageInfo<TikTokVideo>) {
        // Missing strings become "", missing counts become 0 and missing flags become false. isV
        // is true only for the string "1".
        val list = info.list.map { item ->
            TiktokBean().apply {
                userId = item.author?.userId ?: ""
                postId = item.id ?: ""
                resourceId = this@BaseTikTokActivity.resourceId
                isV = item.author?.isV == "1"
                isFocus = item.author?.focus == true
                isLike = item.hasLike ?: false
                commentCount = item.postStatistics?.commentCount ?: 0
                likeCount = item.postStatistics?.likeCount ?: 0
                lookCount = item.postStatistics?.lookCount ?: 0
                shareCount = item.postStatistics?.shareCount ?: 0
                content = item.content ?: ""
                avatar = item.author?.avatar ?: ""
                nickName = item.author?.nickName ?: ""
                // A null or empty frontCover falls back to the video URL as the cover.
                coverUrl = if (item.frontCover.isNullOrEmpty()) {
                    item.url ?: ""
                } else {
                    item.frontCover ?: ""
                }
                title = item.title ?: ""
                videoDownloadUrl = item.url ?: ""
                isDownload = item.download ?: false
                feedbackEntity = this@BaseTikTokActivity.feedbackEntity
            }
        }
        // A first page replaces the list, jumps to page 0 and starts it after layout. Later pages
        // are only appended, and playback continues.
        if (info.isFirstPage) {
            adapter.setList(list)
            binding.viewPager.currentItem = 0
            binding.viewPager.post {
                playVideo(0)
            }
        } else {
            adapter.addData(list)
        }
    }

    fun onGuideClick(v: View) {
        // Sets the same flag initView already wrote, then hides the guide.
        KeyValueStore.getInstance().put("is_first_time_tiktok_page_guide", true)
        binding.backgroundView.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to this activity's lifecycle, which the @Subscribe handler below
        // depends on to receive events.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases preloadManager after the base class has finished its own teardown.
        preloadManager.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshShareCount(event: RefreshShareCountEvent) {
        // Applies the new count to the playing post. Before anything has played, "" is passed as
        // the id.
        adapter.updateShareCount(playingPostId ?: "", event.shareCount)
    }
}
