/*
 * Shows the message home. It requests the message list once, puts the counts of types "1" to "4"
 * into the four entry badges and lists every other type in the adapter. The screen registers with
 * EventBus in initView and unregisters in onDestroy. While registered, a ClearMessageCountEvent
 * zeroes the badge or the adapter row of its type. Taps on the four entries, and on any list row,
 * open the child lists through MessageJumpUtil.
 */
package com.welvodor.calvovan.message.ui.activity

import androidx.activity.viewModels
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.message.ClearMessageCountEvent
import com.welvodor.calvovan.base.bridge.utils.MessageJumpUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.message.binding.MessageHomeBinding
import com.welvodor.calvovan.message.viewmodel.MessageViewModel
import app.res.style.ColorIds
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import message.MessageAdapter
import app.message.ids.MessageLayoutIds
import app.recyclerview.setLinearLayout
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息首页：点赞、回复、新增粉丝、提到我的四个入口带未读数，其余类型（系统消息）在列表中。
 * The types are the codes of the child lists: 1 like, 2 reply, 3 new fans, 4 mention, 5 system.
 */
@Route(path = "/module_message/list")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class MessageListActivity : BaseActivity() {

    private val mBinding by viewBinding { MessageHomeBinding.bind(it.getSingleContentView()) }

    private val viewModel by viewModels<MessageViewModel>()

    private val mAdapter by lazy { MessageAdapter() }

    override fun getLayoutId() = MessageLayoutIds.msg_activity_message_list

    override fun initView() {
        mBinding.toolbar.setTitleContent("消息")
        mBinding.recyclerView.setLinearLayout(mAdapter, 9)
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        viewModel.getMessageList()
    }

    override fun createTitleBarStyle(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }

    override fun observeData() {
        viewModel.observeLoading(this)
        // Each emission rewrites the badge of every type it contains. A type missing from the list
        // keeps whatever its badge showed before.
        viewModel.messages.collectIn(this) { list ->
            mBinding.refreshLayout.finishRefresh()
            list.forEach { amountView(it.type)?.setMessageCount(it.count) }
            // Only types without a badge view reach the list. For example, rows of types "1" and
            // "5" put a count on the like badge and a row for "5" in the adapter.
            mAdapter.setList(list.filter { amountView(it.type) == null })
        }
    }

    override fun initListener() {
        // Pull to refresh is off, so the list loads only from the request in initData.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.zangLayout.setOnClickListener { MessageJumpUtil.jumpMessageZangListActivity() }
        mBinding.replyLayout.setOnClickListener { MessageJumpUtil.jumpMessageReplyListActivity() }
        mBinding.fansLayout.setOnClickListener { MessageJumpUtil.jumpMessageNewFansListActivity() }
        mBinding.mentionLayout.setOnClickListener { MessageJumpUtil.jumpMessageMentionListActivity() }
        // Every row opens the system list, whatever its type.
        mAdapter.setOnItemClickListener { _, _, _ -> MessageJumpUtil.jumpMessageSystemListActivity() }
    }

    // A child list read its messages: its count goes to zero here too.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearMessageCount(event: ClearMessageCountEvent) {
        // A type with a badge is zeroed there. Otherwise the first adapter row of that type is
        // replaced by a copy whose count is 0. indexOfFirst gives -1 when no row matches, and
        // takeIf drops it, so an unknown type changes nothing.
        amountView(event.msgType)?.setMessageCount(0)
        mAdapter.data.indexOfFirst { it.type == event.msgType }.takeIf { it >= 0 }?.let {
            mAdapter.setData(it, mAdapter.data[it].copy(count = 0))
        }
    }

    /**
     * Maps a type code to its badge view. Every other code, such as "5", gives null, and
     * observeData and onClearMessageCount read that null as "this type is a list row".
     */
    private fun amountView(type: String) = when (type) {
        "1" -> mBinding.zangAmount
        "2" -> mBinding.replyAmount
        "3" -> mBinding.fansAmount
        "4" -> mBinding.mentionAmount
        else -> null
    }

    override fun onDestroy() {
        // Pairs with the register in initView, so no event is delivered after this screen is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
