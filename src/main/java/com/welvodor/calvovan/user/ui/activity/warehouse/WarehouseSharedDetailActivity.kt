/*
 * Shows a shared warehouse as tabs, built from a share id in the launch intent, with an add button
 * that copies the packs of the visible tab. doInitView builds the pager and its tab titles. On
 * click, selectedPacks finds the current page's fragment through the adapter's item id and maps
 * its packs into add requests for AddWarehouseDialog. Tab titles come from the values of
 * TabDataUtil.WAREHOUSE_MAP in iteration order, so the map needs an entry for each page.
 */
package com.welvodor.calvovan.user.ui.activity.warehouse

import android.view.View
import android.widget.TextView
import androidx.core.app.ComponentActivity
import app.binding2.WarehouseTabsBinding
import app.context.setOnSafeClickListener
import app.user.res.LayoutIds
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.calvovan.base.bridge.utils.TabDataUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog
import com.welvodor.calvovan.user.ui.fragment.BaseWarehouseTabFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import user.warehouse.injection.SharedWarehousePagerAdapter
import user.warehouse.injection.WarehouseSharedDetailBaseActivity

/**
 * 功能：我的仓库（共享仓库）
 */
@AndroidEntryPoint
@Route(path = "/module_user/warehouse/sharedDetail")
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseSharedDetailActivity : WarehouseSharedDetailBaseActivity() {

    private val mBinding: WarehouseTabsBinding by viewBinding { activity: ComponentActivity ->
        WarehouseTabsBinding.bind(getSingleContentView(activity))
    }

    private val tvTitle: TextView by lazy { mBinding.headerLayout.userTvTitle }
    private val tvDesc: TextView by lazy { mBinding.headerLayout.userTvDesc }

    private fun onAddWarehouseClick(view: View) {
        // No dialog opens when selectedPacks is null, but an empty list still opens it.
        selectedPacks?.let {
            AddWarehouseDialog(it).showSafely(supportFragmentManager)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /******************公用************************/
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        val entries = TabDataUtil.WAREHOUSE_MAP.values
        // elementAt throws IndexOutOfBoundsException once position reaches the map's size.
        tab.setText(entries.elementAt(position))
    }

    /*******************重写****************************/
    override fun getLayoutId(): Int = LayoutIds.user_warehouse_shared_detail_activity

    override fun getDescView(): TextView = tvDesc

    override fun getNameView(): TextView = tvTitle

    override fun initListeners() {
        mBinding.headerLayout.userIvBack.setOnSafeClickListener(::onBackClick)
        mBinding.addWarehouseButton.setOnSafeClickListener(::onAddWarehouseClick)
    }

    override fun doInitView() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        // A missing shareId extra becomes an empty string before it reaches the adapter.
        val shareId = intent.getStringExtra("shareId") ?: ""
        mBinding.viewPager.run {
            adapter = SharedWarehousePagerAdapter(
                supportFragmentManager,
                lifecycle,
                shareId
            )
        }
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, index -> setTabTitle(tab, index) }.attach()
        // Clamped to at least 1 because ViewPager2 rejects 0. With 2 pages the limit is 2, so both
        // pages stay alive.
        mBinding.viewPager.offscreenPageLimit = (mBinding.viewPager.adapter?.itemCount ?: 1).coerceAtLeast(1)
    }

    /**
     * 获取当前页的itemId
     *  FragmentStateAdapter以"f" + itemId作为Fragment的tag
     */
    private val currentItemId: Long?
        get() = (mBinding.viewPager.adapter as? SharedWarehousePagerAdapter)?.getItemId(
            mBinding.viewPager.currentItem
        )

    val selectedPacks: List<JaPackAddReq.Pack>?
        get() {
            // currentItemId is null when the adapter is missing or is not a
            // SharedWarehousePagerAdapter. That case is logged and returns null.
            val currentItemId = currentItemId ?: run {
                LogUtils.log(LogTag.BusinessModule.WAREHOUSE, "当前Fragment${mBinding.viewPager.currentItem} itemId 为空")
                return null
            }
            // If the adapter returns item id 7 for the visible page, the lookup tag is f7.
            val tag = "f${currentItemId}"
            val baseTabFragment = supportFragmentManager.findFragmentByTag(tag)
            // The result is also null when no fragment has that tag, when the fragment is not a
            // BaseWarehouseTabFragment, or when its packs are null. Otherwise each pack keeps only
            // its resourceId and itemType.
            return (baseTabFragment as? BaseWarehouseTabFragment)?.packs?.map {
                JaPackAddReq.Pack(it.resourceId, it.itemType)
            }
        }
}
