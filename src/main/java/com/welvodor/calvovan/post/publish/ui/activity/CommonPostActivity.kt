/*
 * Base activity for writing and publishing a post. Subclasses supply the toolbar, content,
 * template, video, circle and bottom-action views, and this class wires them to
 * PostPublishViewModel and OssViewModel. Picked images and video are uploaded through
 * OssViewModel, and their results flow back into contentLayout and videoLayout. The publish button
 * checks login, the title and the content, then builds one JaPostPublishReq from every layout.
 * Leaving the page, or switching templates with unsaved input, goes through a save-draft dialog.
 * initViews must run before listeners, back handling or the dialogs, because they all read the
 * lateinit mEtTitle.
 */
package com.welvodor.calvovan.post.publish.ui.activity

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.TextView
import android.widget.Toolbar
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.core.view.GravityCompat
import app.res4.DrawableIds
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.data.remote.request.OssImageRequest
import com.welvodor.calvovan.base.bridge.data.remote.request.OssVideoRequest
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.bridge.module.post.PostQuote
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.upload.OssViewModel
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.post.base.ui.widget.post.PostBottomActionLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostCircleLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostContentLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostTemplateLayout
import com.welvodor.calvovan.post.base.ui.widget.post.PostVideoLayout
import com.welvodor.calvovan.post.publish.R
import com.welvodor.calvovan.post.publish.viewmodel.PostPublishViewModel
import com.luck.picture.lib.entity.LocalMedia
import app.dialog.TwoButtonDialog
import app.res.style.ColorIds
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.draft2.DraftNavigator
import callback.PostBottomActionCallback
import postaction.PostTemplateCallback
import velvavan.InjectedCommonPostActivity
import app.statusbar.BarConfig
import textfilter.ByteLengthFilter
import app.toast.ToastHelper
import app.post.PostCallback
import app.context.setOnSafeClickListener

/**
 * 发布页面基类
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
abstract class CommonPostActivity : InjectedCommonPostActivity() {

    /**
     * Scoped to this activity by viewModels(). It publishes posts, saves drafts and loads
     * templates, and its results are collected in initObserver.
     */
    private val postPublishViewModel: PostPublishViewModel by viewModels()

    /**
     * Uploads picked media. Its videoResults and imagesResults flows feed videoLayout and
     * contentLayout in initObserver.
     */
    private val ossViewModel: OssViewModel by viewModels()

    /**
     * Subclasses provide these views, and initViews uses them right away, so they must already be
     * usable when initViews runs.
     */
    abstract val mToolbar: HouseToolbar

    abstract val contentLayout: PostContentLayout

    abstract val templateLayout: PostTemplateLayout

    abstract val videoLayout: PostVideoLayout

    abstract val circleLayout: PostCircleLayout

    abstract val bottomActionLayout: PostBottomActionLayout

    //toolbar 右侧的发布按钮
    abstract val publishButton: TextView

    //标题输入框
    protected lateinit var mEtTitle: EditText

    /**
     * Built on first access, which is the panelSwitchHelper assignment at the end of initViews.
     * Content scrolling outside is turned off, and track logging follows the debug flag.
     */
    private val mHelper: com.effective.android.panel.PanelSwitchHelper by lazy {
        com.effective.android.panel.PanelSwitchHelper.Builder(this)
            .contentScrollOutsideEnable(false)
            .logTrack(BaseConstant.Base.isDebug)
            .build()
    }

    /**
     * White status bar and gray navigation bar, both with dark icons; fitsSystemWindows keeps the
     * content below the bars.
     */
    override fun getStatusBarConfig(): BarConfig = BarConfig {
            ImmersionBar.with(this@CommonPostActivity)
                .statusBarColorInt(ColorUtils.getColor(ColorIds.common_white))
                .navigationBarColorInt(ColorUtils.getColor(ColorIds.common_bg_gray))
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .init()
        }

    /**
     * 构建发布请求时传入的内容
     */
    protected abstract fun getContent(): String?

    /**
     * 不允许模板切换，点击的回调
     */
    private val templateValidation = object : PostCallback {
        // True only when the title is empty and contentLayout reports no change. Otherwise onEvent
        // sends the position to doDisallowChangeTemplate.
        override fun canProceed(): Boolean = !hasUnsavedContent()
        override fun onEvent(position: Int) = doDisallowChangeTemplate(position)
    }

    //发帖，页面初始化方法
    @CallSuper
    override fun initViews() {
        initToolbar()
        // The title header is inflated with no parent and added as a header view of contentLayout.
        val contentHeaderLayout = layoutInflater.inflate(R.layout.posp_layout_edit_title, null)
        contentLayout.addHeaderView(contentHeaderLayout)
        // Sets the lateinit title field. hasUnsavedContent, buildPublishRequest and clearInputs
        // all read it, so none of them may run before this line.
        mEtTitle = contentHeaderLayout.findViewById(R.id.posp_et_title)

        //标题，中文长度限制
        ByteLengthFilter.limitBytes(mEtTitle, 50)
        // Enabled without conditions; every check happens on click.
        publishButton.isEnabled = true
        templateLayout.run {
            // templateValidation and templateAction are property initializers that run during
            // construction, so they are set here even though templateAction is declared further
            // down.
            setTemplateValidation(this@CommonPostActivity.templateValidation)
            setTemplateAction(this@CommonPostActivity.templateAction)
        }

        bottomActionLayout.run {
            setPostBottomAction(this@CommonPostActivity.postBottomAction)
            setRewardAfterView(mToolbar)
        }

        // This first access builds the lazy mHelper.
        contentLayout.panelSwitchHelper = mHelper
    }

    //在 toolbar 右侧添加附加布局
    @CallSuper
    fun initToolbar() {
        // Toolbar.LayoutParams with END gravity places the inflated extra view at the toolbar's
        // end.
        mToolbar.addView(LayoutInflateUtil.inflate(R.layout.posp_layout_post_title_addition).apply {
            layoutParams = Toolbar.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = GravityCompat.END
            }
        })
    }

    //页面点击处理
    @CallSuper
    override fun initListener() {
        mToolbar.setLeftClickListener {
            // Same exit rule as onBackPressed, but the panel helper is not consulted first.
            if (hasUnsavedContent()) showExitDialog() else finish()
        }
        mToolbar.findViewById<TextView>(R.id.posp_tv_draft).setOnSafeClickListener {
            DraftNavigator.openDraftList()
        }

        publishButton.setOnSafeClickListener {
            // Login comes first: a logged-out user is sent to the login page and no validation
            // runs.
            if (!LoginHelper.isLogin()) {
                UserJumpUtil.jumpLoginHomePage()
                return@setOnSafeClickListener
            }
            when {
                // The checks run in order and the first match wins. For example, a non-blank title
                // whose byteLength is 5 shows the 6–50 toast, and nothing is published.
                mEtTitle.text.isBlank() -> ToastHelper.showText("标题不能为空")
                //进行中文长度限制
                ByteLengthFilter.byteLength(mEtTitle.text.toString()) < 6 -> ToastHelper.showText("请输入标题（6-50个字符）")
                contentLayout.isTemplateMode() -> {
                    contentLayout.validateTemplate().apply {
                        // first being true means a required template field is empty, and second
                        // names that field for the toast. Only when first is false is the request
                        // built and published.
                        if (first) ToastHelper.showText(second + "不能为空")
                        else postPublishViewModel.publishPost(buildPublishRequest())
                    }
                }

                // In content mode, publishing is blocked unless the video layout is visible. Every
                // other state falls through to publish.
                contentLayout.isContentMode() && !videoLayout.isVideoVisible() -> {
                    ToastHelper.showText("内容不能为空")
                }

                else -> postPublishViewModel.publishPost(buildPublishRequest())
            }
        }
    }

    //模版切换回调 接口初始化
    private val templateAction = object : PostTemplateCallback {
        override fun onTemplateChanged(position: Int, template: PostTemplate?) {
            contentLayout.setNewTemplateContent(template)
            // Set after contentLayout takes the new template; nothing in this class resets it, and
            // clearInputs does not either.
            templateReplaced = true
        }
    }

    //是否已切换过模板
    protected var templateReplaced = false
        /**
         * Only templateAction writes it; subclasses can only read it.
         */
        private set

    //底部其他功能回调解析过来数据处理
    private val postBottomAction = object : PostBottomActionCallback {
        // Mentions and topics go straight into contentLayout with no upload step.
        override fun onMentionUserPicked(user: MentionUser) = contentLayout.addMention(user)
        override fun onQuotePicked(quotePost: PostQuote) {
            contentLayout.addQuote(quotePost)
            // Called here and after product selection with its result ignored, unlike in
            // onBackPressed.
            mHelper.hookSystemBackByPanelSwitcher()
        }

        override fun onVideoPicked(video: LocalMedia) {
            // The picked video is not shown directly. It is uploaded first, and videoResults
            // passes the result to videoLayout.
            ossViewModel.uploadVideo(
                OssVideoRequest(
                    video.videoThumbnailPath,
                    video.availablePath,
                    video.size,
                    video.getWidth(),
                    video.getHeight(),
                    video.fileName
                )
            )
        }

        override fun onTopicPicked(postTopic: PostTopic) = contentLayout.addTopic(postTopic)

        override fun onProductsSelected(list: ArrayList<Product>?) {
            // A null list is ignored; toList copies the ArrayList into a read-only List before it
            // is handed over.
            list?.toList()?.let { contentLayout.addProducts(it) }
            mHelper.hookSystemBackByPanelSwitcher()
        }

        override fun onImagesPicked(pics: List<LocalMedia>) {
            // Each picked image becomes one OssImageRequest, and all are sent in a single
            // uploadImages call.
            ossViewModel.uploadImages(
                pics.map {
                    OssImageRequest(
                        it.availablePath, it.size, it.getWidth(),
                        it.getHeight(), it.fileName
                    )
                }
            )
        }
    }

    //数据观察
    @CallSuper
    override fun initObserver() {
        // Both view models drive the loading indicator for this activity.
        ossViewModel.run {
            observeLoading(this@CommonPostActivity)
            videoResults.collectIn(this@CommonPostActivity) {
                videoLayout.setSelectedVideo(it)
            }
            imagesResults.collectIn(this@CommonPostActivity) {
                contentLayout.addImages(it)
            }
        }
        postPublishViewModel.run {
            observeLoading(this@CommonPostActivity)

            templateResults.collectIn(this@CommonPostActivity) {
                // The pair's first value is the template list and its second is the maximum reward
                // coin. onTemplateLoaded runs only after both are applied.
                templateLayout.templateList = it.first
                bottomActionLayout.setRewardMaxCoin(it.second)
                onTemplateLoaded()
            }
            publishResults.collectIn(this@CommonPostActivity) {
                ToastHelper.showTopIconToast(
                    "发布成功",
                    DrawableIds.base_toast_success,
                    true
                )
                // Posted with a 2000 ms delay on publishButton, so the success toast shows before
                // the lists refresh and the page finishes.
                publishButton.postDelayed({
                    EventHelper.refreshCommunityPostList()
                    EventHelper.refreshPostDraftList()
                    finish()
                }, 2000L)
            }
            // A null url is passed on to openViolationReason as an empty string.
            urlResults.collectIn(this@CommonPostActivity) { url ->
                DialogHelper.createViolationDialog(
                    this@CommonPostActivity,
                    "您发布的内容由于违反社区规范，部分内容将会被过滤?",
                ) { DraftNavigator.openViolationReason(url.orEmpty()) }.apply {
                    setButtonTexts("取消", "查看违规原因")
                    show()
                }
            }
            draftResults.collectIn(this@CommonPostActivity) {
                // Clearing the inputs right after the draft saves resets the title, so the title
                // check in hasUnsavedContent no longer holds. Because mExitAddDraftDialog is lazy,
                // dismissing it here builds it if it was never shown.
                clearInputs()
                mExitAddDraftDialog.dismiss()
                EventHelper.refreshPostDraftList()
                onDraftSaved()
            }
        }
    }

    /**
     * 检查是否有未保存的内容
     */
    protected fun hasUnsavedContent(): Boolean {
        // Any character in the title counts, spaces included. Video, circle and reward are not
        // checked here.
        return mEtTitle.text.isNotEmpty() || contentLayout.hasContentChanged()
    }

    //退出时询问是否保存草稿
    private val mExitAddDraftDialog: TwoButtonDialog by lazy {
        // The save action stores a copy of the publish request with its first constructor
        // parameter set to null; the outcome arrives through draftResults.
        DialogHelper.createTwoButtonDialog(this, "内容未发布，是否保存草稿箱?") {
            postPublishViewModel.addDraftByExit(buildPublishRequest().copy(null))
        }.apply {
            setButtonTexts("直接退出", "保存")
            // The "exit directly" button finishes without saving, then dismisses the dialog.
            setLeftClick { _, dialog ->
                finish()
                dialog.dismiss()
            }
        }
    }

    /**
     * 显示退出确认对话框
     */
    protected open fun showExitDialog() = mExitAddDraftDialog.show()

    /**
     * 返回时先交给面板处理，有未保存内容时提示保存草稿
     */
    override fun onBackPressed() {
        // The panel helper gets the first chance; if it handles back, nothing else happens.
        if (mHelper.hookSystemBackByPanelSwitcher()) {
            return
        }
        if (hasUnsavedContent()) showExitDialog() else super.onBackPressed()
    }

    @CallSuper
    override fun loadData() {
        // The result arrives through templateResults in initObserver.
        postPublishViewModel.fetchTemplateListAndWattCoin() // 默认处理
    }

    //发布请求模型
    protected fun buildPublishRequest(): JaPostPublishReq {
        // Combines the subclass's getContent, the title text, the selected video, the selected
        // circle and the reward coin into one request built by contentLayout.
        return contentLayout.buildRequest(
            getContent(),
            mEtTitle.text.toString(),//标题
            videoLayout.getSelectedVideo(),
            circleLayout.selectedCircle,
            bottomActionLayout.getRewardWattCoin()
        )
    }

    /**
     * 不允许切换模板时的处理
     */
    private fun doDisallowChangeTemplate(position: Int) {
        // A new dialog is built on each call. Saving waits for the LiveData from
        // addDraftByChangeTemplate, then clears input and toggles the template at position.
        DialogHelper.createTwoButtonDialog(this, "内容未发布，是否保存草稿箱?") {
            postPublishViewModel.addDraftByChangeTemplate(buildPublishRequest().copy(null)).observe(this) {
                clearInputs()
                templateLayout.toggleItem(position)
                EventHelper.refreshPostDraftList()
            }
        }.apply {
            setButtonTexts("清空", "保存")
            // The clear button drops the input without saving and still toggles the template.
            setLeftClick { _, dialog ->
                clearInputs()
                templateLayout.toggleItem(position)
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * 清空所有输入
     */
    protected fun clearInputs() {
        // Runs after a draft is saved and when a template switch is confirmed. It empties the
        // title and asks each layout to clear its own state.
        mEtTitle.setText("")
        contentLayout.clearContent()
        circleLayout.clearIfChecked()
        videoLayout.clearIfVisible()
        bottomActionLayout.clearReward()
    }

    /**
     * 模板列表加载完成的回调
     */
    protected abstract fun onTemplateLoaded()

    /**
     * 草稿保存成功的回调
     */
    protected abstract fun onDraftSaved()
}
