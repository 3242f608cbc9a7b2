/*
 * Shows a paged grid of favourite contents for one favourite id and returns the tapped item to the
 * calling activity as a quote. Each resume refreshes the layout, whose request block asks the
 * activity-scoped view model for a page. The view model's contentPages flow then fills the
 * adapter. A tap builds a quote, stores it under "quote_post" with RESULT_OK and finishes the
 * activity.
 */
package com.welvodor.calvovan.post.base.ui.fragment

import app.post.classify.PackPostAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.welvodor.calvovan.base.bridge.data.mapper.PostCreator
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import app.databinding.post.PostListBinding
import com.welvodor.calvovan.post.base.viewmodel.QuotePostListViewModel
import dagger.hilt.android.AndroidEntryPoint
import post.inject.HiltChoosePackPostFragmentBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.setGridLayout
import app.res3.Layouts
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ChoosePackPostFragment : HiltChoosePackPostFragmentBase() {
    private val binding by viewBinding { PostListBinding.bind(requireView()) }
    /**
     * Scoped to the host activity, so this fragment shares the view model and its page state with
     * the activity.
     */
    private val viewModel: QuotePostListViewModel by activityViewModels()
    private val adapter by lazy { PackPostAdapter() }
    private val favId by lazy { arguments?.getString("favId") ?: "" }

    override fun getLayoutId(): Int = Layouts.posb_fragment_choose_quote_post

    override fun initView() {
        binding.recyclerView.setGridLayout(adapter, emptyViewType = 7)
        // The position indexes adapter.data, the same list that setList and addData fill.
        adapter.setOnItemClickListener { _, _, position ->
            returnQuote(adapter.data[position])
        }
    }

    // Hands the chosen favourite back to the calling activity as a quote and closes it.
    private fun returnQuote(content: FavoriteContent) {
        val intent = Intent()
        intent.putExtra("quote_post", PostCreator.createPostQuote("", content))
        activity?.setResult(Activity.RESULT_OK, intent)
        // The result is set before finishing so the caller receives it.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen reloads the list through the request block set in
        // initListener.
        binding.refreshLayout.refresh()
    }

    override fun initObserver() {
        viewModel.observePageListStatus(binding.refreshLayout, this)
        viewModel.observeLoading(this)

        viewModel.contentPages.collectIn(this) {
            // A first page replaces the list so items from an earlier load are dropped; later
            // pages append.
            if (it.isFirstPage) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list)
            }
        }
    }

    /**
     * Replaces the adapter contents directly, outside the view model's paging.
     */
    fun setList(list: List<FavoriteContent>) {
        adapter.setList(list)
    }

    override fun initListener() {
        // The refresh layout supplies page and pageSize for each request.
        binding.refreshLayout.setOnRequestBlock { page, pageSize ->
            viewModel.getPackPostPageList(favId, page, pageSize)
        }
    }

    companion object {
        fun newInstance(favId: String) = ChoosePackPostFragment().apply {
            arguments = Bundle().apply {
                putString("favId", favId)
            }
        }
    }
}
