package com.welvodor.calvovan.message.ui.activity

import androidx.activity.viewModels
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import app.message.binding.MessageChildBinding
import com.welvodor.calvovan.message.viewmodel.MessageViewModel
import app.res.style.ColorIds
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import message.LikeMessageAdapter
import app.message.ids.MessageLayoutIds
import app.recyclerview.setGridLayout
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig

@Route(path = "/module_message/list/zang")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class MessageZangListActivity : BaseActivity() {

    private val mBinding by viewBinding { MessageChildBinding.bind(it.getSingleContentView()) }

    private val viewModel by viewModels<MessageViewModel>()

    private val mAdapter by lazy { LikeMessageAdapter() }

    override fun getLayoutId() = MessageLayoutIds.msg_activity_message_child_list

    override fun initView() {
        mBinding.toolbar.setTitleContent("点赞")
        mBinding.recyclerView.setGridLayout(mAdapter, 9)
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

        viewModel.zang.collectIn(this) {
            if (it.isFirstPage) {
                viewModel.clearMessage("1")
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
        }

        viewModel.clear.collectIn(this) {
            EventHelper.clearMessageCount("1")
        }

    }

    override fun initListener() {
        mBinding.refreshLayout.setOnRequestBlock { start: Int, end: Int ->
            viewModel.getZangMessageList(start, end)
        }
    }
}
