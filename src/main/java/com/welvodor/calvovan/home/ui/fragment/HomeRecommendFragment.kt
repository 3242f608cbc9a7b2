/*
 * Shows the recommend list from a shared HomeViewModel config in a two-column staggered grid. Data
 * arrives in initData and on each configLiveData update, and both paths go through
 * refreshRecommends. That method either posts an empty state on the fragment's own view model, or
 * scrolls to the top and replaces the adapter list. An adapter data observer, registered in
 * onViewCreated and removed in onDestroyView, adds a no-more footer when the list has data and
 * removes it when empty. With no homeFragmentVm, nothing is loaded or observed.
 */
package com.welvodor.calvovan.home.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.binding.ViewModelBindingFragment
import com.welvodor.calvovan.base.ui.widget.BaseStaggeredGridLayoutManager
import com.welvodor.calvovan.base.utils.CollectionUtils
import com.welvodor.calvovan.base.widget.controller.addNoMoreFooter
import com.welvodor.calvovan.base.widget.controller.removeNoMoreFooter
import app.home.adapter.HomeRecommendAdapter
import app.home.databinding.RecyclerBaseBinding
import app.base.res.HomeLayouts
import app.home.viewmodel.HomeViewModel
import app.base.mvvm.BaseViewModel
import app.recyclerview.setLinearLayout

/**
 * 首页推荐Fragment
 */
class HomeRecommendFragment(var homeFragmentVm: HomeViewModel? = null) : ViewModelBindingFragment<BaseViewModel<*>, RecyclerBaseBinding>() {
    private val adapter by lazy {
        HomeRecommendAdapter()
    }
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            if (adapter.data.isNotEmpty()) adapter.addNoMoreFooter()
            else adapter.removeNoMoreFooter()
        }
    }

    override fun getLayoutId(): Int {
        return HomeLayouts.home_fra_recommend
    }

    override fun initView() {
        super.initView()
        // The block assigns a two-span vertical staggered grid as the layout manager, replacing
        // the horizontal linear setup requested by isVertical = false.
        binding.recyclerView.setLinearLayout(adapter, isVertical = false){
            it.layoutManager= BaseStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    private fun refreshRecommends() {
        // Returns without changes when there is no parent view model or its config has no value
        // yet.
        val config = homeFragmentVm?.configLiveData?.value ?: return
        val recommends = config.recommends
        if (CollectionUtils.isListEmpty(recommends)) {
            viewModel.postEmpty()
        } else {
            /**
             * 首页配置改变时手动将列表滚动到顶部
             */
            binding.recyclerView.scrollToPosition(0)
            adapter.setList(recommends)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the adapter's current list back to setList so rows are bound again after the
        // configuration change, for example after a new screen width.
        val list = adapter.data
        adapter.setList(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazily created adapter outlives the view, so pairing this with the unregister in
        // onDestroyView keeps observers from piling up across view recreations.
        adapter.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun initData() {
        super.initData()
        refreshRecommends()
    }

    override fun observeData() {
        super.observeData()
        homeFragmentVm?.configLiveData?.observe(this) {
            refreshRecommends()
        }
    }
}
