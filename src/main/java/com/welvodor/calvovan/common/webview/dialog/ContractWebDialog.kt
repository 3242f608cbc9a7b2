/*
 * Bottom sheet for a contract link, offering download, open in another app, or close. The URL
 * comes from the extras passed to the constructor. Downloading goes through startDownloadIfAllowed
 * in the base dialog, which calls download() directly on WiFi and asks first otherwise. download()
 * hands the URL to DownloadUtil.downloadContract.
 */
package com.welvodor.calvovan.common.webview.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.module.webview.WebParamsExtras
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.utils.IntentFactory
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.common.R
import app.databinding4.ContractWebDialogBaseBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import theme.R.style as Style
import app.viewbinding3.viewBindingFragment

/**
 * 合同下载 Dialog
 */
@ExperimentalCoroutinesApi
@FlowPreview
internal class ContractWebDialog(private val extras: WebParamsExtras?) : BaseWebDownloadDialog() {

    /**
     * Evaluated once on first use. A null extras or a null URL yields an empty string rather than
     * null.
     */
    private val mDownloadUrl: String by lazy { extras?.downloadUrl.orEmpty() }
    private val mBinding: ContractWebDialogBaseBinding by viewBindingFragment(
        ContractWebDialogBaseBinding::bind
    )

    override fun getLayoutId(): Int = R.layout.common_dialog_contract_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, Style.ResourceSelectClassificationDialog)
    }

    /**
     * Bottom gravity, no decor padding, full width and content height, applied in onStart once the
     * window exists.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initListener() {
        mBinding.secondText.setOnSafeClickListener {
            // Dismissing first still lets the WiFi prompt show, since it is built on the activity
            // kept at attach rather than on this dialog.
            dismiss()
            startDownloadIfAllowed()
        }

        mBinding.thirdText.setOnSafeClickListener {
            dismiss()
            // Failures to build or start the view intent are only logged.
            try {
                val intent = IntentFactory.createViewIntent(mDownloadUrl.toUri())
                activity?.startActivity(intent)
            } catch (e: Throwable) {
                LogUtils.logError(pageName, "tvwOpenOther onClick Throwable:", e)
            }
        }
        mBinding.firstText.setOnClickListener {
            dismiss()
        }
    }

    override fun download() {
        DownloadUtil.downloadContract(mDownloadUrl)
    }
}
