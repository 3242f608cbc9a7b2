/*
 * Shows a document in a web page and adds a bar for rating, sharing, feedback and liking that
 * document. On start, initData asks DocViewModel for the detail of resourceId, and initObserver
 * collects detailFlow into bindDetail, which fills the score and like views. The liked and scored
 * flags are set only by showLiked, showUnliked and setScore, and the click handlers read them to
 * choose between rating or toasting and between liking or cancelling. Like clicks go through
 * ZangViewModel, and the returned count updates the bar and is posted as a DocZanEvent. The option
 * fields are read lazily from extras and become false or an empty string when extras or a value is
 * absent.
 */
package com.welvodor.calvovan.common.webview.fragment

import androidx.fragment.app.viewModels
import app.context.setOnSafeClickListener
import app.context.setStartDrawable
import app.context.setVisibleOrGone
import app.databinding4.WebviewFragmentBinding
import app.di.webview.HiltDocWebFragment
import com.welvodor.calvovan.common.R
import app.toast.ToastHelper
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.event.DocZanEvent
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.doc.DocumentDetail
import com.welvodor.calvovan.base.bridge.module.webview.WebParams
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.doc.DocRatingDialog
import com.welvodor.calvovan.base.widget.viewmodel.ZangViewModel
import com.welvodor.calvovan.common.utils.DocPreviewUtil
import com.welvodor.calvovan.common.viewmodel.DocViewModel
import com.welvodor.calvovan.common.webview.dialog.DocWebDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus

/**
 * 文档类h5
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class DocWebFragment : HiltDocWebFragment() {


    private val binding by viewBindingFragment(WebviewFragmentBinding::bind)

     private val docViewModel: DocViewModel by viewModels()

    private val zanViewModel: ZangViewModel by viewModels()

    /**
     * False when extras or its flag is missing, so the more menu is then left off the toolbar.
     */
    private val canDownload by lazy { extras?.canDownload ?: false }
    /**
     * Built once, on the first menu tap, and reused afterwards; the file name falls back to an
     * empty string.
     */
    private val webViewDialog by lazy { DocWebDialog(extras?.downloadFileName ?: "", extras) }

    private val downloadUrl by lazy { extras?.downloadUrl ?: "" }

    /**
     * Becomes an empty string when extras has no document data, and that empty id is still sent to
     * the detail, rating and like calls.
     */
    private val resourceId by lazy { extras?.docExtras?.resourceId ?: "" }

    private val downloadFileSuffix by lazy { extras?.downloadFileSuffix ?: "" }

    private val feedbackEntity by lazy {
        extras?.feedbackEntity
    }

    /**
     * 是否已点赞
     */
    private var liked = false

    /**
     * 是否已评分
     */
    private var scored = false

    /**
     * The view binding above binds against the view inflated from this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.common_fragment_doc_webview
    }

    override fun initListener() {
        super.initListener()
        if (canDownload) {
            toolbar.setRightIconId(R.drawable.base_ic_more)
            // The dialog is shown in the parent fragment manager, while the rating dialog below
            // uses the child manager.
            toolbar.setRightClickListener { webViewDialog.showSafely(parentFragmentManager) }
        }

        binding.ratingText.setOnSafeClickListener {
            // After a score is recorded, a tap only shows a toast and opens no second rating
            // dialog.
            if (scored) {
                ToastHelper.showTopIconToast("已评分", R.drawable.base_toast_success, false)
            } else {
                if (LoginHelper.isLogin()) {
                    // The dialog gets resourceId under the key "previewUrl", along with the page
                    // title and the file version.
                    DocRatingDialog.newInstance(
                        "previewUrl" to resourceId,
                        "fileName" to title,
                        "fileVersion" to extras?.docExtras?.fileVersion
                    )
                        .setSubmitAction { isZan, score ->
                            setScore(isZan, score)
                        }
                        .showSafely(childFragmentManager)
                } else {
                    UserJumpUtil.jumpLoginHomePage()
                }
            }
        }
        binding.shareText.setOnSafeClickListener {
            // Sharing needs a logged-in user; otherwise the login page opens instead.
            if (LoginHelper.isLogin()) {
                DocPreviewUtil.shareDoc(
                    requireContext(),
                    downloadUrl,
                    DownloadConverter.convertDownloadExtras(
                        title,
                        downloadFileSuffix,
                        extras?.docExtras
                    )
                )
            } else {
                UserJumpUtil.jumpLoginHomePage()
            }
        }

        binding.feedbackText.setOnSafeClickListener {
            CommonJumpUtil.jumpCommonFeedbackActivity(feedbackEntity)
        }

        binding.zanDocText.setOnSafeClickListener {
            if (LoginHelper.isLogin()) {
                // Disabling the button blocks a second request while one is pending. Each observer
                // below enables it again, even when the count is null.
                binding.zanDocText.isEnabled = false
                // The current liked flag decides the call: a liked document is unliked, otherwise
                // it is liked.
                if (liked) {
                    zanViewModel.cancelZanDoc(LoginHelper.getUserId(), resourceId)
                        .observe(this) { count ->
                            binding.zanDocText.isEnabled = true
                            // A null count leaves the view, the liked flag and other listeners
                            // unchanged.
                            if (count != null) {
                                showUnliked(count)
                                val event = DocZanEvent()
                                event.id = resourceId
                                event.count = count
                                event.isZan = false
                                // Posting the new count and state lets other EventBus subscribers
                                // update the same document; here isZan is false.
                                EventBus.getDefault().post(event)
                            }
                        }
                } else {
                    zanViewModel.zanDoc(LoginHelper.getUserId(), resourceId)
                        .observe(this) { count ->
                            binding.zanDocText.isEnabled = true
                            if (count != null) {
                                showLiked(count)
                                val event = DocZanEvent()
                                event.id = resourceId
                                event.count = count
                                event.isZan = true
                                // Same as the cancel branch, but showLiked sets liked to true and
                                // the event carries isZan true.
                                EventBus.getDefault().post(event)
                            }
                        }
                }
            } else {
                UserJumpUtil.jumpLoginHomePage()
            }
        }
    }

    override fun initObserver() {
        // Loading state from both view models is shown through this fragment.
        zanViewModel.observeLoading(this)
        docViewModel.observeLoading(this)
        //文档详情信息
        docViewModel.detailFlow.collectIn(this) {
            bindDetail(it)
        }
    }

    override fun initData() {
        super.initData()
        // Only starts the request; the result arrives later through detailFlow in initObserver.
        docViewModel.getDocDetail(resourceId)
    }

    private fun setScore(isZan: Boolean, score: String) {
        // For example, a detail with isScored true makes every later tap on the rating text show
        // the "已评分" toast.
        scored = isZan
        binding.ratingText.text = score
    }

    private var fileSize = ""

    /**
     * 绑定数据
     */
    private fun bindDetail(result: DocumentDetail) {
        fileSize = result.fileSize
        //评分
        binding.ratingText.setVisibleOrGone(result.hasScore)
        setScore(result.isScored, result.score)
        //点赞数量
        if (result.hasLike) {
            // The like count is shown in both cases; only the icon, the colour and the liked flag
            // differ.
            showLiked(result.likeCount)
        } else {
            showUnliked(result.likeCount)
        }
    }

    private fun showUnliked(count: Long) {
        // The count is formatted by numTransW together with the like label.
        binding.zanDocText.text = BridgeUtil.numTransW(count, "点赞")
        binding.zanDocText.setStartDrawable(R.drawable.base_ic_zan24)
        binding.zanDocText.setTextColor(ColorUtils.getColor(R.color.common_text_light_dark))
        // Clearing the flag makes the next tap send a like request rather than a cancel.
        liked = false
    }

    private fun showLiked(count: Long) {
        binding.zanDocText.text = BridgeUtil.numTransW(count, "点赞")
        binding.zanDocText.setStartDrawable(R.drawable.base_ic_unzan24)
        binding.zanDocText.setTextColor(ColorUtils.getColor(R.color.common_blue))
        liked = true
    }

    companion object {
        /**
         * The params and extras must be set before the lazy fields are first read, because each
         * lazy field keeps its first value.
         */
        fun newInstance(webParams: WebParams?, webExtras: WebParamsExtras?): DocWebFragment {
            val fragment = DocWebFragment()
            fragment.setParams(webParams)
            fragment.setExtras(webExtras)
            return fragment
        }
    }

}
