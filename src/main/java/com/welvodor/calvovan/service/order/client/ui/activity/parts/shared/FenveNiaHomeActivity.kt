/*
 * Shows one shared parts warehouse: a header with its name and the days left before expiry, a tab
 * strip with a pager of classifies, and buttons to modify or place an order. Warehouse info
 * arrives through FenveNiaViewModel's warehouseInfo flow and goes to bindWarehouse, which stores
 * warehouseId, sets the button states and rebuilds the pager with a leading "all" tab. Statement
 * tips are requested on every resume, and a result shows a dialog and switches the action buttons
 * by account state. A RefreshFenveNiaHomeEvent reruns the warehouse request.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts.shared

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.fenvenia.FenveNiaHomeBaseActivity
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import app.order.pager.FenveNiaPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementTipsRes
import com.welvodor.calvovan.base.bridge.event.service.RefreshFenveNiaHomeEvent
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.ui.dialog.StatementTipsDialog
import com.welvodor.calvovan.service.order.client.R
import app.binding3.ServiceOrderPartsBinding
import com.welvodor.calvovan.service.order.client.viewmodel.FenveNiaViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_service_order_client/parts/shared/InventoryDetail")
class FenveNiaHomeActivity : FenveNiaHomeBaseActivity() {

    private val mBinding by viewBinding(ServiceOrderPartsBinding::bind)
    private val fenveNiaViewModel: FenveNiaViewModel by viewModels()
    private val statementViewModel: StatementViewModel by viewModels()

    /**
     * Stays null until the first bindWarehouse, so clicks before then pass null to the audit list
     * and choose product screens.
     */
    private var warehouseId: String? = null

    /**
     * Held so that each new tips dialog first dismisses the one before it.
     */
    private var statementTipsDialog: StatementTipsDialog? = null

    /**
     * Kept so that each pager rebuild can detach the old mediator from the same tab layout before
     * attaching the new one.
     */
    private var pagerTabMediator: TabLayoutMediator? = null

    override fun getLayoutResId(): Int {
        return R.layout.srvoc_activity_shared_parts_detail
    }

    override fun getBarConfig(): BarConfig {
        return ViewStatusBar(R.id.srvoc_app_bar, true, getColor(R.color.common_white), this)
    }

    /**
     * Also rerun by refreshFenveNiaHome; the result comes back through the warehouseInfo collector
     * in initObservers, not as a return value.
     */
    override fun loadData() {
        fenveNiaViewModel.requestWarehouseInfo()
    }

    override fun initClickListeners() {
        mBinding.layoutHeader.headerImage.setOnSafeClickListener { finish() }
        mBinding.layoutHeader.secondText.setOnSafeClickListener { ServiceOrderJumpUtil.jumpSharedAuditListActivity(warehouseId) }
        mBinding.layoutHeader.firstText.setOnSafeClickListener { onServiceDescriptionClick() }
        mBinding.btnModify.setOnSafeClickListener { ServiceOrderJumpUtil.jumpModifyFenveNiaActivity() }
        mBinding.btnPlaceOrder.setOnSafeClickListener { ServiceOrderJumpUtil.jumpChooseSharedProductActivity(warehouseId) }
    }

    override fun initObservers() {
        fenveNiaViewModel.observeLoading(this)
        // The emitted value is destructured as a warehouse paired with its classify list.
        fenveNiaViewModel.warehouseInfo.collectIn(this) { (warehouse, classifyList) ->
            bindWarehouse(warehouse, classifyList)
        }
        statementViewModel.observeLoading(this)
        statementViewModel.tipsFlow.collectIn(this){
            // The dialog and the button switch run only when the result's isNaN() is false;
            // otherwise nothing changes.
            if (!it.isNaN()) {
                showStatementTipsDialog(it)
                if (it.isAccountDisabled()) {
                    disableActionButtons()
                } else {
                    enableActionButtons()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from any screen opened here fetches the tips again
        // and may show the dialog again.
        statementViewModel.getStatementTips()
    }

    /**
     * Delivered on the main thread, so the reload and the later view updates it leads to start
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFenveNiaHome(event: RefreshFenveNiaHomeEvent) {
        loadData()
    }

    /**
     * Dims both buttons to half alpha as well as disabling them.
     */
    private fun disableActionButtons() {
        mBinding.btnModify.alpha = 0.5f
        mBinding.btnModify.isEnabled = false
        disablePlaceOrderButton()
    }

    private fun disablePlaceOrderButton() {
        mBinding.btnPlaceOrder.alpha = 0.5f
        mBinding.btnPlaceOrder.isEnabled = false
    }

    private fun enableActionButtons() {
        mBinding.btnModify.alpha = 1.0f
        mBinding.btnModify.isEnabled = true
        mBinding.btnPlaceOrder.alpha = 1.0f
        mBinding.btnPlaceOrder.isEnabled = true
    }

    // Adds a leading "all" tab whose amount is the sum over every classify.
    private fun prependAllClassify(classifyList: List<SharedClassify>):List<SharedClassify>{
        // For classifies with amounts 3 and 5, the prepended tab carries 8.
        val allCount = classifyList.sumOf{ it.productAmount }
        return listOf(SharedClassify("","全部",allCount)) + classifyList
    }

    private fun setupViewPager(warehouseId: String, classifyList: List<SharedClassify>) {
        val pagerAdapter = FenveNiaPagerAdapter(warehouseId, classifyList, supportFragmentManager, lifecycle)
        mBinding.viewPager.adapter = pagerAdapter
        val tabLayoutMediator = TabLayoutMediator(
            mBinding.tabParts, mBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            val classify = classifyList[position]
            // An empty id marks the prepended "all" tab, which shows its name alone; other tabs
            // show the name with the amount appended, so name "A" with amount 4 reads "A4".
            if (classify.id == "") {
                tab.text = classify.name
            } else {
                tab.text = classify.name + classify.productAmount
            }
        }
        // Without the detach, a rebuild would leave the earlier mediator still bound to the tab
        // layout.
        pagerTabMediator?.detach()
        tabLayoutMediator.attach()
        pagerTabMediator = tabLayoutMediator
        // Keeps every page alive. For three tabs the limit is 3, and the floor of 1 is needed
        // because ViewPager2 rejects zero.
        mBinding.viewPager.offscreenPageLimit = (mBinding.viewPager.adapter?.itemCount ?: 1).coerceAtLeast(1)
    }


    private fun showStatementTipsDialog(statementTipsRes: JaStatementTipsRes) {
        // Only one tips dialog stays on screen; the earlier one is closed before a new one is
        // built.
        statementTipsDialog?.dismiss()
        val dialog = StatementTipsDialog::class.java.newInstance()
        dialog.arguments = Bundle().apply {
            putAll(
                bundleOf(
                    "statementTipsTitle" to statementTipsRes.title,
                    "statementTipsContent" to statementTipsRes.content,
                    "statementIsAccountDisabled" to statementTipsRes.isAccountDisabled(),
                    "statementHasButton" to statementTipsRes.hasStatementButton
                )
            )
        }
        statementTipsDialog = dialog
        dialog.showSafely(supportFragmentManager)
    }

    private fun bindWarehouse(warehouse: SharedWarehouse, classifyList: List<SharedClassify>) {
        warehouseId = warehouse.id
        mBinding.layoutHeader.thirdText.text = warehouse.name
        mBinding.layoutHeader.titleText.text = "共享备件服务将在 ${warehouse.expireDay} 天后到期"
        // An expired warehouse disables both buttons. Otherwise only an empty classify list
        // disables placing an order. No branch here re-enables a button.
        if (warehouse.isExpire()) {
            disableActionButtons()
        } else {
            if (classifyList.isEmpty()) {
                disablePlaceOrderButton()
            }
        }
        // The pager gets the list with the "all" entry first, so position 0 is always that tab.
        setupViewPager(warehouse.id, prependAllClassify(classifyList))
    }

    private fun onServiceDescriptionClick() {
        // Opens the service description page in a web view, with the page address built on the H5
        // base URL.
        CommonJumpUtil.jumpWebViewActivity("服务说明",
            BaseConstant.Config.URL_H5 + "h5/app/service/signIndex?type=doc");

    }


}
