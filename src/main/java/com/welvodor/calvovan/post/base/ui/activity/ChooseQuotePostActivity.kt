/*
 * Shows tabbed pages of quote posts, one per favorite entry, with a search box that filters the
 * page in view. The view model loads the favorites in initData, and its favoritePages flow fills
 * the fragment adapter and the tab titles. A search sends the current tab's favorite id and the
 * query to the view model. The results from its searchPages flow go only to the fragment at the
 * current pager position. The tabs are attached in initView, before any data arrives, so the page
 * count can be zero at first.
 */
package com.welvodor.calvovan.post.base.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.post.base.ui.adapter.PackPostFragmentsAdapter
import com.welvodor.calvovan.post.base.viewmodel.QuotePostListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.post.PostTabBinding
import app.post.hilt.HiltChooseQuotePostActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res3.Layouts
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.res.style.ColorIds
import app.viewbinding3.viewBinding

/**
 * 选择发布报价
 */
@Route(path = "/module_post_base/choose/quotePost")
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ChooseQuotePostActivity : HiltChooseQuotePostActivity() {

    private val mBinding by viewBinding(PostTabBinding::bind)
    private val mViewModel by viewModels<QuotePostListViewModel>()
    private val mFragmentAdapter by lazy {
        PackPostFragmentsAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    override fun getStatusBarConfig(): BarConfig =
        ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)

    override fun initView() {
        mBinding.pager.adapter = mFragmentAdapter
        // Tab titles are read from the adapter's favorites when the mediator builds the tabs, so
        // they follow the list set later in initObservers.
        TabLayoutMediator(mBinding.tabLayout, mBinding.pager) { tab, position ->
            tab.text = mFragmentAdapter.getFavorite(position).name
        }.attach()
        // The adapter can be empty before favorites load, and 0 is not a valid ViewPager2 limit.
        // coerceAtLeast(1) keeps it at 1 or more.
        mBinding.pager.offscreenPageLimit = mFragmentAdapter.itemCount.coerceAtLeast(1)
    }

    override fun getLayoutId(): Int = Layouts.posb_activity_choose_quote_post

    override fun initData() {
        mViewModel.loadWarehouseList()
    }

    override fun initListeners() {
        mBinding.searchView.setOnSearchValueChange { content ->
            val id = mFragmentAdapter.getFavorite(mBinding.pager.currentItem).id
            mViewModel.searchPackPost(id, content.toString())
        }
    }

    override fun initObservers() {
        mViewModel.observeLoading(this)
        mViewModel.favoritePages.collectIn(this) {
            mFragmentAdapter.setFavoriteList(it.list)
            // The limit is reset after the page count changes. Five favorites give a limit of 5,
            // so every tab's fragment stays alive.
            mBinding.pager.offscreenPageLimit = mFragmentAdapter.itemCount.coerceAtLeast(1)
        }
        mViewModel.searchPages.collectIn(this) { pages ->
            mFragmentAdapter.findFragmentAt(mBinding.pager.currentItem)?.setList(pages.list)
        }
    }

}
