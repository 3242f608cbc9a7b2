/*
 * Shows a shared favorite. On each refresh request it asks the view model for the content by
 * shared id, then collects the resulting group, wraps each content item with its own item type for
 * the adapter and shows the favorite's header info. The request ignores the loading and error
 * flags, and the whole list is set at once rather than page by page.
 */
package com.welvodor.calvovan.favorite.fragment

import android.os.Bundle
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeFragmentListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import androidx.recyclerview.widget.RecyclerView
import app.res6.FavoriteLayoutRes
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import app.binding.FavoritePageBinding
import dagger.hilt.android.AndroidEntryPoint
import app.favorite.FavoriteDetailSharedHilt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class FavoriteDetailSharedFragment : FavoriteDetailSharedHilt() {

    /**
     * A missing argument yields an empty id rather than null, so the request is still issued.
     */
    private val sharedId get() = arguments?.getString("sharedId").orEmpty()

    override fun initListener() {
        super.initListener()
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            getViewModel().getSharedFavoriteContentList(sharedId)
        }
    }

    override fun initObserver() {
        super.initObserver()
        getViewModel().observeLoading(this)
        getViewModel().observeFragmentListStatus(mBinding.refreshLayout, this)
        getViewModel().contentGroup.collectIn(viewLifecycleOwner) { entity ->
                val list = entity.contentList
                        .map {
                            FavoriteMultiEntity(it, it.itemType)
                        }
                // The mapped list is handed over in one setList call. Header info is then shown
                // only if entity.info is a Favorite, and any other value or null is skipped.
                getAdapter().setList(list)
                (entity.info as? Favorite)?.let { showFavoriteInfo(it) }
        }
    }

    companion object {
        fun newInstance(sharedId: String): FavoriteDetailSharedFragment {
            val args = Bundle()
            // This key must match the "sharedId" read above. The other detail fragment uses
            // "shareId" instead.
            args.putString("sharedId", sharedId)
            val fragment = FavoriteDetailSharedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mBinding by viewBinding(FavoritePageBinding::bind)
    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView
    override fun getRefreshLayout(): PageRefreshLayout = mBinding.refreshLayout
    override fun getLayoutId(): Int = FavoriteLayoutRes.favorite_detail_shared_fragment
}
