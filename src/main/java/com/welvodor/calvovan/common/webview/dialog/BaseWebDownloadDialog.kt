package com.welvodor.calvovan.common.webview.dialog

import android.app.Dialog
import android.content.Context
import app.base.binding.BaseDialogFragment
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.StringUtils
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.ui.util.LoginGuard
import strings.R.string as Strings

@ExperimentalCoroutinesApi
@FlowPreview
internal abstract class BaseWebDownloadDialog : BaseDialogFragment() {

    /**
     * WiFi 下直接下载，否则先弹出流量提示
     */
    fun startDownloadIfAllowed() {
        // If the login or network check fails, this returns quietly, with no download and no
        // prompt.
        if (!LoginGuard.checkLoginAndNetwork()) return
        if (NetworkUtils.isWifiConnected()) {
            download()
        } else {
            // The tip dialog is built once and reused, and this check keeps repeated taps from
            // showing it twice.
            if (!mWifiDialog.isShowing) {
                mWifiDialog.apply {
                    WindowShowInjector.dialogShow(this)
                    show()
                }
            }
        }
    }

    abstract fun download()

    /**
     * The activity this dialog is shown in, kept for the prompt of a download that a permission
     * grant starts after the dialog has closed.
     */
    private var hostContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    /**
     * Built on that activity: requireContext would throw once the dialog has closed.
     */
    private val mWifiDialog: Dialog by lazy {
        DialogHelper.createTipDialog(
            hostContext!!, StringUtils.getString(Strings.detail_tips_wifi)
        ) { download() }.apply {
            setButtonTexts(StringUtils.getString(Strings.continue_download), StringUtils.getString(Strings.cancel))
        }
    }
}
