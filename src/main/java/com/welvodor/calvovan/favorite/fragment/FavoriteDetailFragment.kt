/*
 * Shows a favorite's content list in a refreshable list. When a share id argument is present, it
 * loads pages through the share-based request; otherwise it uses the regular one. The same shareId
 * check chooses both the request fired on refresh or load-more and the flow whose pages go to the
 * adapter, so the two stay paired. Arguments are expected to come from newInstance.
 */
package com.welvodor.calvovan.favorite.fragment

import android.os.Bundle
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import androidx.recyclerview.widget.RecyclerView
import app.res6.FavoriteLayoutRes
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import app.binding.FavoriteListBinding
import dagger.hilt.android.AndroidEntryPoint
import app.favorite.FavoriteDetailHilt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class FavoriteDetailFragment : FavoriteDetailHilt() {

    private val shareId get() = arguments?.getString("shareId")
    /**
     * Bundle.getInt returns 0 for a missing key, so the 5 fallback applies only when the fragment
     * has no arguments at all.
     */
    private val listType get() = arguments?.getInt("listType") ?: 5

    private fun isFromExternalShare(): Boolean { //是否从外部分享链接跳转到装备包
        // Any non-null shareId counts as an external share, and newInstance stores null by
        // default, so plain callers take the regular path.
        val externalShare = shareId != null
        LogUtils.i("是否从外部分享链接跳转到装备包：$externalShare")
        return externalShare
    }

    override fun initListener() {
        super.initListener()
        //下拉刷新和上拉加载更多
        mBinding.refreshLayout.setOnRequestBlock { showLoading, showError ->
            if (isFromExternalShare()) {
                // The elvis only satisfies the nullable getter type, because this branch runs
                // after shareId was already found non-null.
                getViewModel().getFavoriteContentListFromShare(getFavoriteId(), shareId ?: "", listType, showLoading, showError)
            } else {
                getViewModel().getFavoriteContentList(getFavoriteId(), listType, showLoading, showError)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        getViewModel().observeLoading(this)
        getViewModel().observePageListStatus(mBinding.refreshLayout, this)
        // This mirrors the branch in initListener, so the collected pages come from the same
        // request path that the refresh layout triggers.
        if (isFromExternalShare()) {
            getViewModel().contentPagesFromShare.collectIn(viewLifecycleOwner) {
                addToAdapter(it)
            }
        } else {
            getViewModel().contentPages.collectIn(viewLifecycleOwner) {
                addToAdapter(it)
            }
        }
    }

    companion object {
        fun newInstance(itemType: Int, shareId: String? = null): FavoriteDetailFragment {
            val args = Bundle()
            args.putInt("listType", itemType)
            args.putString("shareId", shareId)
            val fragment = FavoriteDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mBinding by viewBinding(FavoriteListBinding::bind)
    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView
    override fun getRefreshLayout(): PageRefreshLayout = mBinding.refreshLayout
    override fun getLayoutId(): Int = FavoriteLayoutRes.favorite_detail_fragment
}
