/*
 * Shows a medal detail page reached through a share, in read-only form with the wear and share
 * buttons hidden. loadData requests the shared detail from ShareViewModel using shareId. When
 * medalDetail emits, the collector logs the response and passes its medal id to the inherited
 * loadMedalDetail, so the page content comes from that second load.
 */
package com.welvodor.calvovan.user.medal.ui.activity

import androidx.activity.viewModels
import app.context.setVisibleOrGone
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 勋章分享页
 * 1.不显示佩戴按钮
 * 2.没有分享按钮
 */
@AndroidEntryPoint
@Route(path = "/module_user_medal/medalDetail/shared")
@ExperimentalCoroutinesApi
@FlowPreview
class MedalDetailSharedActivity : MedalDetailSharedInjectActivity() {
    val shareViewModel by viewModels<ShareViewModel>()
    @Autowired
    @JvmField
    var shareId: String = ""

    /**
     * Fixed to true, so the parent class treats this page as read-only.
     */
    override val isReadOnly: Boolean
        get() = true

    override fun initViews() {
        super.initViews()
        mBinding.btnWear.setVisibleOrGone(false)
        mBinding.btnShare.setVisibleOrGone(false)
    }

    override fun loadData() {
        shareViewModel.getMedalSharedDetail(shareId)
    }

    override fun initObservers() {
        super.initObservers()
        shareViewModel.observeLoading(this)
        shareViewModel.medalDetail.collectIn(this) {
            LogUtils.d(LogTag.H5JumpShare.MEDAL_DETAIL, ResponseFormatter.format(it.req))
            // A response whose req is null still triggers a load, with an empty id instead of
            // being skipped.
            loadMedalDetail(it.req?.id ?: "")
        }
    }
}
