/*
 * Shows a shared favorite as ViewPager2 pages linked to a tab strip, and hands its header title
 * and description views to the base class. A button opens a dialog for adding the shared favorite
 * to the user's own favorites. The shareId intent extra feeds both the pager adapter and that
 * dialog.
 */
package com.welvodor.calvovan.favorite.activity

import android.widget.TextView
import app.binding.FavoriteBinding
import app.context.setOnSafeClickListener
import adapter.FavoritePagerAdapter
import app.res6.FavoriteLayoutRes
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.utils.TabDataUtil
import com.welvodor.calvovan.base.widget.dialog.favorite.ShareAddToFavoriteDialog
import dagger.hilt.android.AndroidEntryPoint
import favorite.di.FavoriteSharedDetailActivityBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_favorite/favorite/sharedDetail")
@ExperimentalCoroutinesApi
@FlowPreview
class FavoriteSharedDetailActivity : FavoriteSharedDetailActivityBase() {
    override fun getLayoutId(): Int = FavoriteLayoutRes.favorite_shared_detail_activity

    private val mBinding by viewBinding(FavoriteBinding::bind)

    private val tvTitle by lazy { mBinding.headerBinding.titleText }
    private val tvDesc by lazy { mBinding.headerBinding.descText }

    override fun getNameView(): TextView = tvTitle

    override fun getDescView(): TextView = tvDesc

    override fun initListener() {
        mBinding.headerBinding.backButton.setOnSafeClickListener { finish() }
        mBinding.addFavoriteButton.setOnSafeClickListener {
            ShareAddToFavoriteDialog(
                getFavoriteId(),
                getShareId()
            ).showSafely(supportFragmentManager)
        }
    }

    override fun initInject() {
        ARouter.getInstance().inject(this)

        // viewPager
        mBinding.contentPager.apply {
            // The preload limit set below equals the adapter's page count: three pages give a
            // limit of 3, which keeps every page alive, and a null adapter gives 1.
            adapter = FavoritePagerAdapter(supportFragmentManager, lifecycle, getShareId())
            // Tab titles are taken from the values of TabDataUtil.FAVORITE_MAP in its iteration
            // order, so the map needs at least as many entries as there are pages, or elementAt
            // throws for the extra positions.
            TabLayoutMediator(mBinding.tabLayout, mBinding.contentPager) { tab, position ->
                tab.text = TabDataUtil.FAVORITE_MAP.values.elementAt(position)
            }.attach()
            // 设置预加载的页面数量
            offscreenPageLimit = (adapter?.itemCount ?: 1).coerceAtLeast(1)
        }

    }

    /**
     * Falls back to an empty string when the extra is missing.
     */
    private fun getShareId() = intent.getStringExtra("shareId") ?: ""
}
