/*
 * Base search screen for solutions, where subclasses supply the empty view, the page request and
 * the reaction to new search text. initView sets up the list and the state layout, and
 * initListener connects page requests, text changes and item clicks. initObserver collects the
 * view model's flows into the adapter. loadData starts an auto refresh, and the refresh layout's
 * request block sends it to onRequestPage. The subscribe label stores its own state in its view
 * tag.
 */
package com.welvodor.calvovan.solution.ui.fragment

import android.view.View
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.solution.SolutionInfo
import com.welvodor.calvovan.base.bridge.utils.SolutionJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.controller.updateLoadMoreFooter
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import com.welvodor.calvovan.solution.viewmodel.SolutionSearchViewModel

import app.base.binding.BaseFragment
import app.context.setTopDrawable
import app.res.style.ColorIds
import app.solution.res.SolutionDrawables
import app.solution.res.SolutionLayouts
import app.viewbinding3.viewBindingFragment

import zenvibex.SolutionInfoAdapter

import solution.ui.binding.SolutionSearchBinding

abstract class SolutionSearchFragment : BaseFragment() {

    private val mBinding: SolutionSearchBinding by viewBindingFragment(SolutionSearchBinding::bind)

    /**
     * This is scoped to this fragment, and subclasses call it to run searches.
     */
    val searchViewModel: SolutionSearchViewModel by viewModels()

    private val adapter: SolutionInfoAdapter by lazy { SolutionInfoAdapter() }

    val subscribeText: TextView by lazy {
        mBinding.tvSubscribe
    }

    private val searchView: HouseSearchView by lazy { mBinding.searchView }

    /**
     * This reads the Boolean that updateSubscribeState stored in the tag. Before the first update,
     * or if the tag holds anything else, it gives false.
     */
    fun isSubscribed(): Boolean {
        return subscribeText.tag as? Boolean ?: false
    }

    @CallSuper
    override fun initView() {
        // The state layout's retry action restarts the refresh, which requests the first page
        // again.
        mBinding.stateLayout.configStateLayout { startRefresh() }
        mBinding.rvSearchResult.run {
            layoutManager = LinearLayoutManager(context)
            // The subclass's empty view is attached before the adapter is set on the RecyclerView.
            adapter = this@SolutionSearchFragment.adapter.apply {
                setEmptyView(getEmptyView())
            }
        }
        mBinding.searchView.editText.setHintTextColor(ColorUtils.getColor(ColorIds.common_text_light))
    }

    abstract fun getEmptyView(): View

    /**
     * The tag written here is the only state isSubscribed reads. The colour, top icon and text
     * switch together: "已订阅" when subscribed, "订阅" otherwise.
     */
    fun updateSubscribeState(isSubscribed: Boolean) {
        subscribeText.tag = isSubscribed
        when (isSubscribed) {
            true -> {
                subscribeText.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
                subscribeText.setTopDrawable(SolutionDrawables.solut_ic_blue_subscribe)
                subscribeText.text = "已订阅"
            }

            else -> {
                subscribeText.setTextColor(ColorUtils.getColor(ColorIds.common_text_normal))
                subscribeText.setTopDrawable(SolutionDrawables.solut_ic_black_subscribe)
                subscribeText.text = "订阅"
            }
        }
    }

    /**
     * This resets the refresh layout and then brings its load-more footer in line with the reset
     * state.
     */
    fun resetRefresh() {
        mBinding.srlSearchResult.run {
            reset()
            updateLoadMoreFooter(this)
        }
    }

    @CallSuper
    override fun initListener() {
        // Every page request, including the one from autoRefresh, goes to the subclass with its
        // page number and page size.
        mBinding.srlSearchResult.setOnRequestBlock { page, pageSize ->
            onRequestPage(page, pageSize)
        }
        searchView.setOnSearchValueChange {
            // The load state is reset before the new text is handed on, so paging starts over for
            // the new query.
            mBinding.srlSearchResult.resetLoadState()
            onSearchTextChanged(it.toString())
        }
        // A click opens the detail screen for the solution at that position, using its id, star
        // flags, path and type link.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.getItem(position).run {
                SolutionJumpUtil.jumpSolutionDetailActivity(
                    id,
                    isStarSolution,
                    starSolutionPath,
                    solutionTypeLink,
                    null
                )
            }
        }
    }


    abstract fun onSearchTextChanged(token: String)

    abstract fun onRequestPage(page: Int, pageSize: Int)

    @CallSuper
    override fun initObserver() {
        searchViewModel.observeLayoutState(mBinding.stateLayout, this)
        searchViewModel.observePageListStatus(mBinding.srlSearchResult, this)
        searchViewModel.observeLoading(this)
        // A first page replaces the list through onFirstPage. Any later page ends the load-more
        // and is appended.
        searchViewModel.searchResults.collectIn(this) {
            if (it.isFirstPage) {
                onFirstPage(it)
            } else {
                mBinding.srlSearchResult.finishLoadMore()
                adapter.addData(it.list)
            }
        }
        // Debounced results always replace the list, and any pending load-more is finished first.
        searchViewModel.debouncedResults.collectIn(this) {
            mBinding.srlSearchResult.finishLoadMore()
            onFirstPage(it)
        }
    }

    /**
     * Subclasses can override this. By default it replaces the adapter's contents with the page
     * list.
     */
    open fun onFirstPage(page: PageInfo<SolutionInfo>) {
        adapter.setList(page.list)
    }

    override fun getLayoutId(): Int = SolutionLayouts.solut_fragment_search

    fun startRefresh() {
        mBinding.srlSearchResult.autoRefresh()
    }

    override fun loadData() {
        startRefresh()
    }
}
