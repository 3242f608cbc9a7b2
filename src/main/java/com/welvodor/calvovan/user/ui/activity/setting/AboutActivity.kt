/*
 * Shows the app's about screen: the version label, links to web pages, an update check and an
 * app-market entry. On setup it displays the version and asks AboutViewModel for update info. Each
 * infoResult emission then sets the update row's label, arrow and clickability. Tapping that row
 * calls checkAppUpdate, and each value emitted on checkResult is passed to AppUpdater to start the
 * update. The market row's visibility is recomputed in refreshMarketVisibility from
 * MarketCheckUtils.
 */
package com.welvodor.calvovan.user.ui.activity.setting

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.AppUtils
import com.welvodor.calvovan.base.utils.MarketCheckUtils
import com.welvodor.calvovan.base.utils.MarketUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.binding2.AppInfoBinding
import com.welvodor.calvovan.user.viewmodel.AboutViewModel
import app.res.style.ColorIds
import app.hilt.activity.AboutActivityInjectorBase
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.install.AppUpdater
import app.user.res.DrawableIds
import app.user.res.LayoutIds
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 关于应用页面
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_user/personal/setting/about")
class AboutActivity : AboutActivityInjectorBase() {
    private val mBinding: AppInfoBinding by viewBinding(AppInfoBinding::bind)

    /**
     * Scoped to this activity by viewModels(), so the same instance and its flows survive
     * configuration changes.
     */
    val viewModel: AboutViewModel by viewModels()

    override fun createBarConfig(): BarConfig =
        ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)

    override fun getLayoutId(): Int {
        return LayoutIds.user_about_activity
    }

    override fun initViews() {
        val versionName = AppUtils.getAppVersionName()
        // A version name of 1.2.0 shows as V1.2.0, while an empty name leaves the label blank
        // instead of showing a bare V.
        mBinding.appVersion.text = if (versionName.isEmpty()) "" else "V$versionName"
        // Starts the fetch whose outcome arrives through infoResult in initObservers.
        viewModel.getAppUpdateInfo()
    }

    override fun initListeners() {
        mBinding.officialWebsite.setOnSafeClickListener { onOfficialWebsiteClick(it) }
        mBinding.versionContent.setOnSafeClickListener { onVersionIntroClick(it) }
        mBinding.service.setOnSafeClickListener { onServiceClick(it) }
        mBinding.privacy.setOnSafeClickListener { onPrivacyClick(it) }
        mBinding.norms.setOnSafeClickListener { onNormsClick(it) }
        mBinding.checkUpdate.setOnSafeClickListener { onCheckUpdateClick(it) }
        mBinding.goMarket.setOnSafeClickListener { onGoMarketClick(it) }
    }

    override fun initObservers() {
        viewModel.observeLoading(this)
        viewModel.infoResult.collectIn(this) {
            if (it.needUpdate) {
                mBinding.checkUpdate.setContentText("发现新版本")
                mBinding.checkUpdate.setRightIcon(DrawableIds.user_arrow_right)
                // The arrow and clickability signal that tapping the row will start
                // checkAppUpdate.
                mBinding.checkUpdate.isClickable = true
            } else {
                mBinding.checkUpdate.setContentText("已是最新版本")
                mBinding.checkUpdate.clearRightIcon()
                // With clicking turned off, the row cannot start a check when the result says no
                // update is needed.
                mBinding.checkUpdate.isClickable = false
            }
        }
        viewModel.checkResult.collectIn(this) {
            // Every emitted check result starts an update through AppUpdater, using this activity
            // as the context.
            AppUpdater.startUpdate(this, it)
        }
    }

    override fun refreshMarketVisibility() {
        // If isMarketAvailable returns true, both the divider and the market row are gone. If it
        // returns false, both are shown.
        mBinding.dividerMarket.setVisibleOrGone(!MarketCheckUtils.isMarketAvailable())
        mBinding.goMarket.setVisibleOrGone(!MarketCheckUtils.isMarketAvailable())
    }

    fun onOfficialWebsiteClick(view: View) {
        UserJumpUtil.jumpOfficialWebsite()
    }

    fun onVersionIntroClick(view: View) {
        UserJumpUtil.jumpVersionIntroH5()
    }

    fun onServiceClick(view: View) {
        UserJumpUtil.jumpServiceH5()
    }

    fun onPrivacyClick(view: View) {
        UserJumpUtil.jumpPrivacyH5()
    }

    fun onNormsClick(view: View) {
        UserJumpUtil.jumpNormsH5()
    }

    fun onCheckUpdateClick(view: View) {
        // The outcome comes back on checkResult, which initObservers passes to AppUpdater.
        viewModel.checkAppUpdate()
    }

    fun onGoMarketClick(view: View) {
        // The market link is built from this application's own package name.
        MarketUtils.openMarket(
            "https://a.app.qq.com/o/simple.jsp?pkgname=${AppContextUtils.getApplication()
                .packageName}"
        )
    }

}
