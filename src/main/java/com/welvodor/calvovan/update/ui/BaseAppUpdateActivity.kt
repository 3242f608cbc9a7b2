/*
 * Watches UpdateViewModel's update-info flow and hands each non-null info to AppUpdater when that
 * info asks for a dialog. Every emission, null included, first calls onUpdateInfoChanged, which
 * subclasses may override. onResume asks for a check without a loading indicator until a
 * non-forced update has been seen. A forced update never sets the flag, so the check repeats on
 * every resume.
 */
package com.welvodor.calvovan.update.ui

import androidx.activity.viewModels
import androidx.annotation.CallSuper
import app.install.AppUpdater
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.update.UpdateViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseAppUpdateActivity : BaseActivity() {
    protected val viewModel by viewModels<UpdateViewModel>()
    private var hasShownUpdate = false

    @CallSuper
    override fun initObservers() {
        viewModel.appUpdateInfoFlow.collectIn(this) {
            onUpdateInfoChanged()
            val updateInfo = it ?: return@collectIn
            if (!updateInfo.isForceUpdate) {
                hasShownUpdate = true
            }
            if (!updateInfo.isShowDialog) {
                return@collectIn
            }
            AppUpdater.startUpdate(this, appUpdateInfo = updateInfo)
        }
    }

    protected open fun onUpdateInfoChanged() {
    }

    override fun onResume() {
        super.onResume()
        if (!hasShownUpdate) {
            viewModel.checkAppUpdateNoLoading()
        }
    }
}
