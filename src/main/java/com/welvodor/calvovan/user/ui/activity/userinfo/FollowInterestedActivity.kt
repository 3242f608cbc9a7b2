/*
 * Lists follow and interest entries on a screen with a gray status bar. initRecyclerView attaches
 * a lazily built FollowInterestedAdapter with a linear layout, and loadData starts the fetch.
 * initObservers collects users and passes each emitted list to the adapter. The base class sets
 * the order of these calls.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.binding2.ListBinding
import com.welvodor.calvovan.user.viewmodel.NewerTaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.activity2.HiltFollowInterestedActivity
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.user.res.LayoutIds
import app.recyclerview.setLinearLayout
import user.adapter.FollowInterestedAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_user/personal/followInterested")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class FollowInterestedActivity : HiltFollowInterestedActivity() {


    private val mBinding: ListBinding by viewBinding(ListBinding::bind)


    override fun createBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.user_follow_interested_activity
    }

    val viewModel by viewModels<NewerTaskViewModel>()

    override fun loadData() {
        // Takes no user id, unlike the collected-info screen; results come back through users.
        viewModel.getFollowInterestedList()
    }

    /**
     * lazy gives one adapter that initRecyclerView and the collector share, whichever touches it
     * first, so emitted data always reaches the list that is on screen.
     */
    private val adapter by lazy {
        FollowInterestedAdapter()
    }

    override fun initRecyclerView() {
        mBinding.recyclerView.setLinearLayout(adapter)
    }


    override fun initObservers() {
        viewModel.observeLoading(this)
        // On each emission the whole list goes to setList, so the screen follows the latest value
        // rather than adding up earlier ones.
        viewModel.users.collectIn(this) {
            adapter.setList(it)
        }
    }

}
