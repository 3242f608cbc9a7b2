/*
 * Shows another user's home page on the same CommonHomePageActivity base, with views taken from
 * its own binding. The header button is bound to the inherited userId and the name shown in the
 * header. Its star status is refreshed whenever the base class delivers CommunityInfo. Sharing
 * uses a PostDetailShareDialog built around a post that is empty apart from its author. Fan and
 * star navigation use the inherited userId, while MyHomePageActivity uses the signed-in user's id.
 */
package com.welvodor.calvovan.user.ui.activity.homepage

import android.view.View

import app.context.setOnSafeClickListener

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.welvodor.calvovan.base.bridge.module.post.PostAuthor
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo
import com.welvodor.calvovan.base.bridge.module.post.PostStatistics
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.bridge.module.user.CommunityInfo
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.external.share.PostDetailShareDialog
import com.welvodor.calvovan.user.R
import app.binding2.UserOtherHomeBinding
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import app.viewbinding3.viewBinding

@Route(path = "/module_user/homePage/other")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class OtherHomePageActivity : CommonHomePageActivity() {

    private val mBinding by viewBinding(UserOtherHomeBinding::bind)

    override val mContainerView by lazy { mBinding.root }
    override val mTabLayout by lazy { mBinding.postTabLayout }
    override val mViewPager by lazy { mBinding.postViewPager }
    override val mAppBarLayout: AppBarLayout by lazy { mBinding.appBar }
    override val mHeaderView by lazy { mBinding.layoutHeader.root }
    override val mStatusView by lazy { mBinding.statusView }

    override val mStatusLayout by lazy { mBinding.statusLayout }

    // Share dialog built from a placeholder post that only carries the visited user as author
    private val shareDialog by lazy {
        // userId and nameText are read once, when the lazy dialog is first built. If they change
        // after the first share, the dialog keeps the earlier values.
        val author = PostAuthor(userId, nameText, "", true, 1)
        // All counters and text are empty or zero, so only the author carries real data.
        val statistics = PostStatistics("", false, 0, 0, 0, 0, 0)
        val topic = PostTopic("", "", 0)
        val detail = PostDetailInfo(
            "",
            "",
            "",
            -1,
            "",
            "",
            "",
            "",
            0,
            "",
            null,
            null,
            author,
            topic,
            "",
            false,
            false,
            emptyList(),
            null,
            statistics,
            "",
            null,
            ""
        )
        PostDetailShareDialog(this, 4, detail)
    }

    override fun getLayoutId(): Int = R.layout.user_other_home_page_activity

    override fun initListener() {
        super.initListener()
        userTvFans.setOnSafeClickListener { onFansClick(it) }
        userTvStar.setOnSafeClickListener { onStarsClick(it) }
    }

    override fun initView() {
        super.initView()
        // The name passed here is whatever text userTvName shows at the moment initView runs.
        mBinding.layoutHeader.editOrStarText.bindUser(userId, userTvName.text.toString())
    }

    override fun onCommunityInfoLoaded(info: CommunityInfo) {
        super.onCommunityInfoLoaded(info)
        // super runs first so the base class handles the info before the star button shows
        // info.starStatus. This happens again on every later load.
        mBinding.layoutHeader.editOrStarText.setStarStatus(info.starStatus)
    }

    override fun shareH5(shareH5Entity: ShareH5ParamsGenerate.ShareH5Entity) {
        shareDialog.run {
            // As on the user's own page, the share-id request is set on the dialog before share is
            // called.
            setGetShareIdReq(shareH5Entity.req)
            share(
                shareH5Entity.shareTitle,
                shareH5Entity.shareDesc,
                shareH5Entity.shareH5Url,
                null,
                shareH5Entity.shareBitmap,
            )
        }
    }

    fun onStarsClick(view: View) {
        // The star list opens for this page's userId rather than the signed-in account.
        UserJumpUtil.jumpMyStarsActivity(userId)
    }

    fun onFansClick(view: View) {
        // The fan list also opens for this page's userId.
        UserJumpUtil.jumpMyFansActivity(userId)
    }
}
