/*
 * Shows the list screen for a shared link, where the list id comes from the share details rather
 * than from the route. loadData requests those details by shareId from ShareViewModel. The
 * collector set up in initObserver logs the request part of each reply, stores its topId and
 * source type, and triggers the refresh layout. So pageKey stays empty until a reply arrives.
 */
package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.tiktok.inject.TikTokSharedActivityInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import androidx.activity.viewModels

@AndroidEntryPoint
@Route(path = "/external_tiktok/list/shared")
@ExperimentalCoroutinesApi
@FlowPreview
class TikTokSharedActivity : TikTokSharedActivityInjector() {

    private val shareViewModel: ShareViewModel by viewModels()

    @Autowired
    @JvmField
    var shareId: String = ""

    private var topId: String = ""

    override fun initObserver() {
        super.initObserver()
        observeLoading(shareViewModel, this)
        shareViewModel.tiktokDetail.collectIn(this) {
            LogUtils.log(LogTag.H5JumpShare.TikTok, ResponseFormatter.toJson(it.req))
            // A missing req or topId gives an empty id, not null.
            topId = it.req?.topId.orEmpty()
            sourceType = JaVideoRequest.getVideoSourceType(it.req?.frm)
            // Refresh comes last so that it runs with the new topId and sourceType.
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun loadData() {
        shareViewModel.getTikTokSharedDetail(shareId)
    }

    override val pageKey: String
        get() = topId
}
