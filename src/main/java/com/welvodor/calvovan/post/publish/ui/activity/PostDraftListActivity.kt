/*
 * Shows the saved post drafts as a list where each date has a header row followed by its drafts,
 * and keeps that list in step with deletions. The activity attaches DraftGroupAdapter to the list
 * view and fills it from the view model's draftList flow. It asks for that list in finishRefresh
 * and again whenever a RefreshListEvent.DRAFT arrives on the main thread. A delete starts in the
 * adapter callback and goes to deleteDraft. The index that comes back on deleteResult is used to
 * remove the draft row, and also its date header if no other draft shares that date.
 */
package com.welvodor.calvovan.post.publish.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent
import com.welvodor.calvovan.base.bridge.module.post.draft.PostDraft
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.post.publish.R
import app.viewbinding2.DraftListBinding
import com.welvodor.calvovan.post.publish.viewmodel.PostDraftViewModel
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.recyclerview.setLinearLayout
import post.draft.group.DraftGroupAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import velvavan.InjectedPostDraftListActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@Route(path = "/module_post_publish/draftList")
@ExperimentalCoroutinesApi
@FlowPreview
class PostDraftListActivity : InjectedPostDraftListActivity() {

    // ── 布局与状态栏 ───────────────────────────────────────────

    override fun getLayoutId(): Int = R.layout.posp_activity_post_draft_list

    override fun getStatusBarConfig(): BarConfig = ActivityStatusBar(this.getColor(R.color.common_bg_gray), this)

    // ── Views / ViewModel / EventBus ──────────────────────────

    private val mBinding: DraftListBinding by viewBinding(DraftListBinding::bind)

    private val viewModel: PostDraftViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The EventBus observer is attached to the lifecycle right after super.onCreate, ahead of
        // any later lifecycle callback.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    // ── UI 项 ─────────────────────────────────────────────────

    private val mAdapter: DraftGroupAdapter by lazy { DraftGroupAdapter() }

    // ── 初始化逻辑 ────────────────────────────────────────────

    /**
     * 初始化数据：首次 resume 之后，列表的观察者已在收集
     */
    override fun finishRefresh() {
        viewModel.getDraftList()
    }

    /**
     * 初始化列表
     */
    override fun initRecyclerView() {
        mBinding.draftList.setLinearLayout(mAdapter, 7)
    }

    /**
     * 初始化监听
     */
    override fun initListeners() {
        // The index passed here is the same adapter position that deleteResult later hands back,
        // so the rows must not be reordered while a delete is in progress.
        mAdapter.callback = { index, postId ->
            viewModel.deleteDraft(index, postId)
        }
    }

    override fun initObservers() {
        viewModel.observeLoading(this)

        viewModel.draftList.collectIn(this) { mAdapter.setList(it) }

        viewModel.deleteResult.collectIn(this) { index ->
            val draft = mAdapter.data.get(index) as? PostDraft ?: return@collectIn
            // Drafts sharing the date are counted before removeAt, so the count still includes the
            // deleted draft. For example, two drafts on one date give 2 and the header stays,
            // while a lone draft gives 1 and its header is removed too.
            val sameDates =
                mAdapter.data.filter { it.itemType == 1 && it.createDate == draft.createDate }
            mAdapter.removeAt(index)
            // 同一日期下条目不为空，日期标题无需移除。
            if (sameDates.size > 1) return@collectIn
            // The header row is searched for after the draft is removed, by matching itemType 0
            // and the deleted draft's createDate.
            val headItem =
                mAdapter.data.firstOrNull { it.itemType == 0 && it.createDate == draft.createDate }
            if (headItem != null) {
                mAdapter.remove(headItem)
            }
        }
    }

    /**
     * 刷新数据
     *
     * @param event 草稿列表刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshListEvent.DRAFT) {
        // Reloads the whole list, and the new list reaches the adapter through the draftList
        // collector set up in initObservers.
        viewModel.getDraftList()
    }
}
