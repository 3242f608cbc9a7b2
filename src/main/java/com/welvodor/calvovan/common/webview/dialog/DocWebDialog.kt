/*
 * Presents a bottom-anchored, full-width dialog of actions for one document: download to
 * equipment, download locally, add to the warehouse, open in another app, or cancel. All document
 * data comes from webParams and is read lazily, with an empty string used wherever a value is
 * missing. Each action button dismisses this dialog before it acts. Downloads and the warehouse
 * add are reported as operation events with fileName and resourceId.
 */
package com.welvodor.calvovan.common.webview.dialog

import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.context.setOnSafeClickListener
import app.databinding4.CommonDialogBinding
import app.means.MeansUtil
import app.res.style.StyleIds
import app.res2.LayoutIds
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.utils.IntentFactory
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWareDownloadDialog
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 文档 web dialog
 *
 * @param webParams 下载数据
 */
@ExperimentalCoroutinesApi
@FlowPreview
internal class DocWebDialog(
    private val fileName: String,
    private val webParams: WebParamsExtras?,
) : BaseWebDownloadDialog() {

    override fun getLayoutId(): Int = LayoutIds.common_dialog_doc_web

    private val binding by viewBinding(CommonDialogBinding::bind)

    /**
     * Each value falls back to an empty string when webParams, its doc extras or the field is
     * null, so a null webParams gives downloadUrl "".
     */
    private val downloadUrl by lazy { webParams?.downloadUrl.orEmpty() }
    private val resourceId by lazy { webParams?.docExtras?.resourceId.orEmpty() }
    private val downloadFileSuffix by lazy { webParams?.downloadFileSuffix.orEmpty() }
    private val fileVersion by lazy { webParams?.docExtras?.fileVersion.orEmpty() }

    /**
     * Builds the download extras from the file name, the suffix and the doc extras, starts the
     * download, and then reports a 下载 event.
     */
    override fun download() {
        DownloadUtil.startDownload(
            downloadUrl,
            DownloadConverter.convertDownloadExtras(
                fileName, downloadFileSuffix, webParams?.docExtras,
            )
        )
        trackEvent("下载")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is already in place when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The dialog window exists by onStart. It is pinned to the bottom, spans the full width,
        // wraps its content height and has its decor padding removed so it reaches the screen
        // edges.
        val window = dialog?.window
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setAttributes(layoutParams)
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initRequest() {
        // Follow-up dialogs are shown through parentFragmentManager because this dialog has
        // already been dismissed.
        binding.downloadToEquipmentView.setOnSafeClickListener {
            dismiss()
            val dialog = AddWareDownloadDialog(resourceId, 4)
            // The download runs only when the callback reports true. A false result ends the flow
            // without downloading.
            dialog.setConfirmCallback { isAddWarehouse ->
                if (isAddWarehouse) {
                    download()
                }
            }
            dialog.showSafely(parentFragmentManager)
        }

        binding.downloadToLocalView.setOnSafeClickListener {
            dismiss()
            startDownloadIfAllowed()
        }

        binding.addEquipmentView.setOnSafeClickListener {
            dismiss()
            val dialog = AddWarehouseDialog(resourceId, 4)
            dialog.apply {
                // The 加入装备库 event is reported only when the ensure button is clicked, not when the
                // dialog opens.
                setEnsureClickListener {
                    trackEvent("加入装备库")
                }
            }.showSafely(parentFragmentManager)
        }

        binding.openOtherView.setOnSafeClickListener {
            dismiss()
            // Parsing the URL and starting the view intent are wrapped so that a failure, such as
            // no activity handling the intent, is logged under pageName instead of propagating.
            try {
                val uri = Uri.parse(downloadUrl)
                val intent = IntentFactory.createViewIntent(uri)
                activity?.startActivity(intent)
            } catch (e: Throwable) {
                LogUtils.error(pageName, "tvwOpenOther onClick Throwable:", e)
            }
        }

        // Cancel uses the plain click listener rather than the safe one the other buttons use.
        binding.cancelView.setOnClickListener { dismiss() }
    }

    private fun trackEvent(eventName: String) {
        MeansUtil.reportOperateMeans(fileName, resourceId, eventName)
    }
}
