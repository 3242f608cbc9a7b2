/*
 * Binds one document entry of a warehouse list and decides what a tap on it does. convert fills
 * the name, a size-and-format line built by describe, and the download-status views from the
 * entry's pack. On click, the pack becomes download extras, and DownloadUtil.isLocalCurrent
 * chooses between two paths. One path shows a two-button dialog whose buttons either open the
 * existing file or start a new download. The other opens the file straight through MeansUtil with
 * the same feedback record.
 */
package com.welvodor.calvovan.user.ui.adapter.provider.warehouse

import android.app.Dialog
import android.view.View
import android.widget.TextView
import baseres.BaseLayoutIds
import baseres.BaseViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.utils.FileSizeUtil
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.dialog.TwoButtonDialog
import itemview.ItemViewUpdater
import app.means.MeansUtil
import app.user.res.LayoutIds
import userres.ViewIds
import warehouse.item.WarehouseItemProvider

class DocItemProvider : WarehouseItemProvider() {
    /**
     * Holds the last dialog shown by onClick; it is only assigned here and never cleared or
     * dismissed by this class.
     */
    var dialog: Dialog? = null
    override fun convert(helper: BaseViewHolder, item: WarehouseMultiEntity) {
        helper.setText(ViewIds.user_tv_doc_name, item.pack.name)
        helper.setText(ViewIds.user_tv_doc_desc, describe(item.pack))
        ItemViewUpdater.updateDownloadStatus(
            helper.getView(ViewIds.user_iv_new_version),
            helper.getView(ViewIds.user_tv_download_status),
            item.pack
        )
    }

    fun describe(data: WareHousePack): String {
        // The label is the formatted file size and the file suffix, joined by two spaces.
        return "大小：" + FileSizeUtil.formatSize(data.fileSize, 2) + "  格式：" + data.fileSuffix
    }

    override val layoutId: Int
        get() = LayoutIds.user_warehouse_doc_item

    override val itemViewType: Int
        get() = 4

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: WarehouseMultiEntity,
        position: Int
    ) {
        // The base provider's click handling runs before any dialog or navigation here.
        super.onClick(helper, view, data, position)
        val pack = data.pack
        // Built once so the local-copy check, the open call and the download all use the same
        // extras.
        val downloadExtras = DownloadConverter.convertDownloadExtras(data.pack)
        // A local copy exists: ask whether to update it or open the current one
        if (DownloadUtil.isLocalCurrent(pack.fileUrl, downloadExtras)) {
            val twoButtonDialog = TwoButtonDialog(context)
            twoButtonDialog.addContent(BaseLayoutIds.base_dialog_title,
                { contentView ->
                    (contentView
                        .findViewById<View>(BaseViewIds.base_title) as TextView).text =
                    "是否更新最新版本资料"
                })
            twoButtonDialog
                .setLeftClick { v2: View, dialog2: Dialog ->
                    dialog2.dismiss()
                    // Opens the copy already present, with the same FeedbackEntity as the
                    // direct-open branch, after the dialog is dismissed.
                    MeansUtil.jumpByMeans(
                        pack.fileUrl,
                        downloadExtras, FeedbackEntity(pack.resourceId, "装备库", 9, pack.name)
                    )
                }
            twoButtonDialog.setButtonTexts("下次再说", "立即更新")
            twoButtonDialog.setRightClick { v2, dialog2 ->
                    dialog2.dismiss()
                    // Dismisses first, then starts the download and records a statistics event for
                    // it.
                    DownloadUtil.startDownload(
                        pack.fileUrl,
                        downloadExtras
                    )
                    CalvoVanStatistics.eventWarehouseOperateMeans(pack.name, pack.resourceId, "下载")
                }
            dialog = twoButtonDialog
            // Reports the dialog to the autotrack SDK before it is shown.
            WindowShowInjector.dialogShow(twoButtonDialog)
            twoButtonDialog.show()
        } else {
            MeansUtil.jumpByMeans(
                pack.fileUrl,
                downloadExtras,
                FeedbackEntity(pack.resourceId, "装备库", 9, pack.name))
        }
    }
}
