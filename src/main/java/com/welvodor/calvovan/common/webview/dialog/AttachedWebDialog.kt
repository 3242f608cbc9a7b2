/*
 * Bottom sheet offering three actions for a post attachment: save it locally, open its address in
 * another app, or cancel. Saving first asks for all-files access. A full grant calls
 * startDownloadIfAllowed from the base dialog, which runs download() at once on WiFi and otherwise
 * shows a data-usage prompt whose confirm runs it. download() reports the attachment download to
 * the server and queues the file itself into the app's external directory. All attachment fields
 * are read from the fragment arguments.
 */
package com.welvodor.calvovan.common.webview.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.context.setOnSafeClickListener
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi
import com.welvodor.calvovan.base.bridge.detail.net.request.DownloadAttachReq
import com.welvodor.calvovan.base.bus.BaseEvent
import com.welvodor.calvovan.base.net.RetrofitCreateHelper
import com.welvodor.calvovan.base.utils.IntentFactory
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.common.R
import app.databinding4.AttachedWebDialogBaseBinding
import download.DownloadManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import com.hjq.permissions.OnPermissionCallback
import permission.PermissionSettings
import permission.request.PermissionUtils
import app.rx.ApiResponseObservableHelper
import app.imagecache.AppDirs
import theme.R.style as Style
import app.toast.ToastHelper
import app.viewbinding3.viewBindingFragment

/**
 * 附件下载 Dialog
 */
@ExperimentalCoroutinesApi
@FlowPreview
internal class AttachedWebDialog() : BaseWebDownloadDialog() {

    /**
     * The attachment's post, id, address, name and format are kept in the arguments, so the dialog
     * that the framework recreates (rotation, process restore) through the no-argument constructor
     * still downloads and opens the attachment.
     */
    constructor(postId: String, attachId: String, downloadUrl: String, fileName: String, fileFormat: String) : this() {
        arguments = bundleOf("postId" to postId, "attachId" to attachId, "downloadUrl" to downloadUrl,
            "fileName" to fileName, "fileFormat" to fileFormat)
    }

    /**
     * Each getter reads the arguments on every access: it throws IllegalStateException when no
     * arguments were set and NullPointerException (via !!) when its key is absent.
     */
    private val postId get() = requireArguments().getString("postId")!!
    private val attachId get() = requireArguments().getString("attachId")!!
    private val downloadUrl get() = requireArguments().getString("downloadUrl")!!
    private val fileName get() = requireArguments().getString("fileName")!!
    private val fileFormat get() = requireArguments().getString("fileFormat")!!

    private val mBinding by viewBindingFragment(AttachedWebDialogBaseBinding::bind)

    override fun getLayoutId(): Int = R.layout.common_dialog_attached_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the frameless style to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, Style.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The window exists only once the dialog is being shown, hence onStart. Bottom gravity,
        // zero decor padding and a full-width, content-height layout make it a sheet spanning the
        // screen edge to edge.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Reassigning attributes is what pushes the edited layout params back to the window.
            attributes = lp
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initListener() {
        // The dialog is dismissed right after the permission request is made, so the callbacks run
        // after it has closed. The base class keeps the host activity so its WiFi prompt can still
        // be built then.
        mBinding.downloadToLocalText.setOnSafeClickListener {
            activity?.let { act ->
                PermissionUtils.requestAllFilesPermission(act, object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // Once further prompts are blocked, only system settings can grant access,
                        // so a confirm dialog offers to open them for the denied permissions.
                        // Otherwise a failure toast is shown.
                        if (doNotAskAgain) {
                            DialogHelper.createConfirmDialog(act, "存储权限设置", "存储权限未开启，无法访问", "取消", "去设置") {
                                PermissionSettings.openSettings(act, permissions)
                            }.apply {
                                WindowShowInjector.dialogShow(this)
                                show()
                            }
                        } else {
                            ToastHelper.showFormattedText("获取权限失败")
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant starts nothing.
                        if (allGranted) {
                            startDownloadIfAllowed()
                        }
                    }
                })
            }
            dismiss()
        }

        mBinding.openOtherText.setOnSafeClickListener {
            try {
                // Any failure building or launching the view intent, such as no app handling the
                // address, is only logged, and the dialog closes either way.
                val intent = IntentFactory.createViewIntent(downloadUrl.toUri())
                activity?.startActivity(intent)
            } catch (e: Throwable) {
                LogUtils.logError(pageName, "tvwOpenOther onClick Throwable:", e)
            }
            dismiss()
        }

        mBinding.cancelText.setOnClickListener { dismiss() }
    }


    override fun download() {
        // The report and the file download start independently: enqueue does not wait for the
        // response, so the file is queued even if the report fails. The event with the URL is
        // posted only on a successful report.
        ApiResponseObservableHelper.toObservable(
            RetrofitCreateHelper.getInstance().createJava(
                CalvoVanApi.Community::class.java
            ).downloadAttachment(DownloadAttachReq().apply {
                postId = this@AttachedWebDialog.postId
                attachmentId = this@AttachedWebDialog.attachId
                type = "1"
            })
        ).subscribe({
            EventBus.getDefault().post(BaseEvent("attachDownload", downloadUrl))
        }, { e ->
            LogUtils.logError(pageName, "downloadAttachment Throwable:", e)
        })
        DownloadManager.enqueue(
            downloadUrl, fileName, fileFormat, null, AppDirs.getExternalAppDir().path
        )
    }
}
