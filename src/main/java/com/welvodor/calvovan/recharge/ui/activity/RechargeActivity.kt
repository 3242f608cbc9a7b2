/*
 * Shows recharge coin options from RechargeCoinProvider in a grid and, when the recharge button is
 * tapped, opens a RechargeDialog for the checked option. The lazy adapter is the state the hooks
 * share: initData fills it, initView attaches it to the grid, and the click handler reads its
 * checked flags back through getCheckedCoin.
 */
package com.welvodor.calvovan.recharge.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import app.context.setOnSafeClickListener
import app.recharge.res.RechargeLayoutIds
import app.viewbinding3.viewBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.recharge.RechargeCoin
import com.welvodor.calvovan.external.pay.ui.dialog.RechargeDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import recharge.RechargeCoinProvider
import recharge.adapter.RechargeCoinAdapter
import recharge.binding.RechargeBinding
import recharge2.RechargeBaseActivity

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_recharge/home")
class RechargeActivity : RechargeBaseActivity() {

    private val mBinding: RechargeBinding by viewBindingActivity(RechargeBinding::bind)

    /**
     * Created on first access, so whichever of initData or initView runs first builds it, and both
     * use the same instance.
     */
    private val mAdapter by lazy {
        RechargeCoinAdapter()
    }

    override fun initData() {
        mBinding.coinBalance.text = "999"
        // setList replaces the adapter's whole list with the provider's coins.
        mAdapter.setList(RechargeCoinProvider.getCoins())
    }

    override fun initView() {
        mBinding.rechargeRv.apply {
            // Three coin options per row.
            layoutManager = GridLayoutManager(this@RechargeActivity, 3)
            adapter = mAdapter
        }
    }

    override fun getLayoutId(): Int = RechargeLayoutIds.recharge_activity_home

    override fun initListener() {
        mBinding.rechargeBtn.setOnSafeClickListener {
            // With no option checked the tap does nothing, so the dialog never opens without a
            // coin.
            val rechargeCoin = getCheckedCoin() ?: return@setOnSafeClickListener

            val rechargeDialog = RechargeDialog(rechargeCoin)
            rechargeDialog.showSafely(supportFragmentManager)
        }
    }

    /** The first coin option the user has checked, or null if none is. */
    fun getCheckedCoin(): RechargeCoin? = mAdapter.data.find { it.isChecked }
}
