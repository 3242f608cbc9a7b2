/*
 * A base search page for picking a post topic. It lists paged topic results in a
 * TopicMultiAdapter. A logged-in user can tap the add-topic child view to add the topic on that
 * row, and each topic emitted by the view model is passed to the subclass through onTopicSelected.
 * When the first page comes back empty, the list shows one topic built from the current keywords
 * instead. It also watches an app-scoped GlobalViewModel and updates the readAmount of the
 * matching row. The init overrides call super first and are @CallSuper, so subclasses must chain
 * to them to keep these listeners and observers.
 */
package com.welvodor.calvovan.post.base.ui.activity

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelLazy
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.ext.getApplicationViewModelStore
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.viewmodel.GlobalViewModel
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.search.PageSearchActivity
import com.welvodor.calvovan.post.base.viewmodel.PostTopicListViewModel
import app.post.classify.TopicMultiAdapter
import postbase.R
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import textfilter.ByteLengthFilter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
abstract class CommonPostTopicActivity(title: String) :
    PageSearchActivity<JaPageReq, PostTopic>(title, "搜索话题") {

    private val mAdapter by lazy { TopicMultiAdapter() }

    // 应用级别的 ViewModel，与其他页面共享
    val globalViewModel: GlobalViewModel by ViewModelLazy(
        GlobalViewModel::class,
        { getApplicationViewModelStore() },
        { defaultViewModelProviderFactory }
    )
    private val postTopicListViewModel by viewModels<PostTopicListViewModel>()

    @CallSuper
    override fun initListener() {
        super.initListener()
        // Child clicks on any view other than the add-topic text are ignored. The topic name is
        // read from the tapped row, which may be the keyword-built row from setFirstPageData.
        getAdapter().setOnItemChildClickListener { _, view, position ->
            // 点击文字添加新话题
            if (view.id == R.id.posb_tv_add_topic) {
                if (LoginHelper.isLogin()) {
                    val topic = getAdapter().data[position]
                    getViewModel().addTopic(topic.name)
                } else {
                    // When the user is logged out, nothing is added and the user is only sent to
                    // the login page.
                    UserJumpUtil.jumpLoginHomePage()
                }
            }
        }
    }

    @CallSuper
    override fun initObserver() {
        super.initObserver()
        // Collection is tied to this activity through collectIn, and every emitted topic reaches
        // onTopicSelected.
        getViewModel().getTopics().collectIn(this) {
            // 回传话题
            onTopicSelected(it)
        }
        // 全局话题状态变化时，同步更新列表中的对应项
        globalViewModel.amountState.collectIn(this) {
            // Rows are matched by id only, and only the first match is replaced. If no row has
            // that id, the update is dropped. The copy keeps every other field and changes only
            // readAmount.
            val position = getAdapter().data.indexOfFirst { postTopic -> postTopic.id == it.id }
            if (position != -1) {
                // 找到对应项，更新其数据
                getAdapter().setData(position, getAdapter().data[position].copy(readAmount = it.readAmount))
            }
        }
    }

    @CallSuper
    override fun initView() {
        super.initView()
        // Search input goes through ByteLengthFilter with a limit of 20.
        ByteLengthFilter.limitBytes(searchView.editText, 20)
        val view = srlSearchResult
        // The cast throws if srlSearchResult's layout params are not margin params. Reassigning
        // layoutParams afterwards makes the view apply the new 21dp top margin.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = DensityUtils.dp(21f)
        view.layoutParams = params
    }

    override fun getLayoutType(): Int = 0

    @CallSuper
    override fun setFirstPageData(pageInfo: PageInfo<PostTopic>) {
        // 搜索无数据时，自定义一个新话题可供选择
        if (pageInfo.list.isEmpty()) {
            // For example, a search with no matches gives a one-row list whose topic comes from
            // PostTopic.createNewTopic with the view model's keywords. setList replaces the
            // contents rather than appending, so this is first-page handling only.
            getAdapter().setList(listOf(PostTopic.createNewTopic(getViewModel().keywords)))
        } else {
            getAdapter().setList(pageInfo.list)
        }
    }

    override fun getStatusBarConfig(): BarConfig =
        ActivityStatusBar(getColor(res.R.color.common_bg_gray), this)

    override fun getAdapter(): TopicMultiAdapter = mAdapter

    override fun getViewModel(): PostTopicListViewModel = postTopicListViewModel

    /**
     * 话题选择结果回调
     */
    abstract fun onTopicSelected(topic: PostTopic)
}
