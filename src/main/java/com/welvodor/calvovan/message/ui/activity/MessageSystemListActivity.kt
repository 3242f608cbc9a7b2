/*
 * Shows system messages as a paged list and handles circle applications from its rows. Paging
 * works like the other child lists: a first page replaces the list and clears type "5", later
 * pages append, and the clear goes to EventHelper.clearMessageCount. A CircleApplyEvent, delivered
 * while the EventBus observer is attached, sends the application's circle id and decision to
 * reviewCircleApply. The result then arrives on review, which may show a tip and always reloads
 * the list.
 */
package com.welvodor.calvovan.message.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.message.CircleApplyEvent
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import app.message.binding.MessageChildBinding
import com.welvodor.calvovan.message.viewmodel.MessageViewModel
import app.res.style.ColorIds
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import message.SystemMessageAdapter
import app.message.ids.MessageLayoutIds
import app.recyclerview.setLinearLayout
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_message/list/system")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class MessageSystemListActivity : BaseActivity() {

    private val mBinding by viewBinding { MessageChildBinding.bind(it.getSingleContentView()) }

    private val viewModel by viewModels<MessageViewModel>()

    private val mAdapter by lazy { SystemMessageAdapter() }

    /**
     * This screen uses its own system list layout, unlike the other child lists, which share one
     * layout.
     */
    override fun getLayoutId() = MessageLayoutIds.msg_activity_message_system_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rows' pass and reject buttons post CircleApplyEvent to this screen.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    /** A circle admin passes or rejects an application from its row. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleApply(event: CircleApplyEvent) {
        // The outcome is not handled here. It comes back on review, collected in observeData.
        viewModel.reviewCircleApply(event.circleId, event.isAgree)
    }

    override fun initView() {
        mBinding.toolbar.setTitleContent("系统消息")
        mBinding.recyclerView.setLinearLayout(mAdapter, 9)
    }

    override fun initData() {
        mBinding.refreshLayout.startRefresh()
    }

    override fun createTitleBarStyle(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }

    override fun observeData() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)

        viewModel.systems.collectIn(this) {
            if (it.isFirstPage) {
                // A reload started after a review can deliver a first page again. That page then
                // asks for the type "5" clear once more.
                viewModel.clearMessage("5")
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
        }

        // Only "5" is ever cleared through this view model instance, so every emission is that
        // type.
        viewModel.clear.collectIn(this) {
            EventHelper.clearMessageCount("5")
        }

        // An application another admin already handled shows the backend's tip; the list shows
        // the application's new state.
        viewModel.review.collectIn(this) {
            if (it.needShowTips()) ToastHelper.showPlainText(it.content)
            // This runs whether or not a tip was shown, so every review result reloads the list
            // through the same request block as a manual refresh.
            mBinding.refreshLayout.startRefresh()
        }

    }

    override fun initListener() {
        mBinding.refreshLayout.setOnRequestBlock { start: Int, end: Int ->
            viewModel.getSystemMessageList(start, end)
        }
    }
}
