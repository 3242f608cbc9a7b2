/*
 * Shows one medal classification for one user as a three-column grid that pulls its data one page
 * at a time. The refresh layout asks for a page through its request block, the view model loads
 * it, and each result arriving on `medalPageFlow` fills the adapter. Both ids are read back from
 * the fragment arguments, so instances should come from `newInstance`.
 */
package com.welvodor.calvovan.user.medal.ui.fragment

import adapter.MedalAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseMedalWallFragment
import com.welvodor.calvovan.base.bridge.module.medal.MedalClassify
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.user.medal.viewmodel.MedalViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.viewbinding.MedalTabListBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import res.MedalLayoutIds
import app.viewbinding3.viewBindingFragment

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class MedalWallFragment : BaseMedalWallFragment() {
    companion object {
        fun newInstance(classify: MedalClassify, userId: String?): MedalWallFragment {
            val fragment = MedalWallFragment()
            val bundle = Bundle()
            // The getters below read these same keys back, so the names must stay in step; a null
            // `userId` is stored as is and later read as an empty string.
            bundle.putString("classifyId", classify.id)
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mBinding: MedalTabListBinding by viewBindingFragment { fragment ->
        MedalTabListBinding.bind(fragment.requireView())
    }

    private val viewModel: MedalViewModel by viewModels()

    /**
     * Built on first access with whatever `userId` the arguments hold at that moment.
     */
    private val mAdapter: MedalAdapter by lazy {
        MedalAdapter(userId)
    }

    private val classifyId: String
        get() = arguments?.getString("classifyId") ?: ""

    private val userId: String
        get() = arguments?.getString("userId") ?: ""

    override fun getLayoutId(): Int = MedalLayoutIds.medal_fragment_wall

    override fun setupRecyclerView() {
        mBinding.medalRvTab.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }
    }

    override fun onLazyLoad() {
        // The first lazy load goes through the same refresh path as a user pull-to-refresh.
        autoRefresh()
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)

        viewModel.medalPageFlow
            .collectIn(this) {
                // The first page replaces the whole list, so a refresh drops stale items; later
                // pages are appended.
                if (it.isFirstPage) mAdapter.setList(it.list) else mAdapter.addData(it.list)
            }
    }

    override fun initListener() {
        mBinding.refreshLayout
            .setOnRequestBlock { page, size ->
                viewModel.getMedalList(userId, classifyId, page, size)
            }
    }

    fun autoRefresh() {
        mBinding.refreshLayout.refresh()
    }
}
