/*
 * Hosts the search screen for behavior type 16 signing products, building its search fragment from
 * the inherited behavior, cart price, cart amount and scan result. Each onResume asks the
 * statement view model for tips; the tipsFlow collector set up in initObservers shows a tips
 * dialog unless isNaN() returns true for the result. A new intent fires a refresh event for the
 * search product page. The view model is created lazily on first access.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.signing

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementTipsRes
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.ui.dialog.StatementTipsDialog
import com.welvodor.calvovan.service.order.client.ui.fragment.search.SearchSignProdFragment
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel
import app.order.signing.BaseSearchSignAreaActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 配套产品；
 *
 */
@Route(path = "/module_service_order_client/singing/search/prod")
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class SearchSignAreaProdActivity : BaseSearchSignAreaActivity() {

    /**
     * 业务类型;
     *
     * @return Int
     */
    override fun getServiceType(): Int = 16

    /**
     * 在使用的时候才去实例化 ViewModel
     */
    private val viewModelLazy = viewModels<StatementViewModel>()
    /**
     * Reading value creates the StatementViewModel on first call, scoped to this activity; later
     * calls return the same instance.
     */
    private fun getStatementViewModel() = viewModelLazy.value

    /**
     * 公告提示弹窗;
     *
     */
    private var statementTipsDialog: StatementTipsDialog? = null

    override fun initObservers() {
        super.initObservers()
        observeLoading(getStatementViewModel(), this)

        getStatementViewModel().tipsFlow.collectIn(this) {
            when (it.isNaN()) {
                true -> Unit
                false -> showStatementTips(it)
            }
        }
    }

    override fun createSearchFragment(): Fragment {
        return SearchSignProdFragment.newInstance(mBehavior, mCartPrice, mCartAmount, mScanResult)
    }

    /**
     * 显示公告提示弹窗;
     *
     */
    private fun showStatementTips(res: JaStatementTipsRes) {
        // Dismisses any dialog left from an earlier emission so only one tips dialog stays open;
        // the field then holds the new one.
        statementTipsDialog?.dismiss()
        statementTipsDialog = StatementTipsDialog().also {
            it.arguments = bundleOf(
                "statementTipsTitle" to res.title,
                "statementTipsContent" to res.content,
                "statementIsAccountDisabled" to res.isAccountDisabled(),
                "statementHasButton" to res.hasStatementButton
            )
        }.also {
            it.showSafely(supportFragmentManager)
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        EventHelper.refreshSearchProductPage()
    }

    override fun onResume() {
        super.onResume()
        // Requesting tips on every resume means coming back to this screen can show the dialog
        // again.
        getStatementViewModel().getStatementTips()
    }
}
