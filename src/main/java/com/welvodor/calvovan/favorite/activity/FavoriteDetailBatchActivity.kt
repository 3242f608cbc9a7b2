/*
 * Screen for copying, moving or deleting checked items of one favorite list in a batch. initView
 * injects favId and listType, sets up the list and has the refresh layout request each page from
 * the view model; initObserver turns each page into adapter rows and keeps the select-all box in
 * step with them. The copy, move and delete buttons act only on checked rows, and delete goes
 * through a reusable confirm dialog. Once a delete result arrives, the dialog closes, the
 * toolbar's right view is enabled and the list reloads. The two @Subscribe methods are called on
 * the main thread.
 */
package com.welvodor.calvovan.favorite.activity

import app.favorite2.FavoriteSimpleMultiAdapter
import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.cart.RefreshAllCheckedEvent
import com.welvodor.calvovan.base.bridge.event.favorite.DeleteFavoriteContentEvent
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.dialog.favorite.CopyFavoriteDialog
import com.welvodor.calvovan.base.widget.dialog.favorite.MoveFavoriteDialog
import com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel.FavoriteDetailViewModel
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import app.binding.FavoriteBatchBinding
import dagger.hilt.android.AndroidEntryPoint
import favorite.di.FavoriteDetailBatchActivityBase
import app.res6.FavoriteLayoutRes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import app.res.style.ColorIds
import app.res.style.DrawableIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.viewBinding

/**
 * 收藏夹批量操作页面
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_favorite/favorite/detail/batch")
class FavoriteDetailBatchActivity : FavoriteDetailBatchActivityBase() {

    private val mBinding: FavoriteBatchBinding by viewBinding(FavoriteBatchBinding::bind)

    //ViewModel
    private val viewModel: FavoriteDetailViewModel by viewModels()

    //适配器
    private val batchAdapter: FavoriteSimpleMultiAdapter by lazy { FavoriteSimpleMultiAdapter() }

    @JvmField
    @Autowired
    var favId: String = ""

    @JvmField
    @Autowired
    var listType: Int = 5

    /**
     * Built on first use and reused for every delete; the deleteResult collector dismisses it.
     */
    private val deleteDialog: Dialog by lazy {
        DialogHelper.createConfirmDialog(this, "是否确定删除") {
            val checkedFavIds = getCheckedFavIds()
            // Selection is read again on confirm, so an empty selection sends no delete and no
            // refresh event.
            if (checkedFavIds.isEmpty()) return@createConfirmDialog
            viewModel.deleteContentFromFavorite(checkedFavIds)
            // Sent right after the delete request starts, before deleteResult emits.
            EventHelper.refreshFavoriteContentList(
                2,
                "批量操作 - 删除"
            )
        }
    }

    override fun initListener() {
        mBinding.copyButton.setOnClickListener {
            // Each of the three buttons shows this toast and opens nothing when no row is checked.
            if (!hasCheckedItem()) {
                ToastHelper.showPlainText("请至少选中一个装备")
                return@setOnClickListener
            }
            // Passes favoriteContent ids of the checked rows, in adapter order, together with the
            // list's favId.
            CopyFavoriteDialog(favId, getCheckedFavIds()).showSafely(supportFragmentManager)
        }

        mBinding.moveButton.setOnClickListener {
            if (!hasCheckedItem()) {
                ToastHelper.showPlainText("请至少选中一个装备")
                return@setOnClickListener
            }
            MoveFavoriteDialog(favId, getCheckedFavIds()).showSafely(supportFragmentManager)
        }

        mBinding.deleteButton.setOnClickListener {
            if (!hasCheckedItem()) {
                ToastHelper.showPlainText("请至少选中一个装备")
                return@setOnClickListener
            }
            deleteDialog.show()
        }

        mBinding.selectAllBox.setOnClickListener {
            // The box has already toggled when this runs, so its new state goes to every row:
            // three rows with one checked and the box now checked become three checked rows.
            val isChecked = mBinding.selectAllBox.isChecked
            val newList = batchAdapter.data.map { it.copy(isChecked = isChecked) }
            batchAdapter.setList(newList)
        }
        // Disabled in initView until a delete result arrives.
        mBinding.toolbar.setRightClickListener {
            finish()
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)

        // Each item becomes a row typed by its own itemType; the first page replaces the list,
        // later pages are appended.
        viewModel.contentPages.collectIn(this) { pageInfo ->
            val data = pageInfo.list.map {
                FavoriteMultiEntity(it, it.itemType)
            }
            if (pageInfo.isFirstPage) batchAdapter.setList(data)
            else batchAdapter.addData(data)
            // Checked only when the list is non-empty and every row is checked, so an empty list
            // leaves the box unchecked and an appended page with an unchecked row clears it.
            refreshAllCheckedStatus(RefreshAllCheckedEvent(batchAdapter.data.isNotEmpty() && batchAdapter.data.all { it.isChecked }))
        }

        viewModel.deleteResult.collectIn(this) {
            deleteDialog.dismiss()
            enableRightView()
            // Called directly, so the list reloads even if no DeleteFavoriteContentEvent is
            // posted.
            refreshBatchPackList(DeleteFavoriteContentEvent(it))
        }
    }

    override fun initView() {
        //开启自动注入
        ARouter.getInstance().inject(this)

        // Starts grey and disabled; enableRightView turns it blue once a delete finishes.
        disableRightView()

        mBinding.batchRecyclerView.setLinearLayout(
            adapter = batchAdapter,
            emptyViewType = 11,
            extraInit = {
                it.addItemDecoration(DividerDecoration(this).apply {
                    setDrawable(DrawableIds.base_rv_1dp_vertical_margin_divider)
                    setIncludeEdge(false)
                })
            }
        )
        // The refresh layout supplies pageNum and pageSize; results come back through
        // contentPages.
        mBinding.refreshLayout.setOnRequestBlock{pageNum: Int, pageSize: Int ->
            viewModel.getFavoriteContentList(favId, listType, pageNum, pageSize)
        }
    }

    override fun getLayoutId(): Int = FavoriteLayoutRes.favorite_detail_batch_activity


    override fun refreshData() {
        mBinding.refreshLayout.refreshData()
    }

    /**
     * 刷新全选框状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAllCheckedStatus(event: RefreshAllCheckedEvent) {
        // Also called directly by the contentPages collector after each page.
        mBinding.selectAllBox.isChecked = event.isAllChecked
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBatchPackList(event: DeleteFavoriteContentEvent) {
        // The event's contents are not read; any delete event reloads the list.
        mBinding.refreshLayout.refreshData()
    }

    private fun disableRightView() {
        val rightView = mBinding.toolbar.getRightView()
        rightView.isEnabled = false
        rightView.setTextColor(ColorUtils.getColor(ColorIds.common_grey))
    }

    private fun enableRightView() {
        val rightView = mBinding.toolbar.getRightView()
        rightView.isEnabled = true
        rightView.setTextColor(ColorUtils.getColor(ColorIds.common_blue))
    }

    /**
     * @desc: 是否有选中项
     * @return: 是否有选中项
     */
    private fun hasCheckedItem(): Boolean {
        return batchAdapter.data.any { it.isChecked }
    }

    /**
     * @desc: 获取选中Id
     * @return: 选中Id列表
     */
    private fun getCheckedFavIds(): List<String> {
        // Returns an empty list when nothing is checked.
        return batchAdapter.data.filter { it.isChecked }.map { it.favoriteContent.id }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added after super.onCreate so the observer follows this activity's lifecycle.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }
}
