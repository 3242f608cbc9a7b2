/*
 * Shows a searchable list of users who can be mentioned; picking one closes the screen and returns
 * that user. The base class receives a title and a search hint, the page request and item types,
 * the view model that supplies the list, and the adapter that shows it. This class changes the
 * status bar colour and the search field's margins, and it adds the item click that ends the
 * screen.
 */
package com.welvodor.calvovan.external.tiktok.comment.activity

import android.view.ViewGroup
import androidx.activity.viewModels
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.external.tiktok.comment.viewmodel.MentionUserListViewModel
import app.comment.MentionUserAdapter
import app.mention.BaseMentionUserActivity
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ChooseMentionUserActivity :
    BaseMentionUserActivity<JaPageReq, MentionUser>("选择提醒的人", "搜索用户名") {

    /**
     * Resolved through the Hilt entry point and kept for the lifetime of the activity.
     */
    override val viewModel: MentionUserListViewModel by viewModels()

    /**
     * Built on first access, and the same instance serves both the list and the click handler.
     */
    override val mAdapter: MentionUserAdapter by lazy {
        MentionUserAdapter()
    }

    override fun createBarConfig(): BarConfig = ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)

    override fun getLayoutType() = 0

    override fun initListener() {
        // Super runs first so the base class still sets up its own listeners before the item click
        // is added.
        super.initListener()
        // Picking a user returns it as the result under "mentionUser"
        mAdapter.setOnItemClickListener { _, _, position ->
            finishWithResult(
                "mentionUser",
                mAdapter.data[position]
            )
        }
    }

    override fun initView() {
        super.initView()
        with(getSearchView()) {
            // The cast throws ClassCastException if the search view's parent does not give it
            // margin layout params.
            val marginParams = layoutParams as ViewGroup.MarginLayoutParams
            marginParams.topMargin = DensityUtils.dpToPx(21f)
            marginParams.leftMargin = DensityUtils.dpToPx(16f)
            marginParams.rightMargin = DensityUtils.dpToPx(16f)
            // Assigning the params again makes the view lay out with the new margins.
            layoutParams = marginParams
        }
    }
}
