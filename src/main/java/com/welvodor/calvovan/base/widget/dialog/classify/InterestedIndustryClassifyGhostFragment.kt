/*
 * A transparent, viewless fragment that decides whether to show the interested-industry dialog,
 * loads its data, then removes itself. show() adds it with the caller's dismiss listener.
 * requestData asks the view model to check unless that dialog is already showing. If needShowFlow
 * emits true, the data is requested; if it emits false, the fragment leaves. Each combined-data
 * emission schedules the fragment's removal and shows the dialog, carrying the listener.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.classify.di.InterestedIndustryClassifyGhostFragmentBase
import resources.Layouts
import app.viewbinding3.getSingleContentView
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class InterestedIndustryClassifyGhostFragment : InterestedIndustryClassifyGhostFragmentBase() {

    /**
     * viewModels() scopes the view model to this fragment, so its state ends when the fragment is
     * destroyed.
     */
    private val viewModel: InterestedClassifyViewModel by viewModels()

    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Compares this fragment's host with the activity ActivityStackUtil reports on top, logging
     * both first.
     */
    private fun isTopActivity(): Boolean {
        LogUtils.log(
            LogTag.BusinessModule.MAIN_SELECTION,
            "顶层Activity是${ActivityStackUtil.getTopActivity()}，当前Activity是：${this.activity}"
        )
        return ActivityStackUtil.getTopActivity() == activity
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's listener; a delayed callback that runs after this point does not
        // show the dialog.
        dismissListener = null
    }

    override fun requestData() {
        // The tag matches the one the dialog is shown under below, so no new check starts while
        // such a dialog is already showing.
        if (!DialogHelper.isDialogShowing(parentFragmentManager, "interested_industry_dialog")) {
            viewModel.checkInterestedData()
        }
    }

    override fun observeViewModel() {
        viewModel.needShowFlow().collectIn(this) {
            if (it) {
                viewModel.requestInterestedData()
            } else {
                dismissFragment()
            }
        }
        viewModel.combineDataFlow().collectIn(this) { combineData ->
            // 延迟1秒后再移除自身并弹出对话框
            requireActivity().getSingleContentView().postDelayed({
                // The fragment may have been removed during the wait, for example after
                // needShowFlow emitted false, and parentFragmentManager needs an attached
                // fragment.
                if (!isAdded) return@postDelayed
                dismissFragment()
                // Removal happens before this check, so when another activity is on top the
                // fragment still goes away and no dialog appears.
                if (isTopActivity()) {
                    InterestedIndustryClassifyDialog.newInstance(
                        "interestedCombineData" to combineData
                    )
                        .setOnDismissListener(dismissListener)
                        .show(parentFragmentManager, "interested_industry_dialog")
                }
            }, 1000L)
        }

    }

    /**
     * Returns this so show() can chain it while building the transaction.
     */
    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener?): InterestedIndustryClassifyGhostFragment {
        this.dismissListener = dismissListener
        return this
    }

    private fun dismissFragment() {
        // commitAllowingStateLoss lets the removal commit even after the host has saved its state.
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int = Layouts.basel_fragment_transparent

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            dismissListener: DialogInterface.OnDismissListener?,
        ) {
            // Added without a container view, using the class's simple name as its tag.
            fragmentManager.beginTransaction()
                .add(
                    InterestedIndustryClassifyGhostFragment()
                        .setDismissListener(dismissListener),
                    InterestedIndustryClassifyGhostFragment::class.java.simpleName
                )
                .commitAllowingStateLoss()
        }
    }


}
