/*
 * Shows the user's favorite folders as a paged list and lets the user create or delete folders.
 * The view model loads pages, and the favoritePages collector either replaces or extends the
 * adapter data. Creating a folder goes through addDialog, and deleting one goes through the popup
 * and then a confirm dialog; each ends in a view-model call. The add and delete results are
 * collected in initObserver, which shows a toast and calls EventHelper.refreshFavoriteList. An
 * EventBus subscriber reloads the list when a RefreshListEvent.FAVORITE arrives.
 */
package com.welvodor.calvovan.favorite.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.common.net.request.CollectInfoReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent
import com.welvodor.calvovan.base.bridge.utils.FavoriteJumpUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteViewModel
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.external.statistics.StatisticsJavaUtil
import app.binding.FavoriteWarehouseBinding
import dagger.hilt.android.AndroidEntryPoint
import app.favorite2.FavoriteAdapter
import app.context.tintResource
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import app.res.style.BaseDrawableIds
import app.res.style.ColorIds
import app.res4.DrawableIds
import app.res6.FavoriteIdRes
import app.res6.FavoriteLayoutRes
import app.toast.showIconToast
import app.toast.showToast
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import favorite.di.FavoriteActivityBase
import favorite.popup.FavoritePopupWindow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 收藏夹列表
 */
@AndroidEntryPoint
@Route(path = "/module_favorite/favorite")
@ExperimentalCoroutinesApi
@FlowPreview
class FavoriteActivity : FavoriteActivityBase() {

    private val viewModel: FavoriteViewModel by viewModels()

    private val mBinding: FavoriteWarehouseBinding by viewBinding { FavoriteWarehouseBinding.bind(getSingleContentView(it)) }

    private val favoriteAdapter by lazy { FavoriteAdapter() }

    private val popupWindow: FavoritePopupWindow by lazy { FavoritePopupWindow(this) }

    /**
     * The dialog is built only on first use, and the same instance is shown again on each toolbar
     * click.
     */
    private val addDialog by lazy {
        DialogHelper.createInputDialog(this, "新增收藏夹", "默认收藏夹") { view, text ->
            if (text.isEmpty()) {
                "收藏夹名称不能为空".showToast()
            } else {
                // The dialog is not dismissed here; the addResults collector closes it once a
                // result is emitted.
                viewModel.addFavorite(text)
            }
            false
        }
    }

    override fun getLayoutId(): Int = FavoriteLayoutRes.favorite_activity

    override fun initData() {
        // This requests page 1 with 15 items, the same values refreshList uses when a reload needs
        // loading.
        viewModel.loadFavoriteList(1, 15)
        StatisticsJavaUtil.collectInfo(CollectInfoReq.toReqList(CollectInfoReq.COLLECTION))
    }

    override fun initListener() {
        // The refresh layout chooses page and pageSize itself for pull-to-refresh and load-more
        // requests.
        mBinding.refreshLayout.setOnRequestBlock { page, pageSize ->
            viewModel.loadFavoriteList(pageNum = page, pageSize = pageSize)
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)

        // A first page replaces the adapter data, and any later page is appended. For example,
        // refreshing after three loaded pages leaves only the new page 1.
        viewModel.favoritePages.collectIn(this) {
            if (it.isFirstPage) {
                favoriteAdapter.setList(it.list)
            } else {
                favoriteAdapter.addData(it.list)
            }
        }

        //新增结果
        viewModel.addResults.collectIn(this) {
            addDialog.dismiss()
            "创建成功".showIconToast(BaseDrawableIds.base_toast_success)
            // Here the list is not reloaded directly; reloading is handed to EventHelper with a
            // numeric code and a label.
            EventHelper.refreshFavoriteList(1, "收藏夹 - +")
        }

        //删除结果
        viewModel.deleteResults.collectIn(this) {
            "删除成功".showIconToast(BaseDrawableIds.base_toast_success)
            EventHelper.refreshFavoriteList(2, "收藏夹 - 。。。")
        }
    }

    override fun initView() {
        mBinding.recyclerView.setLinearLayout(favoriteAdapter, 10) {
            val decoration = DividerDecoration(this)
            decoration.withDrawable(DrawableIds.base_inset_rv_1dp_divider)
            decoration.withFromToPadding(false)
            it.addItemDecoration(decoration)
        }

        //收藏夹添加
        mBinding.toolbar.setRightClickListener { addDialog.show() }

        // If the drawable or its tint comes back null, the toolbar's right view simply gets no
        // icon.
        ContextCompat.getDrawable(this, DrawableIds.base_dialog_add_icon)?.let {
            it.tintResource(ColorIds.common_text_normal)?.let { drawable ->
                mBinding.toolbar.rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }

        //删除
        favoriteAdapter.addChildClickViewIds(FavoriteIdRes.favorite_btn_menu)
        favoriteAdapter.setOnItemChildClickListener { _, view, position ->
            val id = favoriteAdapter.getItem(position).id
            popupWindow.show(view, {
                // The popup is closed before the confirm dialog opens, so the two are never shown
                // together.
                popupWindow.dismiss()
                DialogHelper.createConfirmDialog(view.context, "是否确定删除") {
                    viewModel.deleteFavorite(id)
                }.show()
            })
        }

        //详情
        favoriteAdapter.setOnItemClickListener { _, _, position ->
            FavoriteJumpUtil.jumpFavoriteDetailActivity(favoriteAdapter.data[position])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to this activity's lifecycle, and refreshList below is an EventBus
        // subscriber on the main thread.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshListEvent.FAVORITE) {
        // When loading is needed, page 1 is requested through the view model, where observeLoading
        // applies. Otherwise the refresh layout refreshes its own page.
        if (event.needLoading) {
            viewModel.loadFavoriteList(1, 15)
        } else {
            mBinding.refreshLayout.refreshPage()
        }
    }
}
