/*
 * Shows the newer-task dialog through an invisible fragment. show() adds the fragment, initData
 * asks the view model whether the dialog should pop, and initObserver waits for the answer on
 * newerTaskInfoFlow. Each answer refreshes the complete-info tips and then removes the fragment.
 * Only when isDialogPop is true does it also open NewerTaskDialog with the answer's title, content
 * and coin text.
 */
package com.welvodor.calvovan.base.widget.dialog.task

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import app.di.NewerTaskGhostFragmentBase
import app.res4.LayoutRes2

import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.controller.collectIn

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class NewerTaskGhostFragment : NewerTaskGhostFragmentBase() {

    private val viewModel by viewModels<NewerTaskViewModel>()

    companion object {
        // The fragment is added with a tag but no container id, so it draws nothing. Add does not
        // check the tag, so two calls add two fragments. Allowing state loss lets this run after
        // the activity has saved its state.
        fun show(fragmentManager: FragmentManager) {
            fragmentManager.beginTransaction()
                .add(NewerTaskGhostFragment(), NewerTaskGhostFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    // Removes this invisible host fragment from its activity.
    private fun removeGhost() {
        activity?.supportFragmentManager?.beginTransaction()
            ?.remove(this)
            ?.commitAllowingStateLoss()
    }

    override fun getLayoutId() = LayoutRes2.basel_fragment_transparent

    override fun initData() {
        // Starts the check whose answer arrives on newerTaskInfoFlow.
        viewModel.isNewerTaskDialogPop()
    }

    override fun initObserver() {
        viewModel.newerTaskInfoFlow.collectIn(this) { taskInfo ->
            EventHelper.refreshCompleteInfoTips(taskInfo)
            // Both branches call removeGhost, so the first emission ends this fragment's job.
            if (taskInfo.isDialogPop) {
                removeGhost()
                NewerTaskDialog.newInstance(
                    "title" to taskInfo.dialogTitle,
                    "content" to taskInfo.dialogContent,
                    "coinStr" to taskInfo.coinStr
                ).showSafely(parentFragmentManager)
            } else {
                removeGhost()
            }
        }
    }
}
