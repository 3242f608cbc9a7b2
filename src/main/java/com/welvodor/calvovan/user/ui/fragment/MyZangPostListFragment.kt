/*
 * Lists the posts a user has liked, page by page, through homePageViewModel.loadZangPosts.
 * newInstance stores the user id under "userId", and loadPage sends getUserId() with the page
 * number and size in a JaMyPostReq. setupRefresh collects zangPostsResult into mPostAdapter and
 * posts each like event from the adapter to the default EventBus.
 */
package com.welvodor.calvovan.user.ui.fragment

import android.os.Bundle
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPostReq
import com.welvodor.calvovan.base.widget.controller.collectIn
import user.fragment.hilt.HiltMyZangPostListFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class MyZangPostListFragment : HiltMyZangPostListFragment() {
    companion object {
        /**
         * 创建新实例
         */
        fun newInstance(userId: String?): MyZangPostListFragment {
            val fragment = MyZangPostListFragment()
            fragment.arguments = Bundle().apply {
                putString("userId", userId)
            }
            return fragment
        }
    }

    override fun loadPage(page: Int, pageSize: Int) {
        homePageViewModel.loadZangPosts(
            JaMyPostReq(
                getUserId(),
                page,
                pageSize
            )
        )

    }

    override fun setupRefresh() {
        super.setupRefresh()
        // Collection is bound to viewLifecycleOwner and ends together with the fragment's view.
        homePageViewModel.zangPostsResult.collectIn(viewLifecycleOwner) {
            // wattCoin is reset to 0.0 on each received post before display.
            it.list.forEach { postItem -> postItem.wattCoin = 0.0 }
            // isFirstPage decides the mode: a refresh replaces all rows with setList, and later
            // pages extend the list with addData.
            if (it.isFirstPage) {
                mPostAdapter.setList(it.list)
            } else {
                mPostAdapter.addData(it.list)
            }
        }
        mPostAdapter.setZanEventListener {
            // Set before the event is posted, so the skip flag already holds when the event is
            // handled.
            setSkipZanRefresh(true)
            // 发送点赞状态变更事件
            EventBus.getDefault().post(it)
        }
    }
}
