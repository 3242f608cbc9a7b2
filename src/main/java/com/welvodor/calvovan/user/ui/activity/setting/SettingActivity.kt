/*
 * Shows the signed-in user's settings screen and reacts to taps on its rows. updateUserInfo reads
 * LoginHelper.getUserInfo and fills the account, nickname, identity and phone rows through the
 * update helpers. bindClickListeners sends each row either to a confirm dialog, to
 * ChangeIdentityDialog, or to a UserJumpUtil navigation call. Logging out goes from exitDialog to
 * userViewModel.logout. Only when logoutResult emits, which observeViewModel watches, does the
 * screen close and LoginHelper.logout run. Clearing the cache goes from cleanDialog to clearCache,
 * which shows progress while CacheUtils.clearCacheFlow runs.
 */
package com.welvodor.calvovan.user.ui.activity.setting

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.cache.CacheUtils
import com.welvodor.calvovan.base.utils.PhoneMaskUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.hideProgress
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.showProgress
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import app.binding2.AccountSettingsBinding
import com.welvodor.calvovan.user.dialog.ChangeIdentityDialog
import com.welvodor.calvovan.user.viewmodel.UserViewModel
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.hilt.activity.SettingActivityInjectorBase
import app.res.style.ColorIds
import app.res.style.DrawableIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.showSuccessToast
import app.user.res.LayoutIds
import app.user.res.StringIds
import app.viewbinding3.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/module_user/personal/setting")
@ExperimentalCoroutinesApi
@FlowPreview
class SettingActivity : SettingActivityInjectorBase() {

    private val binding: AccountSettingsBinding by viewBinding(AccountSettingsBinding::bind)

    private val userViewModel by viewModels<UserViewModel>()

    /**
     * Built lazily on the first logout tap and then reused. Confirming only starts the logout
     * request; the screen stays open until logoutResult emits.
     */
    private val exitDialog by lazy {
        DialogHelper.createConfirmDialog(this, getString(StringIds.user_logout_dialog_title)) {
            userViewModel.logout()
        }
    }

    /**
     * Built lazily and reused like exitDialog. Confirming runs clearCache, while cancelling leaves
     * the cache alone.
     */
    private val  cleanDialog by lazy {
        DialogHelper.createConfirmDialog(this, "清除网页缓存？") {
            clearCache()
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.user_setting_activity
    }

    /**
     * When LoginHelper.getUserInfo returns null, no row is touched and the screen keeps whatever
     * it showed before. A null umId is shown as an empty string.
     */
    override fun updateUserInfo() {
        LoginHelper.getUserInfo()?.let {
            binding.umAccount.setContentText(it.umId.orEmpty())
            binding.nickName.setContentText(it.nickName)
            updateChangeIdentity(it)
            updatePhone(it)
            updateAccountInfo(it)
        }
    }

    /**
     * When the activity is reused with a new intent, the rows are filled again from the current
     * login state, so changes made on other screens appear here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        updateUserInfo()
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }

    override fun bindClickListeners() {
        binding.apply {
            logout.setOnSafeClickListener(this@SettingActivity::onLogoutClick)
            changeIdentity.setOnSafeClickListener(this@SettingActivity::onChangeIdentityClick)
            phone.setOnSafeClickListener(this@SettingActivity::onPhoneClick)
            clearCache.setOnSafeClickListener(this@SettingActivity::onClearCacheClick)
            liNotification.setOnSafeClickListener(this@SettingActivity::onNotificationClick)
            infoCollect.setOnSafeClickListener(this@SettingActivity::onInfoCollectClick)
            infoShared.setOnSafeClickListener(this@SettingActivity::onInfoSharedClick)
            about.setOnSafeClickListener(this@SettingActivity::onAboutClick)
            accountCancel.setOnSafeClickListener(this@SettingActivity::onAccountCancelClick)
        }
    }

    override fun observeViewModel() {
        userViewModel.observeLoading(this)

        // Runs only after the view model reports the logout result. finish is called before
        // LoginHelper.logout, so the screen is already closing when the login state is changed.
        userViewModel.logoutResult.collectIn(this) {
            finish()
            LoginHelper.logout()
        }
    }

    private fun updateChangeIdentity(userInfo: UserInfo) {
        // The row shows LoginHelper.getRoleDesc rather than a field of userInfo, so it reflects
        // the role LoginHelper currently holds. Users who cannot change role never see the row.
        if (userInfo.canChangeRole) {
            binding.changeIdentity.setContentText(LoginHelper.getRoleDesc())
            setVisibleOrGone(binding.changeIdentity, true)
        } else {
            setVisibleOrGone(binding.changeIdentity, false)
        }
    }

    /**
     * 可修改手机号时显示脱敏后的号码，否则显示“/”并禁用点击
     */
    private fun updatePhone(userInfo: UserInfo) {
        when {
            userInfo.role.canChangePhone -> {
                binding.phone.setContentText(PhoneMaskUtils.maskPhoneNumber(userInfo.mobile))
                binding.phone.isEnabled = true
            }
            else -> {
                binding.phone.setContentText("/")
                // The right icon is removed as well as disabling the row, so the "/" row keeps no
                // trailing icon.
                binding.phone.clearRightIcon()
                binding.phone.isEnabled = false
            }
        }
    }

    private fun updateAccountInfo(userInfo: UserInfo) {
        // The label is set from the role even when the row is about to be hidden. The divider is
        // shown or hidden together with the row.
        binding.umAccount.setLabelText(userInfo.role.umAccountLabel)
        if (userInfo.role.hasUmAccount) {
            binding.umAccount.visibility = View.VISIBLE
            binding.umDivider.visibility = View.VISIBLE
        } else {
            binding.umAccount.visibility = View.GONE
            binding.umDivider.visibility = View.GONE
        }
    }

    override fun createBarConfig(): BarConfig {
        // The status bar uses the same gray as the common screen background.
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }

    override fun onPreInit() {

    }

    private fun onChangeIdentityClick(v: View) {
        // Whenever the dialog is dismissed, the identity text is read again from LoginHelper. A
        // role picked in the dialog therefore shows without reloading the whole screen.
        val identityDialog = ChangeIdentityDialog().setOnDismissListener {
                onChangeIdentityDismiss(it)
            }
        identityDialog.showSafely(supportFragmentManager)
    }

    private fun onChangeIdentityDismiss(dialogInterface: DialogInterface?) {
        binding.changeIdentity.setContentText(LoginHelper.getRoleDesc())
    }

    private fun onLogoutClick(v: View) {
        exitDialog.show()
    }

    private fun onPhoneClick(v: View) {
        // Passes the current mobile number to the bind-phone screen. If there is no user info, it
        // passes an empty string.
        UserJumpUtil.jumpBindPhoneActivity(LoginHelper.getUserInfo()?.mobile.orEmpty())
    }

    private fun onClearCacheClick(v: View) {
        cleanDialog.show()
    }

    private fun onNotificationClick(v: View) {
        UserJumpUtil.jumpNotificationSettingActivity()
    }

    private fun onInfoCollectClick(v: View) {
        UserJumpUtil.jumpCollectInfoListH5()
    }

    private fun onInfoSharedClick(v: View) {
        UserJumpUtil.jumpThirdShareListH5()
    }

    private fun onAboutClick(v: View) {
        UserJumpUtil.jumpAboutActivity()
    }

    /**
     * 注销账号
     */
    private fun onAccountCancelClick(v: View) {
        UserJumpUtil.jumpAccountCancelActivity()
    }

    /**
     * 清除缓存
     */
    private fun clearCache() {

        // Runs in lifecycleScope, so collection is cancelled if the activity is destroyed while
        // the cache is being cleared.
        lifecycleScope.launch {

            CacheUtils.clearCacheFlow()
                .onStart {
                    showProgress("正在清除")
                }
                .catch {
                    hideProgress()
                }
                .collect {
                    hideProgress()
                    showSuccessToast("清除成功", DrawableIds.base_toast_success)
                    refreshState()
                }
        }
    }

    private fun refreshState(){
    }

}
