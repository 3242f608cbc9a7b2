/*
 * Asks the view model whether the interested-classify dialog should be offered and, if so, shows
 * it over the host activity. show adds this view-less fragment with a dismiss listener, and
 * loadData starts the check. The needShowData observer then either loads the list or removes the
 * fragment. The classifyListData observer waits one second, removes the fragment and opens the
 * dialog only if the host is still the top activity.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.base.binding.BaseDialogFragment
import com.welvodor.calvovan.base.R
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.ActivityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.observeWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.welvodor.calvovan.base.utils.ViewUtils

/**
 * Fragment without a view that loads the classify list and, if its activity is still
 * on top, shows [InterestedClassifyDialog] before removing itself.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class InterestedClassifyGhostFragment : BaseDialogFragment() {

    private var dismissListener: DialogInterface.OnDismissListener? = null
    private val viewModel by viewModels<InterestedClassifyViewModel>()

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            listener: DialogInterface.OnDismissListener,
        ) {
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, but then the add is not restored with that state.
            fragmentManager
                .beginTransaction()
                .add(
                    InterestedClassifyGhostFragment().withDismissListener(listener),
                    InterestedClassifyGhostFragment::class.java.simpleName
                )
                .commitAllowingStateLoss()
        }
    }

    override fun initObservers() {
        viewModel.needShowData().observeWithLifecycle(this) { showDialog ->
            if (showDialog) {
                viewModel.loadClassifyList()
            } else {
                // On a false answer the fragment leaves without showing the dialog, so the dismiss
                // listener is never passed on.
                removeSelf()
            }
        }
        viewModel.classifyListData().observeWithLifecycle(this) { data ->
            // The fragment has no view of its own, so the delay is posted on the activity's view
            ViewUtils.getRootView(requireActivity()).postDelayed({
                // The fragment may have been removed during the one-second delay, for example if
                // the activity finished.
                if (!isAdded) return@postDelayed
                removeSelf()
                if (isTopActivity()) {
                    // The dialog receives the list under the key "classifyList" and the listener
                    // that was given to show.
                    InterestedClassifyDialog.newInstance("classifyList" to data)
                        .setDismissListener(dismissListener)
                        .show(parentFragmentManager)
                }
            }, 1000L)
        }
    }

    override fun loadData() {
        viewModel.checkNeedShow()
    }

    fun withDismissListener(dismissListener: DialogInterface.OnDismissListener?): InterestedClassifyGhostFragment {
        this.dismissListener = dismissListener
        return this
    }

    override fun getThemeRes(): Int {
        return R.style.basel_fragment_transparent
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener so the destroyed fragment no longer holds a reference to it.
        dismissListener = null
    }

    private fun isTopActivity(): Boolean {
        LogUtils.i(
            LogTag.BusinessModule.MAIN_SELECTION,
            "顶层Activity是" + ActivityUtils.getTopActivity() + "，当前Activity是：" + activity
        )
        // An activity opened over the host during the delay makes this false, and then no dialog
        // is shown.
        return ActivityUtils.getTopActivity() == activity
    }

    private fun removeSelf() {
        // If the fragment is already detached, activity is null and nothing is removed.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }
}
