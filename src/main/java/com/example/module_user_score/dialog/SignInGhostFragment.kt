/*
 * A headless fragment that triggers a sign-in through UserLevelViewModel and removes itself when a
 * check-in dialog state is collected. A non-empty tip is shown as a toast and a CheckInEvent is
 * broadcast. Otherwise a statistics event is logged and CheckInDialog opens on the activity at the
 * top of the stack. The companion functions only add the fragment by tag.
 */
package com.example.module_user_score.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.example.module_user_score.vm.UserLevelViewModel
import com.welvodor.calvovan.base.bridge.event.CheckInEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.resources.LayoutRes2
import app.base.binding.BaseFragment
import app.toast.ToastHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus

/**
 * 默认执行签到的Fragment
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class SignInGhostFragment : Hilt_SignInGhostFragment() {
    val viewModel: UserLevelViewModel by viewModels()

    /**
     * Allowing state loss keeps the removal from throwing after the host has saved its state; when
     * the fragment is detached, activity is null and nothing happens.
     */
    fun removeFromActivity() {
        activity?.supportFragmentManager?.beginTransaction()
            ?.remove(this)
            ?.commitAllowingStateLoss()
    }

    override fun getLayoutRes(): Int {
        return LayoutRes2.level_fragment_transparent
    }

    override fun initRequest() {
        //签到
        viewModel.signIn()
    }

    override fun initObserver() {
        viewModel.getCheckInDialogState().collectIn(this) {
            removeFromActivity()
            // Non-empty tips take the lightweight toast path; empty tips mean the full dialog
            // should be shown.
            if (it.tips.isNotEmpty()) {
                ToastHelper.showPlainFormattedText(it.tips)
                EventBus.getDefault().post(CheckInEvent())
            } else {
                CalvoVanStatistics.eventSignInByMainUser(LoginHelper.getUserInfo()?.umId)
                // The dialog targets the current top activity, which may differ from this
                // fragment's host; a top activity that is not an AppCompatActivity gets no dialog.
                val topActivity = ActivityStackUtil.topActivity()
                if (topActivity is AppCompatActivity) {
                    CheckInDialog(it).showSafely(topActivity.supportFragmentManager)
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun showInActivity(activity: FragmentActivity) {
            addFragment(activity.supportFragmentManager)
        }

        fun addFragment(fragmentManager: FragmentManager) {
            // No container id is given, so the fragment has no view slot. Each call adds another
            // instance under the simple class name tag.
            fragmentManager
                .beginTransaction()
                .add(
                    SignInGhostFragment(),
                    SignInGhostFragment::class.java.simpleName
                )
                .commitAllowingStateLoss()
        }
    }
}
