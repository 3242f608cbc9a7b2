/*
 * Shows a vertical, full-screen video feed. Pages of TikTokVideo arrive from the view model's
 * videos flow, are mapped to TiktokBean items in Tiktok2Adapter, and are displayed by a vertical
 * ViewPager2. A single lazily built VideoView is moved into whichever page becomes current:
 * startPlay detaches it, sets the URL from the preload helper, attaches that page's controller
 * views and starts it. Page-scroll callbacks report the position and swipe direction to the
 * preload helper. Subclasses supply sourceId, and the refresh layout's page requests trigger
 * loading.
 */
package com.welvodor.calvovan.external.tiktok.activity

import android.view.View
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.video.TikTokVideo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.SpUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import com.welvodor.calvovan.external.tiktok.R
import com.welvodor.calvovan.external.tiktok.adapter.TikTok2ViewHolder
import com.welvodor.calvovan.external.tiktok.bean.TiktokBean
import com.welvodor.calvovan.external.tiktok.comment.viewmodel.TikTokViewModel
import tiktok2.PageContentBinding
import com.welvodor.calvovan.external.tiktok.widget.controller.TikTokController
import kotlin.jvm.JvmField
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.image.cache.TiktokInteractionHelper
import app.video.render.TextureRenderViewFactory
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import tiktok.Tiktok2Adapter
import playerbase.AttachmentUtils
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.utils.ViewUtils
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * Subclasses only need to provide sourceId. ARouter injection in initView happens before
 * setupViewPager first touches the lazy adapter, so the adapter receives the injected values.
 */
@FlowPreview
@ExperimentalCoroutinesApi
abstract class BaseTikTok2Activity : AttachmentUtils<VideoView>() {

    val binding by viewBinding(PageContentBinding::bind)
    private val viewModel by viewModels<TikTokViewModel>()

    /**
     * 当前播放的位置
     */
    private var mCurrentPosition = 0

    /**
     * This is the ViewPager2's internal RecyclerView, captured in setupViewPager. If it stays
     * null, startPlay does nothing.
     */
    private var mRecyclerView: RecyclerView? = null

    /**
     * Filled by ARouter from route extras. It is mapped through JaVideoRequest.getFrom for list
     * requests and passed to the adapter.
     */
    @JvmField
    @Autowired
    var sourceType: Int = 1

    @JvmField
    @Autowired
    var topCommentId: String = ""

    @JvmField
    @Autowired
    var msgType: String = ""

    @CallSuper
    override fun initObserver() {
        super.initObserver()

        viewModel.observeLoading(this)
        // The back icon is white while content is shown and black for every other layout state.
        viewModel.observeLayoutState(binding.stateLayout, this) {
            if (it == LayoutStateType.STATE_CONTENT) {
                binding.toolbar.setLeftTintColor(R.color.common_white)
            } else {
                binding.toolbar.setLeftTintColor(R.color.common_black)
            }
        }
        viewModel.observePageListStatus(binding.refreshLayout, this)
        viewModel.videos.collectIn(this) {
            bindPageInfo(it)
        }
    }

    @CallSuper
    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        binding.toolbar.run {
            setLeftTintColor(R.color.common_white)
            setBackgroundResource(R.color.common_transparent)
        }
        setupViewPager()
        // The refresh layout supplies the page number and page size. Results come back through
        // viewModel.videos into bindPageInfo.
        binding.refreshLayout.setOnRequestBlock { page, size ->
            viewModel.loadVideoList(JaVideoRequest.Companion.getFrom(sourceType), sourceId, page, size)
        }

        // 引导页只在首次进入时显示
        if (!SpUtils.getInstance().getBoolean("is_first_time_tiktok_page_guide", false)) {
            // The flag is written as soon as the guide is shown, so it appears only once even if
            // it is never tapped.
            SpUtils.getInstance().put("is_first_time_tiktok_page_guide", true)
            binding.backgroundView.visibility = View.VISIBLE
        } else {
            binding.backgroundView.visibility = View.GONE
        }
        binding.backgroundView.setOnClickListener {
            SpUtils.getInstance().put("is_first_time_tiktok_page_guide", true)
            binding.backgroundView.visibility = View.GONE
        }
        // Retrying from a non-content state reloads from the first page through the refresh
        // layout.
        binding.stateLayout.configStateLayout {
            binding.refreshLayout.refresh()
        }
    }

    private fun setupViewPager() {
        binding.viewPager.run {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // This keeps up to four neighbouring pages on each side bound as RecyclerView
            // children, and startPlay can only find holders that are attached.
            offscreenPageLimit = 4
            // 适配器

            adapter = this@BaseTikTok2Activity.adapter

            overScrollMode = View.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // 记录当前的position
                private var lastPosition = 0

                // 是否向上一页滑动
                var isPrevious = false
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // The page at drag start is the reference for working out swipe direction in
                    // onPageScrolled.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) { // 开始拖拽
                        lastPosition = binding.viewPager.currentItem
                    }
                    if (state == ViewPager2.SCROLL_STATE_IDLE) { // 结束滑动
                        // The helper gets the last started position, not the newly selected one,
                        // because startPlay updates mCurrentPosition later, in a posted task.
                        preloadManager.onPageSelected(mCurrentPosition, isPrevious)
                    } else { // 开始滑动
                        preloadManager.onPageScrolling(mCurrentPosition, isPrevious)
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // ViewPager2 reports the upper visible page. Dragging from page 3 toward 4
                    // reports 3 (equal, so ignored). Dragging toward 2 reports 2, so isPrevious
                    // becomes true.
                    if (position == lastPosition) {
                        return
                    }
                    isPrevious = position < lastPosition
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Since mCurrentPosition starts at 0, the first selection of page 0 is ignored
                    // here; bindPageInfo starts that playback instead.
                    if (position == mCurrentPosition) return
                    // Posting delays the holder search until the pager has finished its current
                    // layout pass, so the selected page's holder is attached.
                    binding.viewPager.post { startPlay(position) }
                }
            })
            // ViewPager2 hosts its pages in a RecyclerView, which is its first child.
            val childAt = getChildAt(0)
            mRecyclerView = childAt as? RecyclerView
        }
    }


    private val preloadManager by lazy { TiktokInteractionHelper.create(this) }

    private val adapter by lazy {
        Tiktok2Adapter(sourceType, topCommentId, msgType)
    }
    /**
     * One player instance is shared by all pages and re-parented on each startPlay. Looping
     * replays the current video until the page changes.
     */
    private val videoView: VideoView by lazy {
        VideoView(this).apply {
            setLooping(true)
            setRenderViewFactory(TextureRenderViewFactory.create())
            setVideoController(videoController)
        }
    }
    private val videoController: BaseVideoController by lazy {
        TikTokController(this)
    }


    abstract val sourceId: String
    /**
     * Absent server fields become empty strings, 0 or false. isV is true only when author.isV is
     * exactly the string "1".
     */
    private fun bindPageInfo(info: PageInfo<TikTokVideo>) {
        info.run {
            val mListData = list.map {
                TiktokBean().apply {
                    userId = it.author?.userId ?: ""
                    postId = it.id ?: ""
                    isV = it.author?.isV == "1"
                    isFocus = it.author?.focus == true
                    isLike = it.hasLike == true

                    commentCount = it.postStatistics?.commentCount ?: 0
                    likeCount = it.postStatistics?.likeCount ?: 0

                    content = it.content ?: ""
                    avatar = it.author?.avatar ?: ""
                    nickName = it.author?.nickName ?: ""
                    coverUrl = it.frontCover ?: ""

                    title = it.title ?: ""

                    videoDownloadUrl = it.url ?: ""
                    isDownload = it.download == true
                }
            }

            // A first page replaces the whole list and restarts at item 0. Later pages are
            // appended, leaving the current item and playback untouched.
            if (isFirstPage) {
                adapter.setList(mListData)
                binding.viewPager.setCurrentItem(0)
                // Play is posted for position 0 because onPageSelected skips a position equal to
                // mCurrentPosition.
                binding.viewPager.post {
                    startPlay(0)
                }
            } else {
                adapter.addData(mListData)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The preload helper is freed with the activity.
        preloadManager.release()
    }

    /**
     * Searches only the attached children for the holder whose adapter position matches. If none
     * matches, nothing changes, including mCurrentPosition.
     */
    protected fun startPlay(position: Int) {
        mRecyclerView?.run {
            for (i in 0 until this.childCount) {
                val holder = getChildViewHolder(getChildAt(i)) as? TikTok2ViewHolder
                if (holder == null || holder.adapterPosition != position) continue

                // The previous playback is stopped and the view is detached from its old page
                // first; a view with a parent cannot be added to another container.
                videoView.release()
                ViewUtils.removeFromParent(videoView)

                val tiktokBean = this@BaseTikTok2Activity.adapter.getItem(position)
                observeLookCount(tiktokBean)

                // The preload helper maps the remote URL to the address actually played.
                val playUrl = preloadManager.getPlayUrl(tiktokBean.videoDownloadUrl)
                LogUtils.i("startPlay: position: $position  url: $playUrl")
                videoView.setUrl(playUrl)

                videoController.addControlComponent(holder.vTikTok, true)
                videoController.addControlComponent(holder.vProgress, true)

                // Index 0 puts the video beneath the page's other child views.
                holder.vContainer.addView(videoView, 0)

                videoView.start()
                mCurrentPosition = position
                break
            }
        }
    }

    /**
     * Each call registers a new lifecycle-bound observer for that post's view count and only logs
     * the values it receives.
     */
    fun observeLookCount(bean: TiktokBean) {
        viewModel.refreshLookCount(bean.postId).observe(this) {
            LogUtils.iTag(LogTag.BusinessModule.TIKTOK, "最新浏览量：$it")
        }
    }

    /**
     * Hands the shared VideoView to the AttachmentUtils base type.
     */
    override fun getPlayerView(): VideoView = videoView

    override fun createBarConfig(): BarConfig {
        return ViewStatusBar(
            R.id.toolbar, true,
            getColor(R.color.common_white), this
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.tiktok_activity2
    }

}
