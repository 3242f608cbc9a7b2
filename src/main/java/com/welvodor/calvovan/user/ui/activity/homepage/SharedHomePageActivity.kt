/*
 * Reads a "shareId" intent extra, asks HomePageViewModel for that shared home page, then forwards
 * to the resolved page. loadSharedPage starts the request, and the collector registered in
 * initObservers handles the result when sharedHomePageDetail emits.
 */
package com.welvodor.calvovan.user.ui.activity.homepage

import app.user.res.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.utils.CommunityJumpUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.user.viewmodel.HomePageViewModel
import dagger.hilt.android.AndroidEntryPoint
import homepage.activity.SharedHomePageInjectingActivity
import androidx.activity.viewModels
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_user/homePage/shared")
@ExperimentalCoroutinesApi
@FlowPreview
class SharedHomePageActivity : SharedHomePageInjectingActivity() {
    /**
     * viewModels scopes this to the activity, so the load call and the observers share one
     * instance.
     */
    private val viewModel by viewModels<HomePageViewModel>()

    override fun loadSharedPage() {
        val shareId = intent.getStringExtra("shareId")
        // orEmpty turns a missing extra into an empty string, so the view model never receives
        // null.
        viewModel.loadSharedHomePageDetail(shareId.orEmpty())
    }
    
    override fun initObservers() {
        viewModel.observeLoading(this)
        // Once the shared page resolves, open that home page and close this one
        viewModel.sharedHomePageDetail.collectIn(this) {
            CommunityJumpUtil.jumpHomePageActivity(it)
            finish()
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.user_shared_home_page_activity
}
