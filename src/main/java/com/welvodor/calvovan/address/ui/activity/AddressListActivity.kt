/*
 * Shows a pull-to-refresh list of addresses to pick from, and returns the tapped address to the
 * caller. Loading always goes through the refresh layout: refreshList starts a refresh, the
 * layout's request block asks the view model to load addresses for serviceType, and the
 * addressList flow fills the adapter while the other observers drive loading, empty and paging
 * state. Refreshes come from the state layout's retry, a successful add on the edit screen, and
 * AddressRefreshEvent on EventBus, which is registered in onCreated and unregistered in onDestroy.
 * addressAdapter is lateinit and built in initView, so initView must run before initListener and
 * initObserver touch it.
 */
package com.welvodor.calvovan.address.ui.activity

import app.base.binding.ActivityResultFragment
import app.base.binding.RequestCodeGenerator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.setOnSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import app.address.databinding.ActivityAddressListBinding
import com.welvodor.calvovan.address.ui.adapter.AddressAdapter
import com.welvodor.calvovan.address.viewmodel.AddressViewModel
import com.welvodor.calvovan.base.bridge.R
import com.welvodor.calvovan.base.bridge.event.AddressRefreshEvent
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import dagger.hilt.android.AndroidEntryPoint
import app.address.di.AbstractAddressListActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.viewBindingActivity

@AndroidEntryPoint
@Route(path = "/module_address/addressList")
@ExperimentalCoroutinesApi
@FlowPreview
class AddressListActivity : AbstractAddressListActivity() {
    private val mBinding by viewBindingActivity(ActivityAddressListBinding::bind)
    private val viewModel : AddressViewModel by viewModels()
    /**
     * Read once from the launching intent, falling back to 1 when the extra is absent, and passed
     * unchanged to every load.
     */
    private val serviceType by lazy {
        intent.getIntExtra("serviceType",1)
    }
    lateinit var addressAdapter: AddressAdapter
    override fun initData() {
        super.initData()
        refreshList()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        super.initListener()
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            LogUtils.i("addressList serviceType:${serviceType}")
            viewModel.loadAddressList(serviceType)
        }
        mBinding.llAdd.setOnSafeClickListener(::onAddClick)
        // The position comes from the adapter, so the item is whatever list was last set by the
        // addressList collector.
        addressAdapter.setOnItemClickListener { _, _, position ->
            val item = addressAdapter.getItem(position)
            LogUtils.i("select address info:${item}")
            LogUtils.i("address isDisable:${item.isDisable}")
            // Disabled entries only show a toast and keep the screen open, so the caller never
            // receives them.
            if(item.isDisable){
                ToastHelper.showPlainFormattedText("仅支持配送至合约地址")
                return@setOnItemClickListener
            }
            val intent = Intent()
            // The caller reads the chosen address from the "addressInfo" extra together with
            // RESULT_OK.
            intent.putExtra("addressInfo",item)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeLayoutState(mBinding.stateLayout, this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.addressList.collectIn(this) {
            addressAdapter.setList(it)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.stateLayout.configStateLayout(  emptyTips = "没有服务地址喔～ 请添加地址") { refreshList() }
        // The top spacer view takes the status bar's height, so the content starts below the
        // transparent status bar set in getStatusBarConfig.
        val layoutParams = mBinding.vTop.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        mBinding.vTop.layoutParams = layoutParams
        addressAdapter = AddressAdapter(viewModel)
        mBinding.recyclerView.adapter = addressAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun getStatusBarConfig(): BarConfig? = object : BarConfig {
        override fun apply() {
            // A color int of 0 is fully transparent, and dark status bar text keeps it readable on
            // a light background.
            ImmersionBar.with(this@AddressListActivity).statusBarColorInt(0).navigationBarColor(R.color.common_color_F5F7F8).statusBarDarkFont(true).navigationBarDarkIcon(true).init()
        }
    }

    override fun getLayoutId(): Int =  com.welvodor.calvovan.address.R.layout.activity_address_list

    private fun onAddClick(view: View) {
        val intent = Intent(this, AddressEditActivity::class.java)
        // The edit screen is started with an empty bundle.
        intent.putExtras(bundleOf())
        val fm = supportFragmentManager
        // 通过无界面的 Fragment 启动编辑页并接收返回结果
        val fragment = ActivityResultFragment()
        // The shared counter is bumped before each launch, so every launch uses a new request
        // code.
        RequestCodeGenerator.requestCode = RequestCodeGenerator.requestCode + 1
        fragment.startForResult(RequestCodeGenerator.requestCode, intent) { result ->
            val addressId = result?.getStringExtra("addressId")
            LogUtils.i("add return addressId:${addressId}")
            if (addressId != null) {
                refreshList()
            }
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // The headless fragment is added under its class name and forwards the launch and its
        // result.
        fm.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commitAllowingStateLoss()
    }

    //刷新列表
    private fun refreshList(){
        mBinding.refreshLayout.refresh()
    }
    /**
     * Events are delivered on the main thread because refreshList touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAddressList(event: AddressRefreshEvent) {
        refreshList()
    }
    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
