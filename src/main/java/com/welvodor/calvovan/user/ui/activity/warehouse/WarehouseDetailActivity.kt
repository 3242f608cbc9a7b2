/*
 * Shows one warehouse as a tabbed pager with header buttons for back, search, share and a batch
 * dialog. The base class supplies the warehouse data and id. This class builds the pager in
 * doInitView, wires the header in initListeners and hands its header text views back through
 * getNameView and getDescView. The iteration order of TabDataUtil.WAREHOUSE_MAP is used twice: its
 * values give the tab titles, and getCurrentTabKey turns the visible page into a key. Both uses
 * must line up with the adapter's page order.
 */
package com.welvodor.calvovan.user.ui.activity.warehouse

import android.view.View
import android.widget.TextView
import androidx.core.app.ComponentActivity
import app.binding2.WarehouseTabBinding
import app.context.setOnSafeClickListener
import app.user.res.LayoutIds
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.bridge.utils.TabDataUtil
import com.welvodor.calvovan.external.share.ShareDialog
import com.welvodor.calvovan.user.dialog.BatchDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import user.warehouse.injection.WarehouseDetailBaseActivity
import user.warehouse.injection.WarehousePagerAdapter

/**
 * 功能：仓库
 */
@AndroidEntryPoint
@Route(path = "/module_user/warehouse/detail")
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseDetailActivity : WarehouseDetailBaseActivity() {

    /**
     * Created on first access from the activity's content view. tvTitle and tvDesc below also
     * resolve through it lazily.
     */
    private val mBinding: WarehouseTabBinding by viewBinding { activity: ComponentActivity ->
        WarehouseTabBinding.bind(getSingleContentView(activity))
    }

    /**
     * Holds the last dialog opened by onMoreClick, and each click replaces it with a new one.
     */
    private var batchDialog: BatchDialog? = null
    private val shareDialog: ShareDialog by lazy {
        ShareDialog(this)
    }

    private val tvTitle: TextView by lazy { mBinding.headerBinding.title }
    private val tvDesc: TextView by lazy { mBinding.headerBinding.desc }

    private fun onMoreClick(view: View) {
        // Inside run, this is warehouseInfo and not the activity, so the dialog receives the
        // warehouse data along with the current tab key. When there is no data, the click does
        // nothing.
        warehouseInfo?.run {
            batchDialog = BatchDialog(this, getCurrentTabKey())
            batchDialog?.showSafely(supportFragmentManager)
        }
    }

    private fun onShareClick(view: View) {
        // Title and description are read from the header views at click time, so they match
        // whatever was last written into them.
        val shareParams = ShareH5ParamsGenerate.generateParams(
            5,
            getNameView().text.toString(),
            getDescView().text.toString(),
            JaPackListReq(
                getWarehouseId(),
                type = null,
                userId = LoginHelper.getUserId(),
                searchValue = "",
                pageNum = JaPageReq.noPage.pageNum,
                pageSize = JaPageReq.noPage.pageSize
            ),
        )
        // The request goes to fetchShareId before share is called with the generated title,
        // description, URL and bitmap.
        shareDialog.fetchShareId(shareParams.req)
        shareDialog.share(
            shareParams.shareTitle,
            shareParams.shareDesc,
            shareParams.shareH5Url,
            null,
            shareParams.shareBitmap,
        )
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSearchClick(view: View) {
        CommonJumpUtil.jumpPackSearchActivity(getWarehouseId())
    }

    /*******************公用***********************/
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Takes the value at the tab's position in iteration order. elementAt throws
        // IndexOutOfBoundsException if the map has fewer entries than the adapter has pages.
        val entries = TabDataUtil.WAREHOUSE_MAP.values
        tab.setText(entries.elementAt(position))
    }

    /******************重写**********************/
    override fun getLayoutId(): Int = LayoutIds.user_warehouse_detail_activity

    override fun getDescView(): TextView = tvDesc

    override fun getNameView(): TextView = tvTitle

    override fun initListeners() {
        mBinding.headerBinding.back.setOnSafeClickListener(::onBackClick)
        mBinding.headerBinding.more.setOnSafeClickListener(::onMoreClick)
        mBinding.headerBinding.search.setOnSafeClickListener(::onSearchClick)
        mBinding.headerBinding.share.setOnSafeClickListener(::onShareClick)
    }

    override fun doInitView() {
        // Fills any ARouter @Autowired fields from the launch extras before the pager is built.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        mBinding.viewPager.run {
            adapter = WarehousePagerAdapter(
                supportFragmentManager,
                lifecycle
            )
        }
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position -> setTabTitle(tab, position) }.attach()
        // ViewPager2 rejects 0 here, so the page count is clamped. Three pages give a limit of 3,
        // keeping every page alive, while a missing or empty adapter gives 1.
        mBinding.viewPager.offscreenPageLimit = (mBinding.viewPager.adapter?.itemCount ?: 1).coerceAtLeast(1)
    }

    override fun refreshData() {
        setWarehouseInfo(warehouseInfo)
    }

    /**
     * 获取当前Tab在WAREHOUSE_MAP中对应的key
     */
    fun getCurrentTabKey(): Int {
        val entries = TabDataUtil.WAREHOUSE_MAP.keys
        // Maps the visible page index to the key at the same position in iteration order. For
        // example, page 1 returns the second key.
        return entries.elementAt(mBinding.viewPager.currentItem)
    }
}
