/*
 * Shows the contents of one favorites folder as a paged list, with the subclass supplying the
 * RecyclerView and the refresh layout. The first resume starts a refresh. Loaded pages come in
 * through addToAdapter, which replaces or appends items and passes any folder info to the host
 * activity. Deleting an item goes from its menu button to a popup, then a confirm dialog, then the
 * view model; the delete result shows a toast and requests a refresh through EventHelper. A
 * RefreshListEvent.FAVORITE_CONTENT subscriber also refreshes the list, and a shared statistics
 * field is set to 1 on resume and back to 0 when the view is destroyed.
 */
package com.welvodor.calvovan.favorite.fragment

import app.favorite2.FavoriteMultiAdapter
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.favorite.BaseFavoriteDetailHilt
import baseres.DrawableIds
import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.favorite.activity.BaseFavoriteDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.res6.FavoriteIdRes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import favorite.popup.FavoritePopupWindow
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import app.toast.ToastHelper
import toastres.ToastDrawables

/**
 * 我的收藏-收藏夹详情
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
abstract class BaseFavoriteDetailFragment : BaseFavoriteDetailHilt() {

    private val mViewModel: FavoriteDetailViewModel by viewModels()
    private val mAdapter by lazy { FavoriteMultiAdapter() }
    private val mPopupWindow by lazy { FavoritePopupWindow(requireContext()) }
    /**
     * Lets the automatic refresh run only on the first onResume. It belongs to the fragment rather
     * than its view, so it stays true when the view is recreated.
     */
    private var hasLoadedData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate so the observer is attached once per fragment instance, before any
        // view exists.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    abstract fun getRecyclerView(): RecyclerView
    abstract fun getRefreshLayout(): PageRefreshLayout

    override fun onDestroyView() {
        // Clears the shared marker that onResume sets to 1; pausing does not clear it, only losing
        // the view does.
        StatisticsBridgeConstant.sOperateMeansFrom = 0
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoadedData) {
            // The flag is set before refreshing, so later resumes never start this load again.
            hasLoadedData = true
            getRefreshLayout().refresh()
        }
        StatisticsBridgeConstant.sOperateMeansFrom = 1
    }

    override fun initView() {
        getRecyclerView().setLinearLayout(mAdapter, 11) {
            val divider = DividerDecoration(requireContext())
            divider.setDrawable(DrawableIds.base_inset_rv_1dp_divider)
            divider.setIncludeEdge(false)
            it.addItemDecoration(divider)
        }
    }

    @CallSuper
    override fun initObserver() {
        // Collected with the view's lifecycle, so results are not handled after the view is gone.
        mViewModel.deleteResult.collectIn(viewLifecycleOwner) {
            ToastHelper.showIconToast("删除成功", ToastDrawables.base_toast_success)
            EventHelper.refreshFavoriteContentList(2, "Popup弹窗 - 删除")
        }
    }

    @CallSuper
    override fun initListener() {
        // Only clicks on the menu button are handled; other child clicks fall through the when.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                FavoriteIdRes.favorite_btn_menu -> {
                    val favoriteType = mAdapter.getItemViewType(position)
                    mPopupWindow.show(view.findViewById(FavoriteIdRes.favorite_btn_menu), {
                        mPopupWindow.dismiss()
                        // Deletion needs confirmation first. The item at the captured position is
                        // read only when the user confirms.
                        DialogHelper.createConfirmDialog(view.context, "是否确定删除") {
                            // The cast relies on addToAdapter wrapping every content in
                            // FavoriteMultiEntity. A single id is sent, wrapped in a list.
                            mAdapter.getItem(position)
                                .let { it as FavoriteMultiEntity }
                                .favoriteContent
                                .let { mViewModel.deleteContentFromFavorite(listOf(it.id)) }
                        }.show()
                    })
                }
            }
        }
    }

    protected fun getViewModel() = mViewModel
    protected fun getAdapter() = mAdapter

    /**
     * Gives an empty string when the host is not BaseFavoriteDetailActivity or has no favInfo or
     * id.
     */
    protected fun getFavoriteId() = requireActivity().let { it as? BaseFavoriteDetailActivity }?.favInfo?.id ?: ""

    /**
     * For example, a first page of 20 items replaces the list, and a next page of 20 appends to
     * it, giving 40. Folder info is shown only when it is a Favorite.
     */
    protected fun addToAdapter(it: PageInfo<FavoriteContent>) {
        it.list
            .map { content ->
                FavoriteMultiEntity(content, content.itemType)
            }
            .also { list ->
                if (it.isFirstPage) mAdapter.setList(list) else mAdapter.addData(list)
            }

        (it.info as? Favorite)?.let { favorite ->
            showFavoriteInfo(favorite)
        }
    }

    protected fun showFavoriteInfo(info: Favorite) {
        // Does nothing when the host activity is not BaseFavoriteDetailActivity.
        requireActivity().let { it as? BaseFavoriteDetailActivity }?.bindFavorite(info)
    }

    /**
     * Runs on the main thread because refresh touches the refresh layout's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshListEvent.FAVORITE_CONTENT) {
        getRefreshLayout().refresh()
    }
}
