/*
 * Shows one solution's detail page and lets the user like, favorite, share, consult and download
 * its documents. initData starts loading either from a share id or from the solution id in the
 * intent. The view model flows collected in initObservers feed applyDetail and the like and
 * favorite updaters, which redraw the bottom bar and record the shown state in hasLike and
 * hasFavorite. The click handlers read those flags to pick the opposite request, always sent with
 * solutionId. Download progress arrives as DownloadStatusEvent on the main thread and drives a
 * lazily built progress dialog, filtered by the last requested file URL.
 */
package com.welvodor.calvovan.solution.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.res.style.ColorIds
import app.res.style.DrawableIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIdReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import com.welvodor.calvovan.external.share.ShareDialog
import solution.ui.binding.SolutionDetailBinding
import com.welvodor.calvovan.solution.viewmodel.SolutionViewModel
import dagger.hilt.android.AndroidEntryPoint
import download.model.DownloadStatusEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import solution.activity.SolutionDetailInjectingActivity
import app.solution.res.SolutionLayouts
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import app.context.setTopDrawable
import app.context.setVisibleOrGone

/**
 * 解决方案详情
 * */
@AndroidEntryPoint
@Route(path = "/module_solution/solution/Detail")
@ExperimentalCoroutinesApi
@FlowPreview
class SolutionDetailActivity : SolutionDetailInjectingActivity() {
    private val mBinding: SolutionDetailBinding by viewBinding(SolutionDetailBinding::bind)
    /**
     * Latest detail from either load path; shareSolution reads it with null-safe calls, so it
     * falls back to empty values until a detail arrives.
     */
    private var detail: SolutionDetail? = null
    /**
     * Both flags mirror what the bottom bar last showed, and onLikeClick and onFavoriteClick read
     * them to choose unlike or like, and cancel or add.
     */
    private var hasLike = false
    private var hasFavorite = false
    private val solutionViewModel: SolutionViewModel by viewModels()
    private val favoriteViewModel: FavoriteDetailViewModel by viewModels()

    private val intentSolutionId by lazy { intent.getStringExtra("key_solution_id") }
    /**
     * When non-empty, the deletedFavorite observer uses this id to remove the entry from the
     * user's favorites.
     */
    private val favoriteId by lazy { intent.getStringExtra("key_solution_favorite_id") }

    /**
     * When true, the page loads by shareId first and learns the real solution id later from
     * shareDetailRes.
     */
    private val fromShare by lazy { intent.getBooleanExtra("isShare", false) }
    private val shareId by lazy { intent.getStringExtra("shareId") }
    /**
     * Created on first use with a 0% title; its cancel action calls DownloadUtil.cancelAll rather
     * than cancelling only this page's URL.
     */
    private val downloadingDialog by lazy {
        DialogHelper.createProgressDialog(this, "正在下载：0%") {
            DownloadUtil.cancelAll()
        }
    }

    /**
     * URL of the most recent download request; receiveDownloadStatusChanged ignores events for any
     * other URL, so starting a second download stops updates for the first.
     */
    private var downloadUrl: String = ""
    /**
     * Id used by refresh, retry, like and favorite requests; on the share path it stays empty
     * until shareDetailRes supplies it.
     */
    private var solutionId: String = ""

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_white), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // receiveDownloadStatusChanged is an EventBus @Subscribe method, so it only receives
        // events while this activity is registered with the default bus.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun initData() {
        // The share path loads by shareId; the direct path copies the intent id into solutionId
        // first so later requests reuse it.
        if (fromShare) {
            solutionViewModel.loadShareDetail(shareId)
        } else {
            solutionId = intentSolutionId.orEmpty()
            solutionViewModel.loadDetail(solutionId)
        }
    }

    override fun initListeners() {
        //分享
        mBinding.toolbar.setRightClickListener {
            // Sharing requires a signed-in user; otherwise the login page opens instead.
            if (LoginHelper.isLogin()) {
                shareSolution()
            } else {
                UserJumpUtil.jumpLoginHomePage()
            }
        }
        // The share button stays hidden until applyDetail has a detail to share.
        mBinding.toolbar.rightView.setVisibleOrGone(false)
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            solutionViewModel.loadSolutionDetail(solutionId)
        }
        mBinding.tvLike.setOnSafeClickListener(::onLikeClick)
        mBinding.tvFavorite.setOnSafeClickListener(::onFavoriteClick)
        mBinding.tvSolutionConsult.setOnSafeClickListener(::onConsultClick)
        // The URL is stored before the download starts so that the first progress events for it
        // pass the filter in receiveDownloadStatusChanged.
        mBinding.contentLayout.setOnDownloadCallback {
            downloadUrl = it.fileUrl
            DownloadUtil.downloadSolutionDoc(it.fileUrl, it.fileName, it.fileType)
        }
    }

    override fun initObservers() {
        solutionViewModel.observeLayoutState(mBinding.stateLayout, this)
        solutionViewModel.observePageListStatus(mBinding.refreshLayout, this)
        solutionViewModel.observeLoading(this)
        // Both detail flows go through applyDetail, so the page renders the same way whichever
        // path loaded it.
        solutionViewModel.detailResult.collectIn(this) { data ->
            applyDetail(data)
        }
        solutionViewModel.shareDetailResult.collectIn(this) { data ->
            applyDetail(data)
        }
        // The emitted value is shown as the count and the flag comes from which flow fired; a like
        // result of 12 shows the liked style with 12.
        solutionViewModel.likeResult.collectIn(this) { data ->
            updateLikeState(true, data)
        }
        solutionViewModel.unlikeResult.collectIn(this) { data ->
            updateLikeState(false, data)
        }
        // Adds pass 1 and removals pass 2 to refreshFavoriteContentList.
        solutionViewModel.favoriteAddResult.collectIn(this) { data ->
            // 通知收藏列表刷新
            EventHelper.refreshFavoriteContentList(1, "解决方案 - 添加")
            updateFavoriteState(true, data)
        }
        solutionViewModel.favoriteRemoveResult.collectIn(this) { data ->
            // 通知收藏列表刷新
            EventHelper.refreshFavoriteContentList(2, "解决方案 - 删除")
            updateFavoriteState(false, data)
        }
        // Runs only when the page was opened with a favorite id: a toast explains, then
        // favoriteViewModel removes that favorite, which later triggers deleteResult.
        solutionViewModel.deletedFavorite.collectIn(this) {
            if (!favoriteId.isNullOrEmpty()) {
                ToastHelper.showPlainFormattedText("该解决方案已删除，将为您取消收藏")
                favoriteViewModel.deleteContentFromFavorite(listOf(favoriteId.orEmpty()))
            }
        }
        // Second step of the share path: the id from the share request becomes solutionId and the
        // full detail is loaded with it.
        solutionViewModel.shareDetailRes.collectIn(this) {
            solutionId = it.req?.id ?: ""
            solutionViewModel.loadDetail(solutionId)
        }
        favoriteViewModel.observeLoading(this)
        favoriteViewModel.deleteResult.collectIn(this) {
            // The 1500 ms delay keeps the page open after the deletion result; the refresh events
            // are posted after finish() is requested.
            mBinding.root.postDelayed({
                finish()
                EventHelper.refreshFavoriteContentList(2, "解决方案 - 删除")
                EventBus.getDefault().post(RefreshListEvent.FAVORITE_SEARCH)
            }, 1500L)
        }
    }

    override fun initView() {
        super.initView()
        // The retry action reloads with the current solutionId.
        mBinding.stateLayout.configStateLayout("解决方案不存在") {
            solutionViewModel.loadDetail(solutionId)
        }
    }

    //分享
    private fun shareSolution() {
        //获取分享的所有内容
        val shareParams = ShareH5ParamsGenerate.generateParams(
            15,
            detail?.title,
            detail?.overview?.content.orEmpty(),
            JaIdReq(detail?.id.orEmpty())
        )

        // The share dialog gets the request before the share call; the last argument appends
        // detail?.id to a subpackage path.
        val dialog = ShareDialog(this)
        dialog.fetchShareId(shareParams.req)
        dialog.share(
            shareParams.shareTitle,
            shareParams.shareDesc,
            shareParams.shareH5Url,
            detail?.iconUrl,
            null,
            "subpackage/solution/detail?id=" + detail?.id
        )
    }

    private fun applyDetail(data: SolutionDetail) {
        this.detail = data
        // Reveals the share button and resets the like and favorite state from the server values,
        // overriding any earlier local toggles.
        mBinding.toolbar.rightView.setVisibleOrGone(true)
        mBinding.contentLayout.setSolutionDetailContent(data)
        updateLikeState(data.hasLike, data.likeCount)
        updateFavoriteState(data.hasFavorite, data.favoriteCount)
    }

    /**
     * Example: updateLikeState(true, 5) sets hasLike, shows the base_ic_unzan24 icon in blue and
     * passes 5 to numTransW for the label.
     */
    private fun updateLikeState(like: Boolean, likeCount: Int) {
        this.hasLike = like
        mBinding.tvLike.text = BridgeUtil.numTransW(likeCount.toLong(), "点赞")
        if (like) {
            mBinding.tvLike.setTopDrawable(DrawableIds.base_ic_unzan24)
            mBinding.tvLike.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
        } else {
            mBinding.tvLike.setTopDrawable(DrawableIds.base_ic_zan24)
            mBinding.tvLike.setTextColor(ColorUtils.getColor(ColorIds.common_text_light_dark))
        }
    }

    /**
     * Same pattern as updateLikeState: true selects base_ic_unfavorite and blue text, false
     * selects base_ic_favorite and the light dark color.
     */
    private fun updateFavoriteState(favorite: Boolean, favoriteCount: Int) {
        this.hasFavorite = favorite
        mBinding.tvFavorite.text = BridgeUtil.numTransW(favoriteCount.toLong(), "收藏")
        if (favorite) {
            mBinding.tvFavorite.setTopDrawable(DrawableIds.base_ic_unfavorite)
            mBinding.tvFavorite.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
        } else {
            mBinding.tvFavorite.setTopDrawable(DrawableIds.base_ic_favorite)
            mBinding.tvFavorite.setTextColor(ColorUtils.getColor(ColorIds.common_text_light_dark))
        }
    }

    override fun getLayoutId() = SolutionLayouts.solut_activity_detail

    private fun onLikeClick(v: View) {
        // Signed-out users are sent to login; otherwise hasLike decides which request goes out,
        // and the UI changes only when the result flows emit.
        if (LoginHelper.isLogin()) {
            if (hasLike) {
                solutionViewModel.unlike(solutionId)
            } else {
                solutionViewModel.like(solutionId)
            }
        } else {
            UserJumpUtil.jumpLoginHomePage()
        }
    }

    private fun onFavoriteClick(v: View) {
        // Same gate as onLikeClick; hasFavorite picks cancelFavorite or addFavorite.
        if (LoginHelper.isLogin()) {
            if (hasFavorite) {
                solutionViewModel.cancelFavorite(solutionId)
            } else {
                solutionViewModel.addFavorite(solutionId)
            }
        } else {
            UserJumpUtil.jumpLoginHomePage()
        }
    }

    /**
     * Unlike like, favorite and share, consulting needs no login check.
     */
    private fun onConsultClick(v: View) {
        //在线咨询
        CommonJumpUtil.jumpSalesConsultationH5Activity()
    }

    /**
     * MAIN delivery means the dialog and toast calls below always run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadStatusChanged(event: DownloadStatusEvent) {
        if (event.url != downloadUrl) {
            return
        }
        when (event.status) {
            // Statuses 1 and 2 both report progress: the dialog is shown only on an event with
            // progress 0, and each event then updates the title and bar, so 37 gives "正在下载：37%".
            1, 2 -> {
                if (event.currentProgress == 0L) {
                    downloadingDialog.show()
                }
                downloadingDialog.setTitle("正在下载：" + event.currentProgress + "%")
                downloadingDialog.setProgress(event.currentProgress)
            }

            3 ->
                ToastHelper.showToast("已暂停", DrawableIds.base_toast_success)

            4 -> {
                LogUtils.info(
                    LogTag.BusinessModule.TIKTOK,
                    "下载成功的文件名：" + event.fileName
                )
                // This status and the failure status dismiss the dialog. The other non-progress
                // statuses show a toast and leave it open.
                downloadingDialog.dismiss()
                ToastHelper.showToast("下载成功", DrawableIds.base_toast_success)
            }

            5 ->
                ToastHelper.showToast("已取消", DrawableIds.base_toast_success)

            // A failure closes the dialog and shows a plain text toast instead of the success-icon
            // toast used by the other statuses.
            6 -> {
                downloadingDialog.dismiss()
                ToastHelper.showPlainFormattedText("下载失败")
            }

            else -> {}
        }
    }
}
