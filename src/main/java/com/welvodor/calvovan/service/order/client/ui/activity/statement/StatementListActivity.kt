/*
 * Shows a paged list of monthly statements under a header that collapses into a toolbar. The
 * refresh layout's request block sends paging requests to StatementViewModel, and pages come back
 * through statementListFlow. The first page replaces the adapter's items and later pages are
 * appended. Scrolling the app bar switches the title and the toolbar colors at one shared
 * threshold. A RefreshStatementListEvent received over EventBus reloads the list through the same
 * refresh call used at start.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.statement

import app.order.adapter.StatementAdapter
import android.os.Bundle
import androidx.activity.viewModels
import app.orderstatement.HiltStatementListActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.event.service.RefreshStatementListEvent
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.setImageTint
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.service.order.client.R
import app.binding3.StatementBinding
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.recyclerview.setLinearLayout
import app.res.style.ColorIds
import app.statusbar.BarConfig
import app.viewbinding3.viewBindingActivity

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_service_order_client/sign/statementList")
class StatementListActivity : HiltStatementListActivity() {
    private val mBinding by viewBindingActivity(StatementBinding::bind)
    private val mAdapter by lazy { StatementAdapter() }
    private val viewModel by viewModels<StatementViewModel>()

    override fun initData() {
        // The initial load goes through the refresh layout rather than calling the view model
        // directly, which is the same path the event handler uses.
        mBinding.srvocSrlStatement.refresh()
    }

    override fun getLayoutId(): Int = R.layout.srvoc_activity_statement_list

    override fun initListener() {
        // This block only forwards the paging arguments. The fetched page is handled where
        // statementListFlow is collected in initObserver.
        mBinding.srvocSrlStatement.setOnRequestBlock { pageNum, pageSize ->
            viewModel.getStatementList(pageNum, pageSize)
        }
        // AppBarLayout reports 0 when fully expanded and more negative offsets as it collapses, so
        // the sum with the spacer's height is how much of the spacer is still visible. With a
        // height of 200, an offset of -195 leaves 5 and shows the title, while -150 leaves 50 and
        // clears it.
        mBinding.srvocAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // Show the title once the header has scrolled almost out of view
            if (mBinding.srvocVTopMargin.height + verticalOffset < 10) {
                mBinding.srvocTitleView.houseToolbar.setTitleContent("月结账单")
            } else {
                mBinding.srvocTitleView.houseToolbar.setTitleContent("")
            }
            updateToolbarStyle(verticalOffset)
        })
    }

    override fun initObserver() {
        viewModel.observeLoading(this@StatementListActivity)
        viewModel.observePageListStatus(mBinding.srvocSrlStatement, this@StatementListActivity)
        // A refresh starts again at the first page, so setList drops the old rows instead of
        // appending duplicates.
        viewModel.statementListFlow.collectIn(this@StatementListActivity) { pageInfo: PageInfo<CommonSection<StatementInfo>> ->
            if (pageInfo.isFirstPage) {
                mAdapter.setList(pageInfo.list)
            } else {
                mAdapter.addData(pageInfo.list)
            }
        }
    }

    override fun initViews() {
        // These calls match the expanded-header branch of updateToolbarStyle, with a white title
        // and a white back icon.
        mBinding.srvocTitleView.houseToolbar.setTitleTextColorId(ColorIds.common_white)
        mBinding.srvocTitleView.houseToolbar.setLeftTintColor(ColorIds.common_white)
        mBinding.srvocRvStatement.setLinearLayout(mAdapter)
    }

    private fun updateToolbarStyle(verticalOffset: Int) {
        // This test is the exact opposite of the title test above, so the title and the colors
        // switch at the same offset. Above the threshold the bar is transparent over the header
        // images; below it the images are hidden and the bar turns white with black content.
        if (verticalOffset + mBinding.srvocVTopMargin.height >= 10) {
            mBinding.srvocTitleView.houseToolbar.leftView.setImageTint(ColorIds.common_white)
            mBinding.srvocTitleView.houseToolbar.contentView.setTextColor(ColorUtils.getColor(ColorIds.common_white))
            mBinding.srvocTitleView.background = null
            mBinding.srvocIvBg.alpha = 1.0f
            mBinding.srvocIvBgText.alpha = 1.0f
        } else {
            mBinding.srvocTitleView.houseToolbar.leftView.setImageTint(ColorIds.common_black)
            mBinding.srvocTitleView.houseToolbar.contentView.setTextColor(ColorUtils.getColor(ColorIds.common_black))
            mBinding.srvocTitleView.setBackgroundColor(ColorUtils.getColor(com.welvodor.calvovan.base.bridge.R.color.common_white))
            mBinding.srvocIvBg.alpha = 0.0f
            mBinding.srvocIvBgText.alpha = 0.0f
        }
    }

    /**
     * eventbus
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added after super.onCreate so it follows this activity's lifecycle. The
        // subscriber below relies on it to receive events.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    /**
     * MAIN delivery is required because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshStatementList(event: RefreshStatementListEvent) {
        mBinding.srvocSrlStatement.refresh()
    }

    override fun createStatusBarConfig(): BarConfig {
        return object : BarConfig {
            /**
             * The status bar keeps light text, while the navigation bar is white with dark icons.
             */
            override fun apply() {
                ImmersionBar.with(this@StatementListActivity)
                    .navigationBarColor(android.R.color.white)
                    .statusBarDarkFont(false)
                    .navigationBarDarkIcon(true)
                    .init()
            }
        }
    }

}
