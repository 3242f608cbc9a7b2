/*
 * A dialog for forced updates. It shows the manager's HTML description with clickable links, hides
 * the "later" button, and ignores back presses and outside taps, so only the update button moves
 * on. That button opens the app market at the manager's default URL when isUpdateByMarket is true.
 * Otherwise it starts AppDownloadActivity in a new task and finishes this screen.
 */
package com.welvodor.calvovan.update.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import com.welvodor.calvovan.base.utils.MarketUtils
import com.welvodor.calvovan.update.R
import com.welvodor.calvovan.update.manager.UpdateAppManager

/**
 * 强制更新Activity
 */
class ForceUpdateActivity : BaseDialogActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutsideEnabled(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.update_dialog
    }

    override fun initData() {
        mBinding.updateTvContent.text = Html.fromHtml(apkDescription())

    }

    override fun setupViews() {
        super.setupViews()
        mBinding.updateBtnLater.setVisibleOrGone(false)
        // LinkMovementMethod is needed for links in the HTML description to respond to taps.
        mBinding.updateTvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListeners() {
        mBinding.updateBtn.setOnSafeClickListener {
            val update = UpdateAppManager.getInstance()
            if (update?.isUpdateByMarket == true) {
                // 跳转到应用商店
                val marketUrl = UpdateAppManager.getInstance()?.defMarketUrl
                MarketUtils.openMarket(marketUrl)
            } else {
                // 打开下载界面
                val downloadIntent = Intent(this@ForceUpdateActivity, AppDownloadActivity::class.java)
                startActivity(downloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                // The market branch keeps this screen open so it is still shown on return from the
                // store; the download branch hands over to the download screen instead.
                finish()
            }
        }
    }

    private fun apkDescription(): String? {
        val update = UpdateAppManager.getInstance()
        return update?.apkDescription
    }

    /**
     * An empty body without a super call swallows the back press.
     */
    override fun onBackPressed() {

    }
}
