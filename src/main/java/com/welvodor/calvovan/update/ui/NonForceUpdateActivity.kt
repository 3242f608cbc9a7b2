/*
 * Shows a non-forced update prompt as a dialog-styled activity that can't be closed by touching
 * outside it. The update manager's apk description is rendered as HTML with tappable links. The
 * update button either opens the app market or starts AppDownloadActivity, then finishes this
 * screen. The later button only finishes it.
 */
package com.welvodor.calvovan.update.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import com.welvodor.calvovan.base.utils.MarketUtils
import com.welvodor.calvovan.update.manager.UpdateAppManager
import updateres.UpdateLayoutIds
import app.context.setOnSafeClickListener

/**
 * 非强制升级弹窗
 */
class NonForceUpdateActivity : BaseDialogActivity() {


    override fun bindListeners() {

        // If the manager instance is null, the safe-call comparison with true is false, so the
        // download activity path is taken.
        mBinding.updateBtn.setOnSafeClickListener {
            //判断是否通过应用商创开启
            if (UpdateAppManager.getInstance()?.isUpdateByMarket == true) {
                val marketUrl = UpdateAppManager.getInstance()?.defMarketUrl
                MarketUtils.openMarket(marketUrl)
            } else {
                // NEW_TASK is set on the intent. The prompt finishes right after the launch, so
                // the download screen does not return to it.
                startActivity(
                    Intent(
                        this@NonForceUpdateActivity,
                        AppDownloadActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            finish()
        }
        mBinding.updateBtnLater.setOnClickListener {
            finish()
        }

    }

    override fun initView() {
        super.initView()
        // Without LinkMovementMethod, links rendered from the HTML description would show but not
        // respond to taps.
        mBinding.updateTvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //屏蔽点击边缘区域dialog消失
        setFinishOnTouchOutsideEnabled(false)
    }

    override fun getLayoutId(): Int {
       return UpdateLayoutIds.update_dialog
    }

    override fun initData() {
        // getDescription comes from the same manager singleton that the update button reads.
        mBinding.updateTvContent.text = Html.fromHtml(getDescription())
    }

    fun getDescription(): String? {
        return UpdateAppManager.getInstance()?.apkDescription
    }
}
