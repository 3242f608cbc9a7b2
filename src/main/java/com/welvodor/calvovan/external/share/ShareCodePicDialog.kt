/*
 * Share dialog for a code picture. On construction it sets up a row for the scanned QR text: with
 * text, the row is shown and a tap opens the text in a web page; with null or empty text, the row
 * is hidden and cleared. The item list comes from ShareUtil using the download flag. The download
 * item hands downloadUrl to the caller's callback.
 */
package com.welvodor.calvovan.external.share

import android.content.Context
import android.view.View
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import java.util.ArrayList

/**
 * 码图分享dialog
 */
class ShareCodePicDialog(
    context: Context,
    private val downloadUrl: String? = null,
    private val qrScanResult: String? = null,
    private val onDownloadPic: ((downloadUrl: String) -> Unit)
) : ShareDialog(context) {

    init {
        if (qrScanResult.isNullOrEmpty()) {
            mBinding.flQrCodeResult.setVisibleOrGone(false)
            mBinding.tvwQrCodeResult.text = ""
            // Clears any listener, so a hidden row never reacts to a tap.
            mBinding.flQrCodeResult.setOnClickListener(null)
        } else {
            mBinding.flQrCodeResult.setVisibleOrGone(true)
            mBinding.tvwQrCodeResult.text = qrScanResult

            mBinding.flQrCodeResult.setOnSafeClickListener {
                CommonJumpUtil.jumpWebViewActivity("", qrScanResult)
            }
        }
    }

    /**
     * canDownload is passed through unchanged, and ShareUtil decides whether a download item is
     * included.
     */
    override fun initDefaultShareDialogList(canDownload: Boolean): ArrayList<ShareDialogEntity> {
        return ShareUtil.getInstance().getShareCodePicDialogList(canDownload)
    }

    override fun onOtherShareItemClick(view: View, dialogEntity: ShareDialogEntity) {
        when {
            dialogEntity.isDownloadItem -> {
                // With no downloadUrl, tapping the download item does nothing.
                downloadUrl?.let {
                    downloadPic(it)
                }
            }
        }
    }

    /**
     * 保存图片
     */
    private fun downloadPic(downloadUrl: String) {
        onDownloadPic.invoke(downloadUrl)
    }

}
