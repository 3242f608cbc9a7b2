/*
 * A vertical list view that shows one solution's detail: a header title, then sections for
 * overview, documents, advantages, plan images and cases, each introduced by a SolutionTitle row.
 * setSolutionDetailContent flattens a SolutionDetail into one adapter list and writes the header
 * title. Row taps go through onItemClick, which opens a document, an image gallery or a case page.
 * The download icon goes through a permission request, then a login/network check, then a Wi-Fi
 * check, and finally the host callback. Downloads do nothing until setOnDownloadCallback has been
 * called.
 */
package com.welvodor.calvovan.solution.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.findActivity
import app.means.MeansUtil
import app.res.style.ColorIds
import app.res.style.StringIds
import app.res4.StringRes2
import zenvibex.SolutionGroupAdapter
import app.solution.res.SolutionLayouts
import app.solution.res.SolutionViewIds
import app.span.RoundBackgroundSpan
import app.toast.ToastHelper
import app.ui.util.LoginGuard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.solution.BaseSolutionGroupItem
import com.welvodor.calvovan.base.bridge.module.solution.SolutionCase
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDoc
import com.welvodor.calvovan.base.bridge.module.solution.SolutionPlan
import com.welvodor.calvovan.base.bridge.module.solution.SolutionTitle
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.SolutionJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.FileTypeUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.SpanUtils
import com.welvodor.calvovan.base.utils.StringUtils
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.hjq.permissions.OnPermissionCallback
import permission.PermissionSettings
import permission.request.PermissionUtils

@ExperimentalCoroutinesApi
@FlowPreview
/**
 * 方案详情内容布局
 */
class SolutionDetailContentLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Created lazily on first use in init; it holds both the header view and every section row.
     */
    private val contentAdapter: SolutionGroupAdapter by lazy { SolutionGroupAdapter() }

    /**
     * Converts 4dp to pixels once at construction; it is passed as the float argument of the tag's
     * RoundBackgroundSpan.
     */
    private val tagSpacingPx = DensityUtils.dp2px(4F)
    /**
     * Assigned in init from the inflated header; setSolutionDetailContent writes either a spanned
     * tag plus title or the plain title into it.
     */
    private val titleView: TextView

    /**
     * Stays null until setOnDownloadCallback; every invocation uses ?. so an unset callback
     * silently skips the download.
     */
    private var downloadCallback: ((doc: SolutionDoc) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        // The header is inflated once and its title view is looked up before it is handed to the
        // adapter, so later title updates need no adapter refresh.
        val headerView = LayoutInflater.from(context).inflate(SolutionLayouts.solut_header_title, null)
        titleView = headerView.findViewById(SolutionViewIds.solut_tv_title)
        contentAdapter.addHeaderView(headerView)
        adapter = contentAdapter
        // Declares that row content can change the list's size, since sections and the header
        // title vary per solution.
        setHasFixedSize(false)
        bindListeners()
    }

    private fun bindListeners() {
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // BaseQuickAdapter fires the child-click listener only for registered view ids, so without
        // this the download icon would not react.
        contentAdapter.addChildClickViewIds(SolutionViewIds.solut_iv_download)
        contentAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            SolutionViewIds.solut_iv_download -> {
                // The safe cast returns quietly when the row at this position is not a document,
                // such as a section title.
                val solutionDoc = contentAdapter.getItem(position) as? SolutionDoc ?: return
                requestDownloadPermission(solutionDoc)
            }
        }
    }

    private fun requestDownloadPermission(solutionDoc: SolutionDoc) {
        PermissionUtils.requestAllFilesPermission(findActivity(),
            object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    deepGrant: Boolean
                ) {
                    // The download starts only when deepGrant is true; a false value ends the flow
                    // with no message.
                    if (deepGrant) {
                        downloadDocIfAllowed(solutionDoc)
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    super.onDenied(permissions, never)
                    // When never is true, a confirm dialog offers to open the permission settings
                    // page for the denied permissions; otherwise a short failure toast is shown.
                    if (never) {
                        val dialog = DialogHelper.createConfirmDialog(
                            context,
                            "存储权限设置",
                            "存储权限未开启，无法访问",
                            "取消",
                            "去设置"
                        ) {
                            PermissionSettings.startPermissionActivity(context, permissions)
                        }
                        // Notifies the GrowingIO autotrack SDK of the dialog just before it is
                        // shown.
                        WindowShowInjector.dialogShow(dialog)
                        dialog.show()
                    } else {
                        ToastHelper.showFormattedText("获取权限失败")
                    }
                }

            },
        )
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = contentAdapter.getItem(position)
        // Rows of any other type, such as titles or advantages, ignore taps.
        when (item) {
            is SolutionDoc -> {
                openDocument(item)
            }

            is SolutionPlan -> {
                val allData = contentAdapter.data
                // The gallery holds only the plan rows. For example, with rows [Title, Doc, Title,
                // Plan 1, Plan 2], tapping Plan 2 gives index 1 and both plan URLs.
                val allPlanImgs = allData.filterIsInstance<SolutionPlan>()
                val planImgUrls = allPlanImgs.map { it.url }.filterNotNull()
                val position = allPlanImgs.indexOfFirst { it.id == item.id }
                CommonJumpUtil.jumpPreviewImageActivity(
                    arrayListOf(*planImgUrls.toTypedArray()),
                    position,
                    true
                )
            }

            is SolutionCase -> {
                // Cases with an empty description do not navigate, so there is no blank detail
                // page.
                if (item.desc.isNotEmpty()) {
                    SolutionJumpUtil.jumpSolutionCaseDetailActivity(item)
                }
            }
        }
    }

    private fun openDocument(item: SolutionDoc) {
        // Every document action needs a login; guests are sent to the login page and nothing else
        // happens.
        if (!LoginHelper.isLogin()) {
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        when {
            // The checks run in order: image, video, not previewable, then everything else. A type
            // matching an earlier branch never reaches the later ones.
            FileTypeUtils.isImage(item.fileType) -> {
                //预览图片文件
                CommonJumpUtil.jumpPreviewImageActivity(item.fileUrl, true)
            }

            FileTypeUtils.isVideo(item.fileType) -> {
                //预览Video 文件
                val videoTitle = item.fileName
                val videoUrl = item.fileUrl
                CommonJumpUtil.jumpPreviewVideoActivity(videoTitle, videoUrl)
            }

            FileTypeUtils.isNotPreviewable(item.fileType) -> {
                ToastHelper.showTextRes(StringRes2.base_not_suppot_preview_means)
            }

            else -> {
                // A downloaded file is opened locally with a system intent. A null intent, or any
                // throwable from building or starting it, falls back to online preview. Files not
                // yet downloaded go straight online.
                if (DownloadUtil.isSolutionDocDownloaded(
                        item.fileUrl, item.fileName, item.fileType
                    )
                ) {
                    try {
                        val intent = MeansUtil.createOpenIntent(
                            DownloadUtil.getSolutionDocFile(
                                item.fileUrl, item.fileName, item.fileType
                            ), item.fileType
                        )
                        if (intent == null) {
                            previewOnline(item)
                        } else {
                            AppContextUtils.getApplication().startActivity(intent)
                        }
                    } catch (e: Throwable) {
                        previewOnline(item)
                    }
                } else {
                    previewOnline(item)
                }
            }
        }
    }

    private fun previewOnline(item: SolutionDoc) {
        // The preview URL comes from the file type and remote URL, and the file name becomes the
        // web page title.
        val finalPreviewUrl = BridgeUtil.getOnlinePreviewUrl3(item.fileType, item.fileUrl)
        val webTitle = item.fileName
        LogUtils.i("previewSolutionDoc webTitle:${item.fileType},previewUrl:${finalPreviewUrl}\t,downloadUrl:${item.fileUrl}")
        CommonJumpUtil.jumpWebViewActivity(webTitle, finalPreviewUrl)
    }

    /**
     * 判断wifi环境 进行下载
     */
    @SuppressLint("MissingPermission")
    private fun downloadDocIfAllowed(solutionDoc: SolutionDoc) {
        // When the login/network check returns false, the download stops here.
        if (!LoginGuard.checkLoginAndNetwork()) {
            return
        }
        // On Wi-Fi the callback runs at once. On other networks a tips dialog asks first, and only
        // its confirm action runs the callback.
        if (NetworkUtils.isWifiConnected()) {
            this.downloadCallback?.invoke(solutionDoc)
        } else {
            val dialog = DialogHelper.createTipsDialog(
                this.context, StringUtils.getString(StringIds.base_tips_wifi)
            ) {
                this.downloadCallback?.invoke(solutionDoc)
            }

            // Replaces the dialog's default buttons with continue-download and cancel labels.
            dialog.setButtonTexts(
                StringUtils.getString(StringIds.base_btn_continue_download),
                StringUtils.getString(StringRes2.base_cancel)
            )

            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }


    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setOnDownloadCallback(callback: (SolutionDoc) -> Unit) {
        this.downloadCallback = callback
    }

    /**
     * 设置内容
     */
    fun setSolutionDetailContent(detailContent: SolutionDetail) {
        // Rows are collected in a fixed section order: overview, documents, advantages, plan,
        // cases.
        val listData = mutableListOf<BaseSolutionGroupItem>()
        if (detailContent.tag.isNotEmpty()) {
            // With a tag, the title is built as two spans. For example, tag "New" and title "X"
            // give " New " at 10 on a rounded light-blue/blue background, then " X" at 18 in
            // normal text colour on white.
            SpanUtils.with(titleView).append(" ${detailContent.tag} ")
                .setFontSize(10, true)
                .setSpans(
                    RoundBackgroundSpan(
                        ColorIds.common_light_blue,
                        ColorIds.common_blue,
                        tagSpacingPx.toFloat()
                    )
                ).append(" ${detailContent.title}")
                .setForegroundColor(ColorUtils.getColor(ColorIds.common_text_normal))
                .setBackgroundColor(ColorUtils.getColor(ColorIds.common_white))
                .setFontSize(18, true)
                .create()
        } else {
            titleView.text = detailContent.title
        }
        // 方案概述
        val summary = detailContent.overview
        // Each section, with its title row, is added only when its source is non-null. A non-null
        // but empty list still adds a title with no rows under it.
        summary?.let {
            listData.add(SolutionTitle("方案概述"))
            listData.add(it)
        }
        // 资料下载
        val docList = detailContent.docList
        docList?.let {
            listData.add(SolutionTitle("资料下载"))
            listData.addAll(it)
        }
        // 方案优势
        val advantageList = detailContent.advantageList
        advantageList?.let {
            listData.add(SolutionTitle("方案优势"))
            listData.addAll(it)
        }
        // 方案组成
        val planList = detailContent.planList
        planList?.let {
            listData.add(SolutionTitle("方案组成"))
            listData.addAll(it)
        }
        // 成功案例
        val caseList = detailContent.caseList
        caseList?.let {
            listData.add(SolutionTitle("成功案例"))
            listData.addAll(it)
        }
        // setList replaces all previous rows, so calling this again redraws the sections while the
        // header view stays in place.
        contentAdapter.setList(listData)
    }
}
