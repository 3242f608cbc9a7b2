/*
 * Dialog fragment that works like the industry dialog but for jobs. onBlockRequested calls
 * getJobList on the AttrLocalSearchViewModel, and initObserver passes each emitted list to
 * setAttributeList. Loading state and page-list status are bound to the dialog and to
 * mBinding.refreshLayout.
 */
package com.welvodor.calvovan.base.widget.attribute.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.hilt.dialog.HiltJobSelectDialog
import com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrLocalSearchViewModel
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 职业领域选择弹窗
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class JobSelectDialog : HiltJobSelectDialog() {

    /**
     * Scoped to this dialog by viewModels(), so the view model is created lazily on first access
     * and is kept across configuration changes of the fragment.
     */
    val viewModel: AttrLocalSearchViewModel by viewModels()

    companion object {
        // Calling this with no pairs gives an empty arguments Bundle rather than null.
        fun newInstance(vararg bundle: Pair<String, Any>): JobSelectDialog {
            return JobSelectDialog().apply {
                arguments = Bundle().apply {
                    putAll(bundleOf(*bundle))
                }
            }
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        // Job results come from initJobListFlow, which getJobList in onBlockRequested fills, not
        // from industryListFlow.
        viewModel.initJobListFlow.collectIn(this) {
            setAttributeList(it)
        }
    }

    override fun onBlockRequested() {
        viewModel.getJobList()
    }


}
