/*
 * Shows the progress of an app update download in a dialog-sized activity. initData adds this
 * screen's progress listener to the update manager's listener list and starts DownloadService,
 * whose callbacks then drive the progress bar and text. The screen closes on an error, on
 * completion, or when a total of -1 is reported. A forced upgrade hides the OK button and divider,
 * ignores back presses and does not close on outside touches. onDestroy removes the listener again
 * and stops DownloadService, so leaving this screen also ends the service.
 */
package com.welvodor.calvovan.update.ui

import android.content.Intent
import android.view.Gravity
import android.view.WindowManager
import app.context.setVisibleOrGone
import app.toast.ToastHelper
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ServiceUtils
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.update.R
import com.welvodor.calvovan.update.databinding.UpdateDownloadDialogBinding
import com.welvodor.calvovan.update.manager.UpdateAppManager
import com.welvodor.calvovan.update.service.DownloadService
import listener.DownloadListener
import listener.DownloadProgressListener
import java.io.File

class AppDownloadActivity : BaseActivity() {
    private val mBinding: UpdateDownloadDialogBinding by viewBinding(UpdateDownloadDialogBinding::bind)

    /**
     * Unregisters before finishing so later callbacks do not reach a closing screen; the second
     * removal in onDestroy then finds nothing to remove.
     */
    private fun removeListenerAndFinish() {
        downloadListeners?.remove(downloadListener)
        closeDialog()
    }

    private fun closeDialog() {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.update_download_dialog
    }

    override fun initData() {
        downloadListeners?.add(downloadListener)
        val sIntent = Intent(application, DownloadService::class.java)
        ServiceUtils.startService(sIntent)
    }

    override fun setupViews() {
        // 非强制更新时才显示ok按钮
        mBinding.btnOk.setVisibleOrGone(!isForcedUpgrade)
        mBinding.updateDivider.setVisibleOrGone(!isForcedUpgrade)
    }

    override fun initListeners() {
        mBinding.btnOk.setOnClickListener {
            closeDialog()
        }
    }

    /**
     * Read from the manager on every access; a null manager counts as not forced.
     */
    private val isForcedUpgrade: Boolean
        get() {
            val update = UpdateAppManager.getInstance()
            // 强制更新
            return update?.forcedUpgrade == true
        }

    /**
     * Null when the manager instance is null, and every safe call on it then skips adding or
     * removing the listener.
     */
    private val downloadListeners: MutableList<DownloadListener>?
        get() {
            val update = UpdateAppManager.getInstance()
            return update?.onDownloadListeners
        }

    private val downloadListener: DownloadProgressListener =
        object : DownloadProgressListener() {
            override fun start() {
                // The isFinishing guard keeps view updates from running once finish has been
                // requested.
                if (isFinishing) return
                mBinding.updateTvProgress.text =
                    String.format(getString(R.string.update_downloading), "0%")
            }

            override fun onProgress(total: Int, current: Int) {
                // -1 is handled before the isFinishing check, so the listener is removed even if
                // the screen is already finishing.
                if (total == -1) {
                    // total 为 -1 时结束下载界面
                    removeListenerAndFinish()
                    return
                }
                if (isFinishing) return
                // For example, current 2,500,000 of total 10,000,000 gives 0.25 × 100 = 25 and
                // shows "25%"; toInt truncates, so 99.9 becomes 99.
                val progress = (current.toDouble() / total.toDouble() * 100).toInt()
                LogUtils.log("curProgress：$progress")
                mBinding.updateProgress.progress = progress
                mBinding.updateTvProgress.text =
                    String.format(getString(R.string.update_downloading), "$progress%")
            }

            override fun error(e: Throwable) {
                ToastHelper.showPlainText(e.message)
                removeListenerAndFinish()
            }

            override fun onComplete(apk: File) {
                removeListenerAndFinish()
            }
        }

    /**
     * Width is 75% of the screen width, so a 1080 px screen gives an 810 px dialog centred
     * vertically and horizontally.
     */
    private fun setDialogLayout() {
        val window = window
        val lp = window.attributes
        lp.width = (resources.displayMetrics.widthPixels * 0.75F).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    override fun onBackPressed() {
        if (isForcedUpgrade) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the service here ties its lifetime to this screen, whether it was closed by a
        // callback, the OK button or the system.
        downloadListeners?.remove(downloadListener)
        ServiceUtils.stopService(DownloadService::class.java)
    }

    override fun onStart() {
        super.onStart()
        setDialogLayout()
        // Re-applied on every start, because the forced flag is read live from the manager.
        setFinishOnTouchOutside(!isForcedUpgrade)
    }


}
