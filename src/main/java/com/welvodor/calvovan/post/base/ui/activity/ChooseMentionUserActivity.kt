/*
 * Lets the user pick one user to mention in a post. The base class supplies the paged search
 * screen, using the title and search hint passed to its constructor. This subclass provides the
 * adapter, view model, layout type and status bar colour. It also adjusts the result list's
 * margins. Tapping a row closes the screen and returns that MentionUser under the mentionUser key.
 */
package com.welvodor.calvovan.post.base.ui.activity

import app.post.classify.MentionUserAdapter
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.post.base.viewmodel.MentionUserListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.post.hilt.HiltChooseMentionUserActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig

/**
 * 函数标签：发帖提醒人员
 */
@AndroidEntryPoint
@Route(path = "/module_post_base/choose/mentionUser")
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseMentionUserActivity() : HiltChooseMentionUserActivity<JaPageReq, MentionUser>(
    "选择提醒的人",
    "搜索用户名"
) {

    private val mViewModel by viewModels<MentionUserListViewModel>()
    private val mAdapter: MentionUserAdapter by lazy { MentionUserAdapter() }

    override fun initView() {
        // The base setup runs first, and only then are the margins changed on the result list's
        // existing layout params.
        super.initView()
        val view = rvSearchResult
        // The cast assumes the list's parent gives it margin layout params; any other kind would
        // throw here.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = DensityUtils.dp(21f)
        params.leftMargin = DensityUtils.dp(16f)
        params.rightMargin = DensityUtils.dp(16f)
        // Assigning the params back applies the new 21dp top and 16dp side margins, which
        // DensityUtils converts to pixels.
        view.layoutParams = params
    }

    override fun getLayoutType(): Int = 0

    override fun getStatusBarConfig(): BarConfig = ActivityStatusBar(
        getColor(ColorIds.common_bg_gray),
        this
    )

    /**
     * Returns the one lazily created instance, so every call, including the one in initListener,
     * refers to the same adapter.
     */
    override fun getAdapter(): MentionUserAdapter = mAdapter

    override fun getViewModel(): MentionUserListViewModel = mViewModel

    override fun initListener() {
        // Calling super first keeps the base class's listeners before the item click handler is
        // added.
        super.initListener()
        getAdapter().setOnItemClickListener { _, _, position ->
            onMentionUserClick(position)
        }
    }

    private fun onMentionUserClick(position: Int) {
        // The position comes from the click, so it indexes current data.
        val mentionUser = getAdapter().data[position]
        finishWithResult("mentionUser", mentionUser)
    }
}
