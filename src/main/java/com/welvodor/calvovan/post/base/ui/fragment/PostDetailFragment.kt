/*
 * Shows one post's detail content. loadData asks the fragment-scoped view model for the post named
 * by the "postId" argument. Each emitted detail is rebroadcast on EventBus, marks the
 * activity-scoped model as loading and, when non-null, fills the content layout. The first
 * non-null detail per instance also triggers a read-count update, whose result is stored in the
 * application-wide GlobalViewModel under the layout's topic id.
 */
package com.welvodor.calvovan.post.base.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import app.post.viewmodel.PostDetailViewModel2
import app.viewbinding3.viewBindingFragment
import com.welvodor.calvovan.base.bridge.event.post.RefreshPostDetailEvent
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo
import com.welvodor.calvovan.base.ext.getApplicationViewModelStore
import com.welvodor.calvovan.base.viewmodel.GlobalViewModel
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.databinding.post.PostDetailContentBinding
import com.welvodor.calvovan.post.base.viewmodel.PostDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import post.inject.HiltPostDetailFragmentBase

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class PostDetailFragment : HiltPostDetailFragmentBase() {

    private val mBinding: PostDetailContentBinding by viewBindingFragment { PostDetailContentBinding.bind(it.requireView()) }
    private var dataLoaded = false
    private val postDetailViewModel by viewModels<PostDetailViewModel>()

    override fun initViews() {
        mBinding.contentLayout.run {
            isNestedScrollingEnabled = false
        }
        // Runs 200 ms after initViews on the content layout's message queue and writes the
        // layout's head-top value into the activity-scoped model's status.
        mBinding.contentLayout.postDelayed({
            activityViewModel.status.value = mBinding.contentLayout.getHeadTop()
        }, 200)
    }

    override fun getLayoutId() = com.welvodor.calvovan.post.base.R.layout.posb_fragment_post_detail

    private val activityViewModel by activityViewModels<PostDetailViewModel2>()

    // Shared across the whole application, backed by the application-wide ViewModelStore
    private val globalViewModel: GlobalViewModel by ViewModelLazy(
        GlobalViewModel::class,
        { getApplicationViewModelStore() },
        { defaultViewModelProviderFactory }
    )

    override fun loadData() {
        requestPostDetail()
    }

    /**
     * Only the first call per instance reaches updateReadAmount, and the flag is set after the
     * call. onDestroy clears it, so a new instance fetches again.
     */
    private fun fetchDetailOnce() {
        if (dataLoaded) return
        this.postDetailViewModel.updateReadAmount(getPostId())
        dataLoaded = true
    }

    override fun onDestroy() {
        super.onDestroy()
        dataLoaded = false
    }

    override fun initObservers() {
        super.initObservers()

        postDetailViewModel.observeLoading(this)
        postDetailViewModel.postDetailFlow.collectIn(this) {
            // The event is posted for every emission, null included, before the null check below.
            EventBus.getDefault().post(RefreshPostDetailEvent(it))
            // Set on every emission, so a null detail still sets loading to true.
            activityViewModel.loading.value = true
            it?.let {
                fetchDetailOnce()
                mBinding.contentLayout.setPostDetailContent(it)
            }
        }
        postDetailViewModel.readAmountFlow.collectIn(this) {
            // The topic id is read from the content layout, so it reflects whichever detail was
            // last set there.
            globalViewModel.setTopicAmount(getTopicId(), it)
        }
    }

    fun getCoverUrl(): String {
        // Returns an empty string when the layout has no cover.
        return mBinding.contentLayout.getCover()?.url ?: ""
    }

    /**
     * Returns an empty string when arguments are absent or the key is missing, and that empty id
     * is passed on to the view model.
     */
    fun getPostId() = arguments?.getString("postId", "") ?: ""

    private fun getTopicId() = mBinding.contentLayout.getTopicId()

    fun requestPostDetail() {
        this.postDetailViewModel.getPostDetail(getPostId())
    }

    /**
     * Fills the layout directly, without the view model, so fetchDetailOnce and the read-count
     * update are not triggered.
     */
    fun bindDetail(info: PostDetailInfo) {
        mBinding.contentLayout.setPostDetailContent(info)
    }

    companion object {
        /**
         * The argument is stored under the "postId" key that getPostId reads back.
         */
        fun newInstance(orderId: String): PostDetailFragment {
            return PostDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("postId", orderId)
                }
            }
        }
    }
}
