/*
 * Shows the detail screen for one favorite: a header with title, description, back, batch-actions,
 * search and share buttons, above a tab pager of content types. initViewPager injects the routed
 * fields, sets the pager adapter and links tab labels to pages. initData passes favInfo to
 * bindFavorite. The page position is turned into a tab type by indexing TabDataUtil.FAVORITE_MAP,
 * so tab labels and the type given to BatchDialog depend on that map's iteration order matching
 * the pager's page order.
 */
package com.welvodor.calvovan.favorite.activity

import android.widget.TextView

import app.context.setOnSafeClickListener
import app.favorite.FavoriteTabPagerAdapter
import app.viewbinding3.viewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.bridge.utils.TabDataUtil
import com.welvodor.calvovan.external.share.ShareDialog
import app.res6.FavoriteLayoutRes
import app.binding.FavoriteTabBinding
import com.welvodor.calvovan.favorite.dialog.BatchDialog

import dagger.hilt.android.AndroidEntryPoint

import favorite.di.FavoriteDetailActivityBase

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_favorite/favorite/detail")
class FavoriteDetailActivity : FavoriteDetailActivityBase() {

    private val mBinding by viewBinding(FavoriteTabBinding::bind)

    override fun getLayoutId(): Int = FavoriteLayoutRes.favorite_detail_activity

    /**
     * Holds the latest BatchDialog opened from the more button and is replaced on each tap.
     */
    var batchDialog: BatchDialog? = null

    private val shareDialog by lazy {
        ShareDialog(this)
    }

    override fun getDescView(): TextView {
        return tvDesc
    }

    override fun getNameView(): TextView {
        return tvTitle
    }

    /**
     * Lazy, so the binding is first read on first use rather than at construction.
     */
    private val tvTitle by lazy {
        mBinding.header.titleText
    }

    private val tvDesc by lazy {
        mBinding.header.descText
    }

    override fun initClickListeners() {


        mBinding.header.backButton.setOnSafeClickListener {
            finish()
        }

        mBinding.header.moreButton.setOnSafeClickListener {
            // With favInfo still null, tapping more does nothing.
            favInfo?.let { info ->
                BatchDialog(info, currentTabType).also {
                    batchDialog = it
                }.showSafely(this@FavoriteDetailActivity.supportFragmentManager)
            }
        }

        mBinding.header.searchButton.setOnSafeClickListener {
            CommonJumpUtil.jumpFavoriteContentSearchActivity(getFavoriteId())
        }

        //Share
        mBinding.header.shareText.setOnSafeClickListener {
            // Title and description are read from the header views at tap time, so they reflect
            // whatever bindFavorite last wrote.
            val shareParamsEntity = ShareH5ParamsGenerate.generateParams(
                8,
                getNameView().text.toString(),
                getDescView().text.toString(),
                JaFavoriteContentListReq(
                    getFavoriteId(),
                    type = null,
                    userId = LoginHelper.getUserId(),
                    searchValue = "",
                    pageNum = JaPageReq.noPage.pageNum,
                    pageSize = JaPageReq.noPage.pageSize
                )
            )
            // The share-id request is made before the share sheet opens, using the same request
            // object built above.
            shareDialog.fetchShareId(shareParamsEntity.req)
            shareDialog.share(
                shareParamsEntity.shareTitle,
                shareParamsEntity.shareDesc,
                shareParamsEntity.shareH5Url,
                null,
                shareParamsEntity.shareBitmap
            )
        }
    }

    override fun initData() {
        bindFavorite(favInfo)
    }


    /**
     * Computed on each read: pager position 2 yields the third key of FAVORITE_MAP, and elementAt
     * throws if the position is past the map's size.
     */
    private val currentTabType
        get() = TabDataUtil.FAVORITE_MAP.keys.elementAt(
            mBinding.viewPager.currentItem
        )

    override fun initViewPager() {
        // Fills this activity's ARouter-injected fields from the launch extras.
        ARouter.getInstance().inject(this)
        mBinding.viewPager.adapter =
            FavoriteTabPagerAdapter(supportFragmentManager, this.lifecycle)
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position ->
            tab.text = TabDataUtil.FAVORITE_MAP.values.elementAt(position)
        }.attach()

        // Keeps every page alive, for example 4 pages gives a limit of 4. A null adapter falls
        // back to 1, and coerceAtLeast keeps the value at 1 or more, because ViewPager2 rejects 0.
        mBinding.viewPager.offscreenPageLimit = (mBinding.viewPager.adapter?.itemCount ?: 1).coerceAtLeast(1)
    }
}
