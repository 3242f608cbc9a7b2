/*
 * Base fragment for a paged list of one user's posts, which subclasses fill through loadPage. The
 * refresh layout asks for pages, and requests are passed on only when the "userId" argument is
 * present. The fragment registers with EventBus when its view is created and unregisters when it
 * is destroyed. While registered, main-thread handlers patch follow or like state into adapter
 * rows in place. Comment-count and delete events reload the whole list instead. Loading and page
 * status come from homePageViewModel.
 */
package com.welvodor.calvovan.user.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.event.CommentNumChangeEvent
import com.welvodor.calvovan.base.bridge.event.ZanEvent
import com.welvodor.calvovan.base.bridge.event.post.PostDeleteEvent
import com.welvodor.calvovan.base.bridge.event.post.StarStatusEvent
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import app.binding2.MyPostTabBinding
import com.welvodor.calvovan.user.viewmodel.HomePageViewModel
import dagger.hilt.android.AndroidEntryPoint
import user.fragment.hilt.HiltBaseMyPostListFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.post.classify.PostListAdapter
import app.viewmodel.inject.PostBaseModelHolder
import app.recyclerview.setLinearLayout
import app.user.res.LayoutIds

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseMyPostListFragment : HiltBaseMyPostListFragment(){

    /**
     * Binds from requireView, so it can only be read once the view exists.
     */
    private val mBinding by viewBinding { fragment -> MyPostTabBinding.bind(fragment.requireView()) }

    val homePageViewModel by viewModels<HomePageViewModel>()

    override fun getLayoutId(): Int {
        return LayoutIds.user_homepage_tab_fragment
    }

    /**
     * Resolved on first access and then cached, so it must not be touched before the view is
     * created.
     */
    private val userSrlPostTab by lazy { mBinding.userSrlPost }

    private val userRvPostTab by lazy { mBinding.userRvMyPostTab }

    /**
     * Scoped to this fragment, so the adapter's model lives as long as the fragment rather than
     * its view.
     */
    private val postListBaseVm by lazy { ViewModelProvider(this).get(PostBaseModelHolder::class.java) }

    val mPostAdapter by lazy { PostListAdapter(postListBaseVm) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so handlers stop receiving events once
        // the view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun refreshFollowState(event: StarStatusEvent) {
        if (!mPostAdapter.data.isNullOrEmpty()) {
            val size = mPostAdapter.data.size
            for (i in 0 until size) {
                // Every adapter item is cast to PostItemEntity; any other item type would throw
                // ClassCastException.
                val data = mPostAdapter.data[i] as PostItemEntity
                if (data.uId == event.userId) {
                    // A starStatus of 1 means not followed, and any other value means followed:
                    // for example, 1 gives isFollow false and 0 gives true.
                    data.isFollow = event.starStatus != 1
                    // Adapter positions count header views, so with one header, data index 2 is
                    // notified at position 3. The loop does not stop at a match, so every post by
                    // that user is updated.
                    mPostAdapter.notifyItemChanged(mPostAdapter.headerLayoutCount + i)
                }
            }
        }
    }

    /**
     * A one-shot flag: the next ZanEvent is swallowed and the flag resets, so exactly one later
     * event is skipped.
     */
    private var skipZanRefresh:Boolean = false
    fun setSkipZanRefresh(skip:Boolean){
        skipZanRefresh = skip
    }

    //首页点赞事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshItemZanStatus(zanEvent: ZanEvent?) {
        if (skipZanRefresh){
            skipZanRefresh = false
            return
        }

        if (!mPostAdapter.data.isNullOrEmpty()) {
            val size = mPostAdapter.data.size
            for (i in 0 until size) {
                val data = mPostAdapter.data[i] as PostItemEntity
                if (data.id == zanEvent!!.postId) {
                    data.isZan = zanEvent.isZan
                    data.zanNum = zanEvent.count
                    mPostAdapter.notifyItemChanged(i + mPostAdapter.headerLayoutCount)
                    // Only the first post with a matching id is updated.
                    break
                }
            }
        }
    }
    fun getUserId(): String {
        val userId = arguments?.getString("userId")
        // A missing argument becomes an empty string, which initListeners treats as no user.
        return userId ?: ""
    }
    @CallSuper
    override fun initListeners() {
        super.initListeners()
        userSrlPostTab.setOnRequestBlock { page, size ->
            if (getUserId().isNotEmpty()) {
                loadPage(page, size)
            }
        }
    }

    @CallSuper
    override fun setupRefresh() {
        observeLoading(homePageViewModel, this)
        observePageListStatus(homePageViewModel, userSrlPostTab, this)
    }

    /**
     * Subclasses fetch the given page and size for getUserId's user.
     */
    abstract fun loadPage(page: Int, pageSize: Int)

    @CallSuper
    override fun initData() {
        // Starts the first load through the refresh layout instead of calling loadPage directly.
        userSrlPostTab.startRefresh()
    }

    @CallSuper
    override fun initAdapter() {
        userRvPostTab.setLinearLayout(
            mPostAdapter,
            7
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun commentNumChangeEvent(event: CommentNumChangeEvent) {
        // Reloads the whole list instead of patching the one row's count.
        userSrlPostTab?.refresh()
    }

    //删除帖子
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deletePostEvent(event: PostDeleteEvent) {
        userSrlPostTab?.refresh()
    }

    companion object
}
