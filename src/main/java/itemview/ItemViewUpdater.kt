package itemview

import android.widget.ImageView
import android.widget.TextView
import app.context.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.utils.FileSizeUtil

/**
 * 装备包资料条目的下载状态：新版本标记和下载状态文字。
 * 状态码同下载事件：0 未下载，1 等待，2 下载中，3 未开始，4 已完成，5 已暂停，6 失败。
 */
object ItemViewUpdater {

    fun updateDownloadStatus(newVersionView: ImageView, statusView: TextView, pack: WareHousePack) {
        // The new-version mark shows while the current version is not downloaded yet.
        newVersionView.setVisibleOrGone(pack.downloadStatus != 4)
        statusView.text = when (pack.downloadStatus) {
            1 -> "等待下载"
            2 -> "下载中 " + FileSizeUtil.formatSize(pack.downloadSize, 2) + "/" + FileSizeUtil.formatSize(pack.fileSize, 2)
            4 -> "已下载"
            3, 5 -> "继续下载"
            6 -> "下载失败"
            else -> "下载"
        }
    }

    /**
     * A row that is not on screen has no views: it is bound again from its data when it shows.
     */
    fun update(
        newVersionView: ImageView?,
        statusView: TextView?,
        pack: WareHousePack,
        position: Int,
        adapter: BaseQuickAdapter<*, *>,
    ) {
        if (newVersionView == null || statusView == null) {
            adapter.notifyItemChanged(position)
            return
        }
        updateDownloadStatus(newVersionView, statusView, pack)
    }
}
