/*
 * Dialog fragment that fills its attribute list from AttrLocalSearchViewModel. onBlockRequested
 * asks the view model for the industry list. initObserver then passes each list emitted by
 * industryListFlow to setAttributeList, while loading state and page-list status are bound to the
 * dialog and to refreshLayout.
 */
package com.welvodor.calvovan.base.widget.attribute.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.hilt.dialog.HiltIndustrySelectDialog
import com.welvodor.calvovan.base.widget.attribute.viewmodel.AttrLocalSearchViewModel
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 行业选择弹窗
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class IndustrySelectDialog : HiltIndustrySelectDialog() {

    val viewModel: AttrLocalSearchViewModel by viewModels()

    companion object {
        // Builds a new dialog whose arguments hold the given pairs; bundleOf throws
        // IllegalArgumentException for a value type a Bundle cannot store.
        fun newInstance(vararg bundle: Pair<String, Any>): IndustrySelectDialog {
            return IndustrySelectDialog().apply {
                arguments = Bundle().apply {
                    putAll(bundleOf(*bundle))
                }
            }
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.industryListFlow.collectIn(this) {
            setAttributeList(it)
        }
    }

    override fun onBlockRequested() {
        viewModel.getIndustryList()
    }


}
